/*
 * Holds one row of three Strings, a Double mj and an Integer xh behind plain get/set pairs; both
 * numbers are boxed and start as null.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class QSZD_ZDMJ implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djh;
	private String dlbm;
	private String dlmc;
	private Double mj;
	private Integer xh;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDlbm() {
		return dlbm;
	}

	public void setDlbm(String dlbm) {
		this.dlbm = dlbm;
	}

	public String getDlmc() {
		return dlmc;
	}

	public void setDlmc(String dlmc) {
		this.dlmc = dlmc;
	}

	public Double getMj() {
		return mj;
	}

	public void setMj(Double mj) {
		this.mj = mj;
	}

	/**
	 * Two equal Integer values above 127, such as 1000, may fail an == test, so compare xh with
	 * equals.
	 */
	public Integer getXh() {
		return xh;
	}

	public void setXh(Integer xh) {
		this.xh = xh;
	}
}
