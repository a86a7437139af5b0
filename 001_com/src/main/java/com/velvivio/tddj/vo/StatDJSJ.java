/*
 * Holds one row as twelve Strings, an Integer sl and a Double mj, each behind a plain get/set
 * pair; no totals are computed here, so sl and mj carry whatever the caller sets.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class StatDJSJ implements Serializable {
	private static final long serialVersionUID = 1L;
	private String dwmc;
	private String qsxz;
	private String yt;
	private String syqlx;
	private String djlx;
	private String sqlx;
	/**
	 * sl and mj are boxed and null until set; summing rows with mapToInt(StatDJSJ::getSl) throws
	 * NullPointerException at the first null.
	 */
	private Integer sl;
	private Double mj;
	private String projectId;
	/**
	 * projectId, tdzh, djh, qlr, djlx and fzrq match ProRelation's fields in both name and String
	 * type, so one row there fills these six fields directly.
	 */
	private String tdzh;
	private String djh;
	private String qlr;
	private String zl;
	/**
	 * fzrq is a String, so sorting by it follows character order; "2" sorts after "10".
	 */
	private String fzrq;

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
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

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}

	public Integer getSl() {
		return sl;
	}

	public void setSl(Integer sl) {
		this.sl = sl;
	}

	public Double getMj() {
		return mj;
	}

	public void setMj(Double mj) {
		this.mj = mj;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getFzrq() {
		return fzrq;
	}

	public void setFzrq(String fzrq) {
		this.fzrq = fzrq;
	}
}
