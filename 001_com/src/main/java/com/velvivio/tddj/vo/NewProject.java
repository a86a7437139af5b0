/*
 * Holds ten strings, among them wdid, djlx, qsxz and paired Display and Html values, in a
 * serializable bean.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class NewProject implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Each Display field and its Html partner, such as bdczhDisplay and bdczhHtml, are set
	 * separately; the bean never derives one from the other or keeps them in step.
	 */
	private String bdczhDisplay;
	/**
	 * Html strings are stored as given; nothing in this class escapes or builds markup.
	 */
	private String bdczhHtml;
	private String djhDisplay;
	private String djlx;
	private String djlxHtml;
	private String qlrHtml;
	private String qsxz;
	private String tdzhDisplay;
	private String tdzhHtml;
	/**
	 * wdid is an ordinary string here, and no check is made on its value.
	 */
	private String wdid;

	public String getBdczhDisplay() {
		return bdczhDisplay;
	}

	public void setBdczhDisplay(String bdczhDisplay) {
		this.bdczhDisplay = bdczhDisplay;
	}

	public String getBdczhHtml() {
		return bdczhHtml;
	}

	public void setBdczhHtml(String bdczhHtml) {
		this.bdczhHtml = bdczhHtml;
	}

	public String getDjhDisplay() {
		return djhDisplay;
	}

	public void setDjhDisplay(String djhDisplay) {
		this.djhDisplay = djhDisplay;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getDjlxHtml() {
		return djlxHtml;
	}

	public void setDjlxHtml(String djlxHtml) {
		this.djlxHtml = djlxHtml;
	}

	public String getQlrHtml() {
		return qlrHtml;
	}

	public void setQlrHtml(String qlrHtml) {
		this.qlrHtml = qlrHtml;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getTdzhDisplay() {
		return tdzhDisplay;
	}

	public void setTdzhDisplay(String tdzhDisplay) {
		this.tdzhDisplay = tdzhDisplay;
	}

	public String getTdzhHtml() {
		return tdzhHtml;
	}

	public void setTdzhHtml(String tdzhHtml) {
		this.tdzhHtml = tdzhHtml;
	}

	public String getWdid() {
		return wdid;
	}

	public void setWdid(String wdid) {
		this.wdid = wdid;
	}
}
