/*
 * Serializable bean of one record keyed by projectId, with tdzh, djh, zl, qlr, sqr, shr, shrq,
 * syqmj, yyyy and jcrq as Strings and isjc as an Integer; it only stores what its setters receive.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class YYDJ implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djh;
	/**
	 * The only non-String field; as a boxed Integer it is null until set, and no code here ties it
	 * to jcrq.
	 */
	private Integer isjc;
	private String jcrq;
	private String projectId;
	private String qlr;
	private String shr;
	private String shrq;
	private String sqr;
	/**
	 * Kept as text, unlike the Double mj and dymj fields of other beans here, so it must be parsed
	 * before use as a number.
	 */
	private String syqmj;
	private String tdzh;
	private String yyyy;
	private String zl;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public Integer getIsjc() {
		return isjc;
	}

	public void setIsjc(Integer isjc) {
		this.isjc = isjc;
	}

	public String getJcrq() {
		return jcrq;
	}

	public void setJcrq(String jcrq) {
		this.jcrq = jcrq;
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

	public String getShr() {
		return shr;
	}

	public void setShr(String shr) {
		this.shr = shr;
	}

	public String getShrq() {
		return shrq;
	}

	public void setShrq(String shrq) {
		this.shrq = shrq;
	}

	public String getSqr() {
		return sqr;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public String getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(String syqmj) {
		this.syqmj = syqmj;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getYyyy() {
		return yyyy;
	}

	public void setYyyy(String yyyy) {
		this.yyyy = yyyy;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}
}
