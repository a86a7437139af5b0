/*
 * Serializable bean of one row tied to djh, with Strings lzdjh, lzqlr, qdh, zdh, zjdh and zjrq and
 * an Integer xh, each set and read through plain accessors without checks.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZD_ZJB implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djh;
	/**
	 * A second djh-style value beside djh; the bean does not check that the two differ.
	 */
	private String lzdjh;
	private String lzqlr;
	private String qdh;
	private Integer xh;
	private String zdh;
	private String zjdh;
	/**
	 * Text, so no date format is enforced.
	 */
	private String zjrq;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getLzdjh() {
		return lzdjh;
	}

	public void setLzdjh(String lzdjh) {
		this.lzdjh = lzdjh;
	}

	public String getLzqlr() {
		return lzqlr;
	}

	public void setLzqlr(String lzqlr) {
		this.lzqlr = lzqlr;
	}

	public String getQdh() {
		return qdh;
	}

	public void setQdh(String qdh) {
		this.qdh = qdh;
	}

	public Integer getXh() {
		return xh;
	}

	public void setXh(Integer xh) {
		this.xh = xh;
	}

	public String getZdh() {
		return zdh;
	}

	public void setZdh(String zdh) {
		this.zdh = zdh;
	}

	public String getZjdh() {
		return zjdh;
	}

	public void setZjdh(String zjdh) {
		this.zjdh = zjdh;
	}

	public String getZjrq() {
		return zjrq;
	}

	public void setZjrq(String zjrq) {
		this.zjrq = zjrq;
	}
}
