/*
 * Stand-in for the platform's com.gtis.web.model.QZ_YYDJ (proprietary, served by no registry), a
 * row model of the real-estate exchange database, kept here in the table qz_yydj: an objection
 * registration and its cancellation.
 */
package com.gtis.web.model;

import java.io.Serializable;
import java.util.Date;

public class QZ_YYDJ implements Serializable {

    private static final long serialVersionUID = 1L;

    private String qlbh;
    private String ywh;
    private String bdcdybh;
    private String yysx;
    private String zxyydbr;
    private Date zxyydjsj;
    private String zxyyywh;
    private String zxyyyy;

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

    public String getYysx() {
        return yysx;
    }

    public void setYysx(String yysx) {
        this.yysx = yysx;
    }

    public String getZxyydbr() {
        return zxyydbr;
    }

    public void setZxyydbr(String zxyydbr) {
        this.zxyydbr = zxyydbr;
    }

    public Date getZxyydjsj() {
        return zxyydjsj;
    }

    public void setZxyydjsj(Date zxyydjsj) {
        this.zxyydjsj = zxyydjsj;
    }

    public String getZxyyywh() {
        return zxyyywh;
    }

    public void setZxyyywh(String zxyyywh) {
        this.zxyyywh = zxyyywh;
    }

    public String getZxyyyy() {
        return zxyyyy;
    }

    public void setZxyyyy(String zxyyyy) {
        this.zxyyyy = zxyyyy;
    }
}
