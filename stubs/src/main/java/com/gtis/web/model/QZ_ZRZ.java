/*
 * Stand-in for the platform's com.gtis.web.model.QZ_ZRZ (proprietary, served by no registry), a
 * row model of the real-estate exchange database, kept here in the table qz_zrz: a building (zi
 * ran zhuang).
 */
package com.gtis.web.model;

import java.io.Serializable;

public class QZ_ZRZ implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bdcdyh;
    private String ywh;
    private String zrzh;
    private String zl;

    public String getBdcdyh() {
        return bdcdyh;
    }

    public void setBdcdyh(String bdcdyh) {
        this.bdcdyh = bdcdyh;
    }

    public String getYwh() {
        return ywh;
    }

    public void setYwh(String ywh) {
        this.ywh = ywh;
    }

    public String getZrzh() {
        return zrzh;
    }

    public void setZrzh(String zrzh) {
        this.zrzh = zrzh;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }
}
