/*
 * Serializable bean holding dwdm, zstype and an Integer pair minval and maxval. It keeps whatever
 * pair it is given; no order between the two bounds is enforced here.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class TDZHBH implements Serializable {
	private static final long serialVersionUID = 1L;
	private String dwdm;
	/**
	 * Both bounds are boxed, so either can be null.
	 */
	private Integer maxval;
	private Integer minval;
	private String zstype;

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public Integer getMaxval() {
		return maxval;
	}

	public void setMaxval(Integer maxval) {
		this.maxval = maxval;
	}

	public Integer getMinval() {
		return minval;
	}

	public void setMinval(Integer minval) {
		this.minval = minval;
	}

	public String getZstype() {
		return zstype;
	}

	public void setZstype(String zstype) {
		this.zstype = zstype;
	}
}
