/*
 * Holds one record of many fields as a serializable JavaBean; every method is a plain getter or
 * setter that reads or writes one field through this, with no validation, defaults or derived
 * values. Measures use boxed Double and flags use Integer, so any of them can be null, and many
 * other values are kept as Strings exactly as given.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

/**
 * Keeping this serialVersionUID unchanged lets previously serialized instances still load after
 * compatible field additions, while retyping a field, such as turning a String into a Double, does
 * not stay compatible.
 */
public class DJK
  implements Serializable
{
  private static final long serialVersionUID = 8882448052184626134L;
  /**
   * djkId is an Integer that stays null until set; DJKXB declares a field with the same name and
   * type.
   */
  private Integer djkId;
  private String projectId;
  private String djh;
  private String th;
  /**
   * zdmj is a String while syqmj, dymj and ftmj below are Double, so arithmetic on zdmj first
   * needs parsing, which fails on empty or non-numeric text.
   */
  private String zdmj;
  private String yt;
  private String zl;
  private String qsxz;
  private String qlr;
  private String dwxz;
  private String txdz;
  private String syqlx;
  private String zzrq;
  private String tdzh;
  private String dcbh;
  private String spbh;
  private String ghkh;
  private String tddj;
  private String bddj;
  /**
   * The Double fields from here on are boxed and null by default; unboxing an unset one into a
   * double throws NullPointerException.
   */
  private Double jzrjl;
  private Double jzmd;
  private Double jzxg;
  private Double jzwzdmj;
  private String jzwlx;
  private String sbjzwqs;
  private String qsly;
  /**
   * islogout is an Integer, not a boolean, so its meaning rests on the numbers callers store, and
   * null must be handled apart from any stored value.
   */
  private Integer islogout;
  private String dwdm;
  /**
   * zzrq, djrq and rq are all Strings, so sorting or comparing them works on text character by
   * character.
   */
  private String djrq;
  private String djkbh;
  private String sfzmtype;
  /**
   * sfzmtype and sfzmnum are stored independently; nothing checks that one is set whenever the
   * other is.
   */
  private String sfzmnum;
  private String qdjg;
  private String yb;
  private String syqx;
  private Double syqmj;
  private Double dymj;
  private Double ftmj;
  private String jfh;
  /**
   * oldDjh and ydjh are separate fields with separate accessors; setting one never updates the
   * other.
   */
  private String oldDjh;
  private String ydjh;
  private String djjs;
  private String rq;
  
  public String getRq() {
	  return this.rq;
  }

  public void setRq(String rq)
  {
    this.rq = rq;
  }

  public String getDjjs() {
	  return this.djjs;
  }

  public void setDjjs(String djjs)
  {
    this.djjs = djjs;
  }

  public String getJfh() {
	  return this.jfh;
  }

  public void setJfh(String jfh)
  {
    this.jfh = jfh;
  }

  public String getOldDjh() {
	  return this.oldDjh;
  }

  public void setOldDjh(String oldDjh)
  {
    this.oldDjh = oldDjh;
  }

  public String getSyqx() {
	  return this.syqx;
  }

  public void setSyqx(String syqx)
  {
    this.syqx = syqx;
  }

  public Integer getDjkId() {
	  return this.djkId;
  }

  public void setDjkId(Integer djkId)
  {
    this.djkId = djkId;
  }

  public String getProjectId() {
	  return this.projectId;
  }

  public void setProjectId(String projectId)
  {
    this.projectId = projectId;
  }

  public String getDjh() {
	  return this.djh;
  }

  public void setDjh(String djh)
  {
    this.djh = djh;
  }

  public String getTh() {
	  return this.th;
  }

  public void setTh(String th)
  {
    this.th = th;
  }

  public String getZdmj() {
	  return this.zdmj;
  }

  public void setZdmj(String zdmj)
  {
    this.zdmj = zdmj;
  }

  public String getYt() {
	  return this.yt;
  }

  public void setYt(String yt)
  {
    this.yt = yt;
  }

  public String getZl() {
	  return this.zl;
  }

  public void setZl(String zl)
  {
    this.zl = zl;
  }

  public String getQsxz() {
	  return this.qsxz;
  }

  public void setQsxz(String qsxz)
  {
    this.qsxz = qsxz;
  }

  public String getQlr() {
	  return this.qlr;
  }

  public void setQlr(String qlr)
  {
    this.qlr = qlr;
  }

  public String getDwxz() {
	  return this.dwxz;
  }

  public void setDwxz(String dwxz)
  {
    this.dwxz = dwxz;
  }

  public String getTxdz() {
	  return this.txdz;
  }

  public void setTxdz(String txdz)
  {
    this.txdz = txdz;
  }

  public String getSyqlx() {
	  return this.syqlx;
  }

  public void setSyqlx(String syqlx)
  {
    this.syqlx = syqlx;
  }

  public String getZzrq() {
	  return this.zzrq;
  }

  public void setZzrq(String zzrq)
  {
    this.zzrq = zzrq;
  }

  public String getTdzh() {
	  return this.tdzh;
  }

  public void setTdzh(String tdzh)
  {
    this.tdzh = tdzh;
  }

  public String getDcbh() {
	  return this.dcbh;
  }

  public void setDcbh(String dcbh)
  {
    this.dcbh = dcbh;
  }

  public String getSpbh() {
	  return this.spbh;
  }

  public void setSpbh(String spbh)
  {
    this.spbh = spbh;
  }

  public String getGhkh() {
	  return this.ghkh;
  }

  public void setGhkh(String ghkh)
  {
    this.ghkh = ghkh;
  }

  public String getTddj() {
	  return this.tddj;
  }

  public void setTddj(String tddj)
  {
    this.tddj = tddj;
  }

  public String getBddj() {
	  return this.bddj;
  }

  public void setBddj(String bddj)
  {
    this.bddj = bddj;
  }

  public Double getJzrjl() {
	  return this.jzrjl;
  }

  public void setJzrjl(Double jzrjl)
  {
    this.jzrjl = jzrjl;
  }

  public Double getJzmd() {
	  return this.jzmd;
  }

  public void setJzmd(Double jzmd)
  {
    this.jzmd = jzmd;
  }

  public Double getJzxg() {
	  return this.jzxg;
  }

  public void setJzxg(Double jzxg)
  {
    this.jzxg = jzxg;
  }

  public Double getJzwzdmj() {
	  return this.jzwzdmj;
  }

  public void setJzwzdmj(Double jzwzdmj)
  {
    this.jzwzdmj = jzwzdmj;
  }

  public String getJzwlx() {
	  return this.jzwlx;
  }

  public void setJzwlx(String jzwlx)
  {
    this.jzwlx = jzwlx;
  }

  public String getSbjzwqs() {
	  return this.sbjzwqs;
  }

  public void setSbjzwqs(String sbjzwqs)
  {
    this.sbjzwqs = sbjzwqs;
  }

  public String getQsly() {
	  return this.qsly;
  }

  public void setQsly(String qsly)
  {
    this.qsly = qsly;
  }

  public Integer getIslogout() {
	  return this.islogout;
  }

  public void setIslogout(Integer islogout)
  {
    this.islogout = islogout;
  }

  public String getDwdm() {
	  return this.dwdm;
  }

  public void setDwdm(String dwdm)
  {
    this.dwdm = dwdm;
  }

  public String getDjrq() {
	  return this.djrq;
  }

  public void setDjrq(String djrq)
  {
    this.djrq = djrq;
  }

  public String getDjkbh() {
	  return this.djkbh;
  }

  public void setDjkbh(String djkbh)
  {
    this.djkbh = djkbh;
  }

  public String getSfzmtype() {
	  return this.sfzmtype;
  }

  public void setSfzmtype(String sfzmtype)
  {
    this.sfzmtype = sfzmtype;
  }

  public String getSfzmnum() {
	  return this.sfzmnum;
  }

  public void setSfzmnum(String sfzmnum)
  {
    this.sfzmnum = sfzmnum;
  }

  public String getQdjg() {
	  return this.qdjg;
  }

  public void setQdjg(String qdjg)
  {
    this.qdjg = qdjg;
  }

  public String getYb() {
	  return this.yb;
  }

  public void setYb(String yb)
  {
    this.yb = yb;
  }

  public Double getSyqmj() {
	  return this.syqmj;
  }

  public void setSyqmj(Double syqmj)
  {
    this.syqmj = syqmj;
  }

  public Double getDymj() {
	  return this.dymj;
  }

  public void setDymj(Double dymj)
  {
    this.dymj = dymj;
  }

  public Double getFtmj() {
	  return this.ftmj;
  }

  public void setFtmj(Double ftmj)
  {
    this.ftmj = ftmj;
  }

  public String getYdjh() {
	  return this.ydjh;
  }

  public void setYdjh(String ydjh) {
	  this.ydjh = ydjh;
  }

}
