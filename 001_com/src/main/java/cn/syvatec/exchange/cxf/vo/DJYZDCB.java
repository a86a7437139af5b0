/*
 * Serializable holder of nine text properties and one Double, each with a plain getter and setter
 * that store and return the value unchanged.
 */
package cn.syvatec.exchange.cxf.vo;

import java.io.Serializable;

public class DJYZDCB implements Serializable {
	private static final long serialVersionUID = 1L;
	private String projectId;
	private String djh;
	private String qlr;
	private String zl;
	private String tdzh;
	private String yt;
	private String syqlx;
	private String qsxz;
	/**
	 * Boxed Double, so a missing value stays null; code that unboxes it into a double must check
	 * for null first.
	 */
	private Double syqmj;
	/**
	 * Kept as text: no date format is parsed or enforced here.
	 */
	private String cjsj;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public Double getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(Double syqmj) {
		this.syqmj = syqmj;
	}

	public String getCjsj() {
		return cjsj;
	}

	public void setCjsj(String cjsj) {
		this.cjsj = cjsj;
	}
}
