/*
 * Holds one row of three Strings and two Integers, id and xh, through plain get/set pairs; both
 * Integers start as null.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class SJDCLLIST implements Serializable {
	private static final long serialVersionUID = 1L;
	private String clnum;
	private String sjdcl;
	private Integer id;
	private String sjlx;
	private Integer xh;

	public String getClnum() {
		return clnum;
	}

	public void setClnum(String clnum) {
		this.clnum = clnum;
	}

	public String getSjdcl() {
		return sjdcl;
	}

	public void setSjdcl(String sjdcl) {
		this.sjdcl = sjdcl;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getSjlx() {
		return sjlx;
	}

	public void setSjlx(String sjlx) {
		this.sjlx = sjlx;
	}

	/**
	 * Sorting with Comparator.comparing(SJDCLLIST::getXh) throws NullPointerException on any row
	 * whose xh is null.
	 */
	public Integer getXh() {
		return xh;
	}

	public void setXh(Integer xh) {
		this.xh = xh;
	}
}
