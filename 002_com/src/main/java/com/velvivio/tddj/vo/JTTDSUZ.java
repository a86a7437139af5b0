/*
 * Serializable bean that also implements ZS, holding sixteen fields: three Double, two Integer and
 * eleven String, each with a plain getter and setter. Nothing is checked or computed, and every
 * field stays null until set.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class JTTDSUZ implements Serializable, ZS {
	private static final long serialVersionUID = 1L;
	private String bz;
	private String djh;
	private String dwdm;
	/**
	 * The Double fields are boxed, so unboxing one that was never set throws NullPointerException.
	 */
	private Double ftmj;
	private String fzrq;
	/**
	 * islogout and isprinted are boxed Integers; comparing them with == against an int unboxes and
	 * fails on null.
	 */
	private Integer islogout;
	private Integer isprinted;
	private String projectId;
	private String qlr;
	private Double syqmj;
	private String syqr;
	private String tdzh;
	private Double tdzmj;
	private String th;
	private String zl;
	private String zsstate;

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public Double getFtmj() {
		return ftmj;
	}

	public void setFtmj(Double ftmj) {
		this.ftmj = ftmj;
	}

	/**
	 * fzrq is held as a String, not a date, so its format is whatever the caller stores.
	 */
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

	public Integer getIsprinted() {
		return isprinted;
	}

	public void setIsprinted(Integer isprinted) {
		this.isprinted = isprinted;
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

	public Double getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(Double syqmj) {
		this.syqmj = syqmj;
	}

	public String getSyqr() {
		return syqr;
	}

	public void setSyqr(String syqr) {
		this.syqr = syqr;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public Double getTdzmj() {
		return tdzmj;
	}

	public void setTdzmj(Double tdzmj) {
		this.tdzmj = tdzmj;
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

	public String getZsstate() {
		return zsstate;
	}

	public void setZsstate(String zsstate) {
		this.zsstate = zsstate;
	}
}
