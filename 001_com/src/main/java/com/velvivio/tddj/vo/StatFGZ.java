/*
 * Holds one row as three Strings, an Integer fgzs and three Doubles, each with a plain get/set
 * pair and no arithmetic of its own; all four numbers are boxed and start as null.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class StatFGZ implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ztdzh;
	private String djh;
	private String zl;
	private Integer fgzs;
	private Double jzmj;
	private Double ftmj;
	/**
	 * dymj is a Double here as in SPB but a String in SQB, so values coming from SQB need
	 * Double.valueOf first, which throws on null or non-numeric text.
	 */
	private Double dymj;

	public String getZtdzh() {
		return ztdzh;
	}

	public void setZtdzh(String ztdzh) {
		this.ztdzh = ztdzh;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public Integer getFgzs() {
		return fgzs;
	}

	public void setFgzs(Integer fgzs) {
		this.fgzs = fgzs;
	}

	public Double getJzmj() {
		return jzmj;
	}

	public void setJzmj(Double jzmj) {
		this.jzmj = jzmj;
	}

	public Double getFtmj() {
		return ftmj;
	}

	public void setFtmj(Double ftmj) {
		this.ftmj = ftmj;
	}

	public Double getDymj() {
		return dymj;
	}

	public void setDymj(Double dymj) {
		this.dymj = dymj;
	}
}
