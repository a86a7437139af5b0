/*
 * Serializable bean of one row tied to djh, with Strings jblx, jzdh, jzxlb, jzxwz and sm, a Double
 * jzjj and an Integer xh; plain accessors only.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZD_JZBSB implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djh;
	private String jblx;
	private String jzdh;
	/**
	 * Boxed Double: null until set, and unboxing null throws NullPointerException.
	 */
	private Double jzjj;
	private String jzxlb;
	private String jzxwz;
	private String sm;
	/**
	 * Boxed Integer, so rows without a value keep null rather than 0.
	 */
	private Integer xh;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getJblx() {
		return jblx;
	}

	public void setJblx(String jblx) {
		this.jblx = jblx;
	}

	public String getJzdh() {
		return jzdh;
	}

	public void setJzdh(String jzdh) {
		this.jzdh = jzdh;
	}

	public Double getJzjj() {
		return jzjj;
	}

	public void setJzjj(Double jzjj) {
		this.jzjj = jzjj;
	}

	public String getJzxlb() {
		return jzxlb;
	}

	public void setJzxlb(String jzxlb) {
		this.jzxlb = jzxlb;
	}

	public String getJzxwz() {
		return jzxwz;
	}

	public void setJzxwz(String jzxwz) {
		this.jzxwz = jzxwz;
	}

	public String getSm() {
		return sm;
	}

	public void setSm(String sm) {
		this.sm = sm;
	}

	public Integer getXh() {
		return xh;
	}

	public void setXh(Integer xh) {
		this.xh = xh;
	}
}
