/*
 * Serializable bean that holds one pairing between a record identified by tddjProid and tddjTdzh
 * and one identified by bdcProid, bdcBdcqzh and bdcdyh, together with shared fields such as qlr,
 * ywr, zl, djh, fzrq and zslx. It only stores values through getters and setters; no field is
 * checked or derived from another.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class Tddj_BdcRelation implements Serializable {
	private static final long serialVersionUID = 1L;
	private String bdcBdcqzh;
	private String bdcdyh;
	private String bdcProid;
	private String djh;
	/**
	 * Stored as text, not a Date, so no date format is enforced.
	 */
	private String fzrq;
	/**
	 * Integer here, while ZD_DYZDXX keeps its islogout as a String, so copying between the two
	 * needs a conversion.
	 */
	private Integer islogout;
	private String qlr;
	private String tddjProid;
	private String tddjTdzh;
	private String ywr;
	private String zl;
	private String zslx;

	public String getBdcBdcqzh() {
		return bdcBdcqzh;
	}

	public void setBdcBdcqzh(String bdcBdcqzh) {
		this.bdcBdcqzh = bdcBdcqzh;
	}

	public String getBdcdyh() {
		return bdcdyh;
	}

	public void setBdcdyh(String bdcdyh) {
		this.bdcdyh = bdcdyh;
	}

	public String getBdcProid() {
		return bdcProid;
	}

	public void setBdcProid(String bdcProid) {
		this.bdcProid = bdcProid;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getFzrq() {
		return fzrq;
	}

	public void setFzrq(String fzrq) {
		this.fzrq = fzrq;
	}

	public Integer getIslogout() {
		return islogout;
	}

	public void setIslogout(Integer islogout) {
		this.islogout = islogout;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getTddjProid() {
		return tddjProid;
	}

	public void setTddjProid(String tddjProid) {
		this.tddjProid = tddjProid;
	}

	public String getTddjTdzh() {
		return tddjTdzh;
	}

	public void setTddjTdzh(String tddjTdzh) {
		this.tddjTdzh = tddjTdzh;
	}

	public String getYwr() {
		return ywr;
	}

	public void setYwr(String ywr) {
		this.ywr = ywr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}
}
