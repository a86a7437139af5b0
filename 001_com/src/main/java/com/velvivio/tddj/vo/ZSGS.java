/*
 * Carries one listing row as plain properties, from projectId, bh and tdzh through applicant
 * details to two dates. Its getters and setters store and return values unchanged, and it is
 * Serializable with a fixed version id.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZSGS implements Serializable {
	private static final long serialVersionUID = 2531804299962224030L;

	private String projectId;

	private String bh;

	private String tdzh;

	private String qlr;

	private String zl;

	/**
	 * A boxed Double, so an unset area reads as null rather than 0.0, and callers that unbox it
	 * must check for null first.
	 */
	private Double syqmj;

	/**
	 * A boxed Integer that is null until set, so comparing it with a number needs a null check
	 * before unboxing.
	 */
	private Integer islogout;

	private String sqr;

	private String lxdh;

	/**
	 * Kept as a String rather than a Date, so no date format is enforced here; zxrq is handled the
	 * same way.
	 */
	private String sqrq;

	private String zxrq;

	private String djh;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public void setSyqmj(Double syqmj) {
		this.syqmj = syqmj;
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

	public Double getSyqmj() {
		return syqmj;
	}

	public Integer getIslogout() {
		return islogout;
	}

	public void setIslogout(Integer islogout) {
		this.islogout = islogout;
	}

	public String getSqr() {
		return sqr;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public String getSqrq() {
		return sqrq;
	}

	public void setSqrq(String sqrq) {
		this.sqrq = sqrq;
	}

	public String getZxrq() {
		return zxrq;
	}

	public void setZxrq(String zxrq) {
		this.zxrq = zxrq;
	}

	public String getLxdh() {
		return lxdh;
	}

	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

}
