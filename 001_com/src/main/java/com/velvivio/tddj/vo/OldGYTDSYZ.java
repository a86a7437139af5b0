/*
 * Holds eleven values in a serializable bean: eight strings, the Double syqmj and the Integer
 * values gytdsyzbh and zrbz.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class OldGYTDSYZ implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djh;
	/**
	 * fzrq is a String, not a Date, so whatever text is set comes back unchanged and no date is
	 * validated.
	 */
	private String fzrq;
	/**
	 * gytdsyzbh is a boxed Integer and reads null until set; unboxing it then throws
	 * NullPointerException.
	 */
	private Integer gytdsyzbh;
	private String syqlx;
	private Double syqmj;
	private String syz;
	private String tdzh;
	private String th;
	private String yt;
	private String zl;
	/**
	 * zrbz is an Integer rather than a boolean, so the bean accepts any integer or null.
	 */
	private Integer zrbz;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getFzrq() {
		return fzrq;
	}

	public void setFzrq(String fzrq) {
		this.fzrq = fzrq;
	}

	public Integer getGytdsyzbh() {
		return gytdsyzbh;
	}

	public void setGytdsyzbh(Integer gytdsyzbh) {
		this.gytdsyzbh = gytdsyzbh;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public Double getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(Double syqmj) {
		this.syqmj = syqmj;
	}

	public String getSyz() {
		return syz;
	}

	public void setSyz(String syz) {
		this.syz = syz;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getTh() {
		return th;
	}

	public void setTh(String th) {
		this.th = th;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public Integer getZrbz() {
		return zrbz;
	}

	public void setZrbz(Integer zrbz) {
		this.zrbz = zrbz;
	}
}
