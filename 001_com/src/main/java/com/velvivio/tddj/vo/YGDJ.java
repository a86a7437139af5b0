/*
 * Serializable bean of one record keyed by projectId, with djh, tdzh, zl, qlr, ygsqr, syqmj, shr
 * and shrq as Strings, sxrq as a Date and islogout as an Integer; accessors only, no checks.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

public class YGDJ implements Serializable {
	private static final long serialVersionUID = 1L;
	private String projectId;
	private String djh;
	private String tdzh;
	private String zl;
	private String qlr;
	private String ygsqr;
	/**
	 * Kept as text, so arithmetic on it needs parsing first.
	 */
	private String syqmj;
	private String shr;
	private String shrq;
	/**
	 * The only Date field; shrq beside it is text. The setter keeps the caller's Date object and
	 * the getter hands back that same object, so changing it outside alters this bean.
	 */
	private Date sxrq;
	private Integer islogout;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getYgsqr() {
		return ygsqr;
	}

	public void setYgsqr(String ygsqr) {
		this.ygsqr = ygsqr;
	}

	public String getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(String syqmj) {
		this.syqmj = syqmj;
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

	public Date getSxrq() {
		return sxrq;
	}

	public void setSxrq(Date sxrq) {
		this.sxrq = sxrq;
	}

	public Integer getIslogout() {
		return islogout;
	}

	public void setIslogout(Integer islogout) {
		this.islogout = islogout;
	}
}
