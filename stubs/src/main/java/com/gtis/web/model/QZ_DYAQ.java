/*
 * Stand-in for the platform's com.gtis.web.model.QZ_DYAQ (proprietary, served by no registry), a
 * row model of the real-estate exchange database, kept here in the table qz_dyaq: a mortgage
 * right.
 */
package com.gtis.web.model;

import java.io.Serializable;
import java.util.Date;

public class QZ_DYAQ implements Serializable {

    private static final long serialVersionUID = 1L;

    private String qlbh;
    private String ywh;
    private String bdcdybh;
    private Double bdbzzqse;
    private String dyr;
    private String dybdclx;
    private String dyfs;
    private Date zwlxqssj;
    private Date zwlxjssj;
    private Double pgjg;
    private String ycqzh;
    private String bz;
    private String qt;
    private String jezl;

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

    public Double getBdbzzqse() {
        return bdbzzqse;
    }

    public void setBdbzzqse(Double bdbzzqse) {
        this.bdbzzqse = bdbzzqse;
    }

    public String getDyr() {
        return dyr;
    }

    public void setDyr(String dyr) {
        this.dyr = dyr;
    }

    public String getDybdclx() {
        return dybdclx;
    }

    public void setDybdclx(String dybdclx) {
        this.dybdclx = dybdclx;
    }

    public String getDyfs() {
        return dyfs;
    }

    public void setDyfs(String dyfs) {
        this.dyfs = dyfs;
    }

    public Date getZwlxqssj() {
        return zwlxqssj;
    }

    public void setZwlxqssj(Date zwlxqssj) {
        this.zwlxqssj = zwlxqssj;
    }

    public Date getZwlxjssj() {
        return zwlxjssj;
    }

    public void setZwlxjssj(Date zwlxjssj) {
        this.zwlxjssj = zwlxjssj;
    }

    public Double getPgjg() {
        return pgjg;
    }

    public void setPgjg(Double pgjg) {
        this.pgjg = pgjg;
    }

    public String getYcqzh() {
        return ycqzh;
    }

    public void setYcqzh(String ycqzh) {
        this.ycqzh = ycqzh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getQt() {
        return qt;
    }

    public void setQt(String qt) {
        this.qt = qt;
    }

    public String getJezl() {
        return jezl;
    }

    public void setJezl(String jezl) {
        this.jezl = jezl;
    }
}
