/*
 * Holds eight strings and the Date ggrq in a serializable bean with one getter and one setter per
 * field.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

public class GG implements Serializable {
	private static final long serialVersionUID = 1L;
	private String projectId;
	private String tdzh;
	private String qlr;
	private String zl;
	/**
	 * ggnr is stored as given; the bean sets no length limit on it or on any other string.
	 */
	private String ggnr;
	/**
	 * ggrq is the only Date; setGgrq stores the caller's object, not a copy, so mutating that Date
	 * afterwards changes what getGgrq returns.
	 */
	private Date ggrq;
	private String xqlr;
	private String zxfy;
	private String zxtzs;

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

	public String getGgnr() {
		return ggnr;
	}

	public void setGgnr(String ggnr) {
		this.ggnr = ggnr;
	}

	public Date getGgrq() {
		return ggrq;
	}

	public void setGgrq(Date ggrq) {
		this.ggrq = ggrq;
	}

	public String getXqlr() {
		return xqlr;
	}

	public void setXqlr(String xqlr) {
		this.xqlr = xqlr;
	}

	public String getZxfy() {
		return zxfy;
	}

	public void setZxfy(String zxfy) {
		this.zxfy = zxfy;
	}

	public String getZxtzs() {
		return zxtzs;
	}

	public void setZxtzs(String zxtzs) {
		this.zxtzs = zxtzs;
	}
}
