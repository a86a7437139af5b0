/*
 * Mutable value object holding one record of text, integer and decimal fields. Each field has a
 * plain getter and setter with no checks, so every field stays null until it is set. It has no
 * behaviour of its own: callers fill and read it one field at a time.
 */
package com.velvivio.fy.vo;

public class GtcfVo {

    private String gtcfId;
    private String bdhm;
    private Integer xh;             // 序号
    /**
     * Second boxed integer next to xh, so null means unset rather than zero.
     */
    private Integer csxh;
    private String qzjg;
    private String qzwh;
    private String dyqr;            // 抵押权人
    /**
     * Boxed Double, so an amount that was never set reads as null, and a caller that unboxes it
     * must check for null first.
     */
    private Double dyje;            // 抵押金额
    /**
     * Held as free text rather than a date type, so the format is not enforced here and any
     * comparison must parse the string first.
     */
    private String kzksrq;
    private String kzjsrq;
    /**
     * Same field name and type as in GtxxVo, so records of both kinds can carry the same
     * identifier string.
     */
    private String gtcxqqId;
    private String cqzh;            // 产权证号
    private String txzh;

    public String getGtcfId() {
        return gtcfId;
    }

    public void setGtcfId(String gtcfId) {
        this.gtcfId = gtcfId;
    }

    public String getBdhm() {
        return bdhm;
    }

    public void setBdhm(String bdhm) {
        this.bdhm = bdhm;
    }

    public Integer getXh() {
        return xh;
    }

    public void setXh(Integer xh) {
        this.xh = xh;
    }

    public Integer getCsxh() {
        return csxh;
    }

    public void setCsxh(Integer csxh) {
        this.csxh = csxh;
    }

    public String getQzjg() {
        return qzjg;
    }

    public void setQzjg(String qzjg) {
        this.qzjg = qzjg;
    }

    public String getQzwh() {
        return qzwh;
    }

    public void setQzwh(String qzwh) {
        this.qzwh = qzwh;
    }

    public String getDyqr() {
        return dyqr;
    }

    public void setDyqr(String dyqr) {
        this.dyqr = dyqr;
    }

    public Double getDyje() {
        return dyje;
    }

    public void setDyje(Double dyje) {
        this.dyje = dyje;
    }

    public String getKzksrq() {
        return kzksrq;
    }

    public void setKzksrq(String kzksrq) {
        this.kzksrq = kzksrq;
    }

    public String getKzjsrq() {
        return kzjsrq;
    }

    public void setKzjsrq(String kzjsrq) {
        this.kzjsrq = kzjsrq;
    }

    public String getGtcxqqId() {
        return gtcxqqId;
    }

    public void setGtcxqqId(String gtcxqqId) {
        this.gtcxqqId = gtcxqqId;
    }

    public String getCqzh() {
        return cqzh;
    }

    public void setCqzh(String cqzh) {
        this.cqzh = cqzh;
    }

    public String getTxzh() {
        return txzh;
    }

    public void setTxzh(String txzh) {
        this.txzh = txzh;
    }
}
