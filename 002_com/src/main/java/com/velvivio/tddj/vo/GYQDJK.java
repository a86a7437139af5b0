/*
 * Mutable Serializable JavaBean whose getters and setters each read or write one field directly,
 * with no validation or conversion. Most areas are boxed Double, but zdmj is a String, so callers
 * must parse it before any arithmetic. fgzid has the same String type as FGZ.fgzid, so the two can
 * be compared without conversion.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class GYQDJK implements Serializable{

	/**
	 * Changing this value makes earlier serialized GYQDJK instances unreadable.
	 */
	private static final long serialVersionUID = 5700579841257608133L;
	/**
	 * Boxed Integer: null until set, and unboxing it then throws NullPointerException.
	 */
	private Integer gyqdjkid;
	/**
	 * Described like djh below but a separate field; setting one does not change the other.
	 */
	private String projectId;//登记号
	private String rq;//日期
	private String djh;//登记号
	/**
	 * A String, not a Double. Double.parseDouble throws NumberFormatException on non-numeric text
	 * and NullPointerException on null, so parse it with checks.
	 */
	private String zdmj;//宗地面积
	private String qlr;//权利人
	private String dwxz;//单位性质
	private String sfzmtype;//身份证明类型
	private String sfzmnum;//身份证明号
	private String yt;//用途
	/**
	 * Areas from here on are boxed Double; null means no value, distinct from 0.0.
	 */
	private Double tdqlmj;//权属面积
	private Double dymj;//地上面积
	private Double ftmj;//地下面积
	/**
	 * Kept as a String, so any text is stored as given.
	 */
	private String qdjg;//期：自
	private String jzwlx;//建筑物类型
	private Double jzwzdmj;//建筑物占地面积
	private String sbjzwqs;//申报建筑物期数
	private String spbh;//审批编号
	private String ghkh;//规划卡号
	private String tdzh;//土地证
	private String jbr;//经办人
	private String shr;//审核人
	/**
	 * Nullable Integer flag; no range is enforced.
	 */
	private Integer islogout;//是否注销
	private String dwdm;
	private String zl;//坐落
	/**
	 * Plain String with no link enforced here; any matching against other records happens in
	 * callers.
	 */
	private String fgzid;//分割证ID

	/**
	 * The accessors for zl come first although the field is declared last; the order has no
	 * effect.
	 */
	public String getZl() {
		return zl;
	}
	public void setZl(String zl) {
		this.zl = zl;
	}
	public Integer getGyqdjkid() {
		return gyqdjkid;
	}
	public void setGyqdjkid(Integer gyqdjkid) {
		this.gyqdjkid = gyqdjkid;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getRq() {
		return rq;
	}
	public void setRq(String rq) {
		this.rq = rq;
	}
	public String getDjh() {
		return djh;
	}
	public void setDjh(String djh) {
		this.djh = djh;
	}
	public String getZdmj() {
		return zdmj;
	}
	public void setZdmj(String zdmj) {
		this.zdmj = zdmj;
	}
	public String getQlr() {
		return qlr;
	}
	public void setQlr(String qlr) {
		this.qlr = qlr;
	}
	public String getDwxz() {
		return dwxz;
	}
	public void setDwxz(String dwxz) {
		this.dwxz = dwxz;
	}
	public String getSfzmtype() {
		return sfzmtype;
	}
	public void setSfzmtype(String sfzmtype) {
		this.sfzmtype = sfzmtype;
	}
	public String getSfzmnum() {
		return sfzmnum;
	}
	public void setSfzmnum(String sfzmnum) {
		this.sfzmnum = sfzmnum;
	}
	public String getYt() {
		return yt;
	}
	public void setYt(String yt) {
		this.yt = yt;
	}
	public Double getTdqlmj() {
		return tdqlmj;
	}
	public void setTdqlmj(Double tdqlmj) {
		this.tdqlmj = tdqlmj;
	}
	public Double getDymj() {
		return dymj;
	}
	public void setDymj(Double dymj) {
		this.dymj = dymj;
	}
	public Double getFtmj() {
		return ftmj;
	}
	public void setFtmj(Double ftmj) {
		this.ftmj = ftmj;
	}
	public String getQdjg() {
		return qdjg;
	}
	public void setQdjg(String qdjg) {
		this.qdjg = qdjg;
	}
	public String getJzwlx() {
		return jzwlx;
	}
	public void setJzwlx(String jzwlx) {
		this.jzwlx = jzwlx;
	}
	public Double getJzwzdmj() {
		return jzwzdmj;
	}
	public void setJzwzdmj(Double jzwzdmj) {
		this.jzwzdmj = jzwzdmj;
	}
	public String getSbjzwqs() {
		return sbjzwqs;
	}
	public void setSbjzwqs(String sbjzwqs) {
		this.sbjzwqs = sbjzwqs;
	}
	public String getSpbh() {
		return spbh;
	}
	public void setSpbh(String spbh) {
		this.spbh = spbh;
	}
	public String getGhkh() {
		return ghkh;
	}
	public void setGhkh(String ghkh) {
		this.ghkh = ghkh;
	}
	public String getTdzh() {
		return tdzh;
	}
	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}
	public String getJbr() {
		return jbr;
	}
	public void setJbr(String jbr) {
		this.jbr = jbr;
	}
	public String getShr() {
		return shr;
	}
	public void setShr(String shr) {
		this.shr = shr;
	}
	public Integer getIslogout() {
		return islogout;
	}
	public void setIslogout(Integer islogout) {
		this.islogout = islogout;
	}
	public String getDwdm() {
		return dwdm;
	}
	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}
	

	public String getFgzid() {
		return fgzid;
	}
	public void setFgzid(String fgzid) {
		this.fgzid = fgzid;
	}
}
