/*
 * Stand-in for the platform's com.gtis.web.model.QZ_FDCQ (proprietary, served by no registry), a
 * row model of the real-estate exchange database, kept here in the table qz_fdcq (housing
 * business) or qz_fdcq1 (cadastral business): a real-estate ownership right (qlbh).
 */
package com.gtis.web.model;

import java.io.Serializable;
import java.util.Date;

public class QZ_FDCQ implements Serializable {

    private static final long serialVersionUID = 1L;

    private String qlbh;
    private String ywh;
    private String bdcdyh;
    private String bdcdybh;
    private String bz;
    private Double dytdmj;
    private Double fttdmj;
    private Date tdsyqssj;
    private Date tdsyjssj;
    private String ycqzh;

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

    public String getBdcdyh() {
        return bdcdyh;
    }

    public void setBdcdyh(String bdcdyh) {
        this.bdcdyh = bdcdyh;
    }

    public String getBdcdybh() {
        return bdcdybh;
    }

    public void setBdcdybh(String bdcdybh) {
        this.bdcdybh = bdcdybh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    /** The individual land area as text (the land system keeps it as text); null when unset. */
    public String getDytdmj() {
        return dytdmj == null ? null : dytdmj.toString();
    }

    public void setDytdmj(Double dytdmj) {
        this.dytdmj = dytdmj;
    }

    public Double getFttdmj() {
        return fttdmj;
    }

    public void setFttdmj(Double fttdmj) {
        this.fttdmj = fttdmj;
    }

    public Date getTdsyqssj() {
        return tdsyqssj;
    }

    public void setTdsyqssj(Date tdsyqssj) {
        this.tdsyqssj = tdsyqssj;
    }

    public Date getTdsyjssj() {
        return tdsyjssj;
    }

    public void setTdsyjssj(Date tdsyjssj) {
        this.tdsyjssj = tdsyjssj;
    }

    public String getYcqzh() {
        return ycqzh;
    }

    public void setYcqzh(String ycqzh) {
        this.ycqzh = ycqzh;
    }
}
