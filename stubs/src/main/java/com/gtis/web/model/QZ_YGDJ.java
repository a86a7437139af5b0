/*
 * Stand-in for the platform's com.gtis.web.model.QZ_YGDJ (proprietary, served by no registry), a
 * row model of the real-estate exchange database, kept here in the table qz_ygdj: an advance
 * notice registration.
 */
package com.gtis.web.model;

import java.io.Serializable;

public class QZ_YGDJ implements Serializable {

    private static final long serialVersionUID = 1L;

    private String qlbh;
    private String ywh;
    private String bdcdybh;
    private String bdczl;
    private String ywr;
    private String ygdjzl;
    private Double jzmj;
    private String tdsyqr;
    private String szc;
    private String zcs;

    public String getQlbh() {
        return qlbh;
    }

    public void setQlbh(String qlbh) {
        this.qlbh = qlbh;
    }

    public String getYwh() {
        return ywh;
    }

    public void setYwh(String ywh) {
        this.ywh = ywh;
    }

    public String getBdcdybh() {
        return bdcdybh;
    }

    public void setBdcdybh(String bdcdybh) {
        this.bdcdybh = bdcdybh;
    }

    public String getBdczl() {
        return bdczl;
    }

    public void setBdczl(String bdczl) {
        this.bdczl = bdczl;
    }

    public String getYwr() {
        return ywr;
    }

    public void setYwr(String ywr) {
        this.ywr = ywr;
    }

    public String getYgdjzl() {
        return ygdjzl;
    }

    public void setYgdjzl(String ygdjzl) {
        this.ygdjzl = ygdjzl;
    }

    public Double getJzmj() {
        return jzmj;
    }

    public void setJzmj(Double jzmj) {
        this.jzmj = jzmj;
    }

    public String getTdsyqr() {
        return tdsyqr;
    }

    public void setTdsyqr(String tdsyqr) {
        this.tdsyqr = tdsyqr;
    }

    public String getSzc() {
        return szc;
    }

    public void setSzc(String szc) {
        this.szc = szc;
    }

    public String getZcs() {
        return zcs;
    }

    public void setZcs(String zcs) {
        this.zcs = zcs;
    }
}
