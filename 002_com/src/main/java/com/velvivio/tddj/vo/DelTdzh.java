/*
 * Serializable bean of seven String fields with plain getters and setters. No field is checked or
 * converted, so any of them may be null.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class DelTdzh implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String projectId;
	private String tdzh;
	private String zslx;
	private String dwdm;
	private String scr;
	/**
	 * scrq is held as a String, so no date format is enforced here and callers compare it as text.
	 */
	private String scrq;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public String getScr() {
		return scr;
	}

	public void setScr(String scr) {
		this.scr = scr;
	}

	public String getScrq() {
		return scrq;
	}

	public void setScrq(String scrq) {
		this.scrq = scrq;
	}
}
