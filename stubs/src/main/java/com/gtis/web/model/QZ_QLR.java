/*
 * Stand-in for the platform's com.gtis.web.model.QZ_QLR (proprietary, served by no registry), a
 * row model of the real-estate exchange database, kept here in the table qz_qlr: a right holder
 * (qlrlb 1) or obligor (qlrlb 2) of a right (qlbh).
 */
package com.gtis.web.model;

import java.io.Serializable;

public class QZ_QLR implements Serializable {

    private static final long serialVersionUID = 1L;

    private String qlrbh;
    private String qlbh;
    private String bdcdybh;
    private String qlrmc;
    private String qlrlb;
    private String qlrlx;
    private String zjzl;
    private String zjh;
    private String gj;
    private String hjszss;
    private String sxh;
    private String sfczr;
    private String gyfs;
    private String dh;

    public String getQlrbh() {
        return qlrbh;
    }

    public void setQlrbh(String qlrbh) {
        this.qlrbh = qlrbh;
    }

    public String getQlbh() {
        return qlbh;
    }

    public void setQlbh(String qlbh) {
        this.qlbh = qlbh;
    }

    public String getBdcdybh() {
        return bdcdybh;
    }

    public void setBdcdybh(String bdcdybh) {
        this.bdcdybh = bdcdybh;
    }

    public String getQlrmc() {
        return qlrmc;
    }

    public void setQlrmc(String qlrmc) {
        this.qlrmc = qlrmc;
    }

    public String getQlrlb() {
        return qlrlb;
    }

    public void setQlrlb(String qlrlb) {
        this.qlrlb = qlrlb;
    }

    public String getQlrlx() {
        return qlrlx;
    }

    public void setQlrlx(String qlrlx) {
        this.qlrlx = qlrlx;
    }

    public String getZjzl() {
        return zjzl;
    }

    public void setZjzl(String zjzl) {
        this.zjzl = zjzl;
    }

    public String getZjh() {
        return zjh;
    }

    public void setZjh(String zjh) {
        this.zjh = zjh;
    }

    public String getGj() {
        return gj;
    }

    public void setGj(String gj) {
        this.gj = gj;
    }

    public String getHjszss() {
        return hjszss;
    }

    public void setHjszss(String hjszss) {
        this.hjszss = hjszss;
    }

    public String getSxh() {
        return sxh;
    }

    public void setSxh(String sxh) {
        this.sxh = sxh;
    }

    public String getSfczr() {
        return sfczr;
    }

    public void setSfczr(String sfczr) {
        this.sfczr = sfczr;
    }

    public String getGyfs() {
        return gyfs;
    }

    public void setGyfs(String gyfs) {
        this.gyfs = gyfs;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }
}
