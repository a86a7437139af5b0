/*
 * Stand-in for the platform's com.gtis.web.model.QZ_LXZDB (proprietary, served by no registry), a
 * row model of the real-estate exchange database, kept here in the table qz_lxzdb: the code map
 * between the land system's names/codes (ylxmc/ylxdm) and the exchange codes (xlxdm/xlxmc), per
 * code type (lxmc, e.g. QLXZ, DJLX, SQLX, QLLX, QLRLX, ZJLX, CFLX, YGDJZL).
 */
package com.gtis.web.model;

import java.io.Serializable;

public class QZ_LXZDB implements Serializable {

    private static final long serialVersionUID = 1L;

    private String lxmc;
    private String ylxdm;
    private String ylxmc;
    private String xlxdm;
    private String xlxmc;

    public String getLxmc() {
        return lxmc;
    }

    public void setLxmc(String lxmc) {
        this.lxmc = lxmc;
    }

    public String getYlxdm() {
        return ylxdm;
    }

    public void setYlxdm(String ylxdm) {
        this.ylxdm = ylxdm;
    }

    public String getYlxmc() {
        return ylxmc;
    }

    public void setYlxmc(String ylxmc) {
        this.ylxmc = ylxmc;
    }

    public String getXlxdm() {
        return xlxdm;
    }

    public void setXlxdm(String xlxdm) {
        this.xlxdm = xlxdm;
    }

    public String getXlxmc() {
        return xlxmc;
    }

    public void setXlxmc(String xlxmc) {
        this.xlxmc = xlxmc;
    }
}
