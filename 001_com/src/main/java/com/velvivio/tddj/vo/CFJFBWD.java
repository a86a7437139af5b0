/*
 * Carries one record of text fields and two Date fields through plain getters and setters, with no
 * logic of its own. Unlike CF and DJK beside it, it does not implement Serializable, so writing an
 * instance with Java serialization throws NotSerializableException.
 */
package com.velvivio.tddj.vo;

import java.util.Date;

/**
 * There is only the implicit no-argument constructor, so an instance starts with every field null
 * and is filled through the setters.
 */
public class CFJFBWD
{
    private String projectId;
    private String cfsqr;
    private String lxr;
    private String cdsbh;
    private String zxsbh;
    private String bcfdw;
    private String cfbh;
    private String cfdw;
    private String fjscyj;
    private String tddjscyj;
    private String tddjshr;
    /**
     * tddjshrq and jyzxshrq keep the Date object given to the setter itself rather than a copy, so
     * later changes to that object show through the getter.
     */
    private Date tddjshrq;
    private String jyzxshyj;
    private String jyzxshr;
    private Date jyzxshrq;
    /**
     * tdzh also appears with the same name and String type in CF, DJK and DJKXB, but nothing in
     * these classes copies values between them.
     */
    private String tdzh;

    public String getTdzh() {
        return tdzh;
    }

    public void setTdzh(String tdzh) {
        this.tdzh = tdzh;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCfsqr() {
        return cfsqr;
    }

    public void setCfsqr(String cfsqr) {
        this.cfsqr = cfsqr;
    }

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public String getCdsbh() {
        return cdsbh;
    }

    public void setCdsbh(String cdsbh) {
        this.cdsbh = cdsbh;
    }

    public String getZxsbh() {
        return zxsbh;
    }

    public void setZxsbh(String zxsbh) {
        this.zxsbh = zxsbh;
    }

    public String getBcfdw() {
        return bcfdw;
    }

    public void setBcfdw(String bcfdw) {
        this.bcfdw = bcfdw;
    }

    public String getCfbh() {
        return cfbh;
    }

    public void setCfbh(String cfbh) {
        this.cfbh = cfbh;
    }

    public String getCfdw() {
        return cfdw;
    }

    public void setCfdw(String cfdw) {
        this.cfdw = cfdw;
    }

    public String getFjscyj() {
        return fjscyj;
    }

    public void setFjscyj(String fjscyj) {
        this.fjscyj = fjscyj;
    }

    public String getTddjscyj() {
        return tddjscyj;
    }

    public void setTddjscyj(String tddjscyj) {
        this.tddjscyj = tddjscyj;
    }

    public String getTddjshr() {
        return tddjshr;
    }

    public void setTddjshr(String tddjshr) {
        this.tddjshr = tddjshr;
    }

    public Date getTddjshrq() {
        return tddjshrq;
    }

    public void setTddjshrq(Date tddjshrq) {
        this.tddjshrq = tddjshrq;
    }

    public String getJyzxshyj() {
        return jyzxshyj;
    }

    public void setJyzxshyj(String jyzxshyj) {
        this.jyzxshyj = jyzxshyj;
    }

    public String getJyzxshr() {
        return jyzxshr;
    }

    public void setJyzxshr(String jyzxshr) {
        this.jyzxshr = jyzxshr;
    }

    public Date getJyzxshrq() {
        return jyzxshrq;
    }

    public void setJyzxshrq(Date jyzxshrq) {
        this.jyzxshrq = jyzxshrq;
    }
}
