/*
 * Serializable bean of five Strings: projectId, a second project id yyProjectId, shr, zxrq and
 * zxyy, with plain getters and setters.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZXYY implements Serializable {
	private static final long serialVersionUID = 1L;
	private String projectId;
	private String shr;
	/**
	 * Separate from projectId; nothing here links or checks the two ids.
	 */
	private String yyProjectId;
	/**
	 * Text, not a Date.
	 */
	private String zxrq;
	private String zxyy;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getShr() {
		return shr;
	}

	public void setShr(String shr) {
		this.shr = shr;
	}

	public String getYyProjectId() {
		return yyProjectId;
	}

	public void setYyProjectId(String yyProjectId) {
		this.yyProjectId = yyProjectId;
	}

	public String getZxrq() {
		return zxrq;
	}

	public void setZxrq(String zxrq) {
		this.zxrq = zxrq;
	}

	public String getZxyy() {
		return zxyy;
	}

	public void setZxyy(String zxyy) {
		this.zxyy = zxyy;
	}
}
