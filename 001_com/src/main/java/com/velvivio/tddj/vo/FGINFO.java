/*
 * Holds twelve values, eleven strings and the Double fgmj, in a serializable bean whose setters
 * store each argument unchanged.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class FGINFO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djh;
	/**
	 * fgmj is a boxed Double and reads null until set, while zdmj further down is a String, so it
	 * keeps whatever text it gets with no numeric check.
	 */
	private Double fgmj;
	private String fgtype;
	private String projectId;
	private String qlr;
	private String th;
	/**
	 * yprojectId and projectId are independent fields; nothing here links or compares them.
	 */
	private String yprojectId;
	private String yt;
	private String zdmj;
	private String zl;
	private String ztdzh;
	/**
	 * zzrq is a String rather than a Date, so this bean parses no dates and any format passes
	 * through as stored.
	 */
	private String zzrq;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public Double getFgmj() {
		return fgmj;
	}

	public void setFgmj(Double fgmj) {
		this.fgmj = fgmj;
	}

	public String getFgtype() {
		return fgtype;
	}

	public void setFgtype(String fgtype) {
		this.fgtype = fgtype;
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

	public String getTh() {
		return th;
	}

	public void setTh(String th) {
		this.th = th;
	}

	public String getYprojectId() {
		return yprojectId;
	}

	public void setYprojectId(String yprojectId) {
		this.yprojectId = yprojectId;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getZdmj() {
		return zdmj;
	}

	public void setZdmj(String zdmj) {
		this.zdmj = zdmj;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getZtdzh() {
		return ztdzh;
	}

	public void setZtdzh(String ztdzh) {
		this.ztdzh = ztdzh;
	}

	public String getZzrq() {
		return zzrq;
	}

	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
	}
}
