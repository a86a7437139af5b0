/*
 * Holds one project record as a mutable bean of eighteen Strings and two java.util.Date fields,
 * each with a get/set pair that stores and returns the value unchanged. Nothing is checked or
 * derived, so every field is null until its setter runs, and null can be set back at any time.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

public class Project implements Serializable {
	private static final long serialVersionUID = 1L;
	private String bdcdyh;
	private String bdczh;
	/**
	 * beginTime and endTime are the only Date fields; nothing here checks that beginTime comes
	 * before endTime, so callers cannot rely on that order.
	 */
	private Date beginTime;
	private String bz;
	private String creater;
	private String djh;
	private String djlx;
	private String dwdm;
	private Date endTime;
	private String issb;
	private String projectId;
	private String projectName;
	private String qlr;
	private String qsxz;
	private String sqlx;
	private String tdzh;
	private String tdzl;
	private String wdid;
	private String yt;
	/**
	 * zzrq is kept as text, unlike beginTime and endTime, so any date parsing happens outside this
	 * class; String compareTo ranks "10" before "9" because it compares character by character.
	 */
	private String zzrq;

	public String getBdcdyh() {
		return bdcdyh;
	}

	public void setBdcdyh(String bdcdyh) {
		this.bdcdyh = bdcdyh;
	}

	public String getBdczh() {
		return bdczh;
	}

	public void setBdczh(String bdczh) {
		this.bdczh = bdczh;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	/**
	 * Stores the caller's Date instance itself, not a copy, so a later setTime on that Date also
	 * changes beginTime here.
	 */
	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public Date getEndTime() {
		return endTime;
	}

	/**
	 * As with setBeginTime, the Date object is shared with the caller, and getEndTime hands back
	 * that same object.
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getIssb() {
		return issb;
	}

	/**
	 * issb is a String rather than a boolean, so the bean accepts any text, including null.
	 */
	public void setIssb(String issb) {
		this.issb = issb;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getTdzl() {
		return tdzl;
	}

	public void setTdzl(String tdzl) {
		this.tdzl = tdzl;
	}

	public String getWdid() {
		return wdid;
	}

	public void setWdid(String wdid) {
		this.wdid = wdid;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getZzrq() {
		return zzrq;
	}

	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
	}
}
