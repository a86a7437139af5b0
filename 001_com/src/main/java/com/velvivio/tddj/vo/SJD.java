/*
 * Holds one row as ten Strings, an Integer bsm and a Date sjrq, with plain get/set pairs and no
 * checks or derived values.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

public class SJD implements Serializable {
	private static final long serialVersionUID = 1L;
	private String bh;
	private Integer bsm;
	private String fcjjh;
	/**
	 * lxdh is a String, so leading zeros and separators are kept exactly as given.
	 */
	private String lxdh;
	private String projectId;
	private String sqlx;
	private String sqr;
	private String zl;
	private String djh;
	private String sjr;
	/**
	 * sjrq is the only Date here; the setter keeps the caller's instance and the getter returns
	 * it, so changing that Date afterwards also changes this record.
	 */
	private Date sjrq;
	private String bz;

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public Integer getBsm() {
		return bsm;
	}

	/**
	 * bsm is a boxed Integer, as is SQB's bsm, so values copy across without conversion.
	 */
	public void setBsm(Integer bsm) {
		this.bsm = bsm;
	}

	public String getFcjjh() {
		return fcjjh;
	}

	public void setFcjjh(String fcjjh) {
		this.fcjjh = fcjjh;
	}

	public String getLxdh() {
		return lxdh;
	}

	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}

	public String getSqr() {
		return sqr;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getSjr() {
		return sjr;
	}

	public void setSjr(String sjr) {
		this.sjr = sjr;
	}

	public Date getSjrq() {
		return sjrq;
	}

	public void setSjrq(Date sjrq) {
		this.sjrq = sjrq;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}
}
