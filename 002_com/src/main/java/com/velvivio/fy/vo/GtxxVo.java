/*
 * Mutable value object for a second kind of record, built like GtcfVo: private fields, each with a
 * getter and setter that store and return the value unchanged. Both classes carry bdhm, xh, cqzh
 * and gtcxqqId with the same types, so code can copy or compare those values directly between
 * them.
 */
package com.velvivio.fy.vo;

public class GtxxVo {

    private String gtxxId;
    private String bdhm;
    private Integer xh;             // 序号
    private String cqzh;            // 产权证号
    private String gtdz;
    /**
     * Boxed Double like djjg, so null means the value was never set. Unboxing it without a check
     * throws NullPointerException.
     */
    private Double tdmj;            // 土地面积
    private String qslb;            // 权属类别
    private String gyqk;            // 共有情况
    /**
     * Kept as a String rather than a number, so the value is held exactly as entered. Any
     * arithmetic on it must parse it first.
     */
    private String febl;            // 份额比例
    private Double djjg;
    /**
     * djsj and djrq are both plain strings, and nothing here keeps them consistent with each other
     * or in any date format.
     */
    private String djsj;            // 登记时间
    private String djr;             // 登记人
    private String djrq;            // 登记日期
    private String beiz;            // 备注
    private String gtcxqqId;

    public String getGtxxId() {
        return gtxxId;
    }

    public void setGtxxId(String gtxxId) {
        this.gtxxId = gtxxId;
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

    public String getCqzh() {
        return cqzh;
    }

    public void setCqzh(String cqzh) {
        this.cqzh = cqzh;
    }

    public String getGtdz() {
        return gtdz;
    }

    public void setGtdz(String gtdz) {
        this.gtdz = gtdz;
    }

    public String getQslb() {
        return qslb;
    }

    public void setQslb(String qslb) {
        this.qslb = qslb;
    }

    public String getGyqk() {
        return gyqk;
    }

    public void setGyqk(String gyqk) {
        this.gyqk = gyqk;
    }

    public String getFebl() {
        return febl;
    }

    public void setFebl(String febl) {
        this.febl = febl;
    }

    public String getDjsj() {
        return djsj;
    }

    public void setDjsj(String djsj) {
        this.djsj = djsj;
    }

    public String getDjr() {
        return djr;
    }

    public void setDjr(String djr) {
        this.djr = djr;
    }

    public String getDjrq() {
        return djrq;
    }

    public void setDjrq(String djrq) {
        this.djrq = djrq;
    }

    public String getBeiz() {
        return beiz;
    }

    public void setBeiz(String beiz) {
        this.beiz = beiz;
    }

    public String getGtcxqqId() {
        return gtcxqqId;
    }

    public void setGtcxqqId(String gtcxqqId) {
        this.gtcxqqId = gtcxqqId;
    }

    /**
     * The two Double accessors come after the others rather than in field order, which has no
     * effect on behaviour.
     */
    public Double getTdmj() {
        return tdmj;
    }

    public void setTdmj(Double tdmj) {
        this.tdmj = tdmj;
    }

    public Double getDjjg() {
        return djjg;
    }

    public void setDjjg(Double djjg) {
        this.djjg = djjg;
    }

}
