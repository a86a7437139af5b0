/*
 * Holds eight strings plus the Double syqmj and the Integer xh in a serializable bean with no
 * logic beyond its accessors.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class GY implements Serializable {
	private static final long serialVersionUID = 1L;
	private String gyid;
	private String gylx;
	/**
	 * percent is a String, so the bean neither parses it nor checks that values add up; any text
	 * or null is kept.
	 */
	private String percent;
	private String projectId;
	private String qlr;
	private String sfzmnum;
	private String sfzmtype;
	/**
	 * syqmj and xh are boxed and read null until set; unboxing either into a primitive without a
	 * null check throws NullPointerException.
	 */
	private Double syqmj;
	private String tdzh;
	private Integer xh;

	public String getGyid() {
		return gyid;
	}

	public void setGyid(String gyid) {
		this.gyid = gyid;
	}

	public String getGylx() {
		return gylx;
	}

	public void setGylx(String gylx) {
		this.gylx = gylx;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getSfzmnum() {
		return sfzmnum;
	}

	public void setSfzmnum(String sfzmnum) {
		this.sfzmnum = sfzmnum;
	}

	public String getSfzmtype() {
		return sfzmtype;
	}

	public void setSfzmtype(String sfzmtype) {
		this.sfzmtype = sfzmtype;
	}

	public Double getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(Double syqmj) {
		this.syqmj = syqmj;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public Integer getXh() {
		return xh;
	}

	public void setXh(Integer xh) {
		this.xh = xh;
	}
}
