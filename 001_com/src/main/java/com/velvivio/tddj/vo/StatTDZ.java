/*
 * Serializable bean with four boxed fields, xh, xm, sl and mj, exposed only through plain getters
 * and setters; being boxed, each stays null until set, so callers must check before unboxing.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class StatTDZ implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer xh;
	private String xm;
	private Integer sl;
	private Double mj;

	public Integer getXh() {
		return xh;
	}

	public void setXh(Integer xh) {
		this.xh = xh;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public Integer getSl() {
		return sl;
	}

	public void setSl(Integer sl) {
		this.sl = sl;
	}

	public Double getMj() {
		return mj;
	}

	public void setMj(Double mj) {
		this.mj = mj;
	}
}
