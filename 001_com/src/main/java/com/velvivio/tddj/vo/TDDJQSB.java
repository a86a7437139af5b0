/*
 * Serializable bean of eight String fields, projectId among them, with a getter and setter for
 * each and no checks or conversion. Values such as dyje and lzrq are kept as the exact text set,
 * so any parsing into numbers or dates is left to the code that reads them.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class TDDJQSB implements Serializable {
	private static final long serialVersionUID = 1L;
	private String projectId;
	private String tdzh;
	private String qlr;
	private String zl;
	private String dyje;
	private String lzr;
	private String lzrq;
	private String bz;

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

	public String getDyje() {
		return dyje;
	}

	public void setDyje(String dyje) {
		this.dyje = dyje;
	}

	public String getLzr() {
		return lzr;
	}

	public void setLzr(String lzr) {
		this.lzr = lzr;
	}

	public String getLzrq() {
		return lzrq;
	}

	public void setLzrq(String lzrq) {
		this.lzrq = lzrq;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}
}
