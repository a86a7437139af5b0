/*
 * Serializable bean of eight fields with plain getters and setters: five Strings and three boxed
 * Integers. The bean carries projectId, so several SJDCL rows can hang off one project, and xh is
 * one of the Integer fields.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class SJDCL implements Serializable {
	private static final long serialVersionUID = 1L;
	private String clId;
	private String projectId;
	private String clmc;
	private String cllx;
	/**
	 * fs, ys and xh are boxed, so null means unset and unboxing it throws NullPointerException.
	 */
	private Integer fs;
	private Integer ys;
	private Integer xh;
	private String bz;

	public String getClId() {
		return clId;
	}

	public void setClId(String clId) {
		this.clId = clId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getClmc() {
		return clmc;
	}

	public void setClmc(String clmc) {
		this.clmc = clmc;
	}

	public String getCllx() {
		return cllx;
	}

	public void setCllx(String cllx) {
		this.cllx = cllx;
	}

	public Integer getFs() {
		return fs;
	}

	public void setFs(Integer fs) {
		this.fs = fs;
	}

	public Integer getYs() {
		return ys;
	}

	public void setYs(Integer ys) {
		this.ys = ys;
	}

	public Integer getXh() {
		return xh;
	}

	public void setXh(Integer xh) {
		this.xh = xh;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}
}
