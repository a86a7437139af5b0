/*
 * Serializable bean linking a projectId and tdzh to js text and its jsdate, with an Integer
 * tdzjsId; plain getters and setters, no checks.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class TDZJS implements Serializable {
	private static final long serialVersionUID = 1L;
	private String js;
	private String jsdate;
	private String projectId;
	private String tdzh;
	/**
	 * The only non-String field; as a boxed Integer it stays null until set.
	 */
	private Integer tdzjsId;

	public String getJs() {
		return js;
	}

	public void setJs(String js) {
		this.js = js;
	}

	public String getJsdate() {
		return jsdate;
	}

	public void setJsdate(String jsdate) {
		this.jsdate = jsdate;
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

	public Integer getTdzjsId() {
		return tdzjsId;
	}

	public void setTdzjsId(Integer tdzjsId) {
		this.tdzjsId = tdzjsId;
	}
}
