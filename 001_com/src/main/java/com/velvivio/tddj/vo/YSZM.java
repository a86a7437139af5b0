/*
 * Serializable bean that carries, for one projectId, both a tdzh and a bdcqzh, plus a second
 * project id in yprojectId, with Integer isjc and type and Strings for the rest; plain getters and
 * setters, no validation.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class YSZM implements Serializable {
	private static final long serialVersionUID = 1L;
	private String bdcqzh;
	private String bz;
	private String djrq;
	/**
	 * Boxed Integer paired with the String jcrq; nothing here keeps the two consistent, so setting
	 * one does not change the other.
	 */
	private Integer isjc;
	private String jcrq;
	private String projectId;
	private String qlr;
	private String syqlx;
	private String tdzh;
	/**
	 * Boxed, so null until set; code that switches on it must check for null first.
	 */
	private Integer type;
	/**
	 * A project id separate from projectId; the bean does not check that the two differ.
	 */
	private String yprojectId;
	private String zl;

	public String getBdcqzh() {
		return bdcqzh;
	}

	public void setBdcqzh(String bdcqzh) {
		this.bdcqzh = bdcqzh;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getDjrq() {
		return djrq;
	}

	public void setDjrq(String djrq) {
		this.djrq = djrq;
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

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getYprojectId() {
		return yprojectId;
	}

	public void setYprojectId(String yprojectId) {
		this.yprojectId = yprojectId;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}
}
