/*
 * Stand-in for the platform's com.gtis.web.model.QZ_JSYDSYQ (proprietary, served by no registry),
 * a row model of the real-estate exchange database, kept here in the table qz_jsydsyq: a
 * construction-land use right.
 */
package com.gtis.web.model;

import java.io.Serializable;
import java.util.Date;

public class QZ_JSYDSYQ implements Serializable {

    private static final long serialVersionUID = 1L;

    private String qlbh;
    private String ywh;
    private String bdcdybh;
    private String djh;
    private String qllx;
    private Double qdjg;
    private Double syqmj;
    private Date syqqssj;
    private Date syqjssj;
    private String bz;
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

    public String getBdcdybh() {
        return bdcdybh;
    }

    public void setBdcdybh(String bdcdybh) {
        this.bdcdybh = bdcdybh;
    }

    public String getDjh() {
        return djh;
    }

    public void setDjh(String djh) {
        this.djh = djh;
    }

    public String getQllx() {
        return qllx;
    }

    public void setQllx(String qllx) {
        this.qllx = qllx;
    }

    public Double getQdjg() {
        return qdjg;
    }

    public void setQdjg(Double qdjg) {
        this.qdjg = qdjg;
    }

    public Double getSyqmj() {
        return syqmj;
    }

    public void setSyqmj(Double syqmj) {
        this.syqmj = syqmj;
    }

    public Date getSyqqssj() {
        return syqqssj;
    }

    public void setSyqqssj(Date syqqssj) {
        this.syqqssj = syqqssj;
    }

    public Date getSyqjssj() {
        return syqjssj;
    }

    public void setSyqjssj(Date syqjssj) {
        this.syqjssj = syqjssj;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getYcqzh() {
        return ycqzh;
    }

    public void setYcqzh(String ycqzh) {
        this.ycqzh = ycqzh;
    }
}
