/*
 * Mutable Serializable JavaBean whose getters and setters each read or write one field directly,
 * with no validation or conversion, so every field is null until set.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

/**
 * 规划证VO类
 */
public class GHK implements Serializable {

	/**
	 * Changing this value makes previously serialized GHK instances fail to deserialize.
	 */
	private static final long serialVersionUID = -841211595597886311L;
	private String projectId; // 项目编号
	private String qlr; // 权利人
	private String dwxz; // 单位性质
	private String txdz; // 通讯地址
	/**
	 * Date kept as an unparsed String; no format is enforced.
	 */
	private String rq; // 日期
	private String djh; // 登记号
	private String th; // 图号
	private String zl; // 坐落
	private String qsxz;
	private String yt; // 用途
	/**
	 * Boxed Double, so null marks an unknown area, distinct from 0.0.
	 */
	private Double mj; // 面积
	private String jbr; // 经办人
	private String ghkh; // 卡号
	private String sfzmtype; // 身份证明类型
	/**
	 * Nullable Integer: nothing restricts it to 0 or 1, and unboxing an unset value throws
	 * NullPointerException.
	 */
	private Integer islogout; // 是否注销
	private String dwdm; // 单位代码
	/**
	 * Held as a String, which keeps leading zeros and letters that a numeric type would lose.
	 */
	private String sfzmnum; // 身份证明号
	private String tdzh; // 土地证号
	private String syqlx; // 使用权类型
	/**
	 * Boxed Integer, null on a new instance until a caller assigns it.
	 */
	private Integer ghkid;
	/**
	 * The accessors below expose this as property oldDjh, matching the field name.
	 */
	private String oldDjh; // 原位号（老办证系统号码）


	public String getOldDjh() {
		return oldDjh;
	}

	public void setOldDjh(String oldDjh) {
		this.oldDjh = oldDjh;
	}

	/**
	 * The brace placement differs from the other accessors, but the behavior is the same: a direct
	 * read of ghkid.
	 */
	public Integer getGhkid()
	{
		return ghkid;
	}

	public void setGhkid(Integer ghkid)
	{
		this.ghkid = ghkid;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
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

	public String getTxdz() {
		return txdz;
	}

	public void setTxdz(String txdz) {
		this.txdz = txdz;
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

	public String getTh() {
		return th;
	}

	public void setTh(String th) {
		this.th = th;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public Double getMj() {
		return mj;
	}

	public void setMj(Double mj) {
		this.mj = mj;
	}

	public String getJbr() {
		return jbr;
	}

	public void setJbr(String jbr) {
		this.jbr = jbr;
	}

	public String getGhkh() {
		return ghkh;
	}

	public void setGhkh(String ghkh) {
		this.ghkh = ghkh;
	}

	public String getSfzmtype() {
		return sfzmtype;
	}

	public void setSfzmtype(String sfzmtype) {
		this.sfzmtype = sfzmtype;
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

	public String getSfzmnum() {
		return sfzmnum;
	}

	public void setSfzmnum(String sfzmnum) {
		this.sfzmnum = sfzmnum;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}
}
