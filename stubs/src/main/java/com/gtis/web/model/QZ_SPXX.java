/*
 * Stand-in for the platform's com.gtis.web.model.QZ_SPXX (proprietary, served by no registry), a
 * row model of the real-estate exchange database, kept here in the table qz_spxx: one approval
 * stage (spjd) of a business with approver, opinion and time.
 */
package com.gtis.web.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QZ_SPXX implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String ywh;
    private String ywly;
    private String spjd;
    private String spr;
    private Date spsj;
    private String spyj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYwh() {
        return ywh;
    }

    public void setYwh(String ywh) {
        this.ywh = ywh;
    }

    public String getYwly() {
        return ywly;
    }

    public void setYwly(String ywly) {
        this.ywly = ywly;
    }

    public String getSpjd() {
        return spjd;
    }

    public void setSpjd(String spjd) {
        this.spjd = spjd;
    }

    public String getSpr() {
        return spr;
    }

    public void setSpr(String spr) {
        this.spr = spr;
    }

    public Date getSpsj() {
        return spsj;
    }

    public void setSpsj(Date spsj) {
        this.spsj = spsj;
    }

    /** Takes the approval date as text (yyyy-MM-dd, optionally with a time); blank clears it. */
    public void setSpsj(String spsj) {
        if (spsj == null || spsj.trim().length() == 0) {
            this.spsj = null;
            return;
        }
        String text = spsj.trim();
        String pattern = text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            this.spsj = new SimpleDateFormat(pattern).parse(text.length() > 19 ? text.substring(0, 19) : text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + spsj, e);
        }
    }

    public String getSpyj() {
        return spyj;
    }

    public void setSpyj(String spyj) {
        this.spyj = spyj;
    }
}
