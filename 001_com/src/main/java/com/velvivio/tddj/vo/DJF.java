/*
 * Holds seven strings and the two Double values syqmj and je in a serializable bean; every setter
 * stores its argument unchanged and no accessor depends on another.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class DJF implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after changes Java
	 * serialization treats as compatible, such as adding a field.
	 */
	private static final long serialVersionUID = 1L;
	private String projectId;
	private String djh;
	private String tdzh;
	private String qlr;
	private String zl;
	private String sqlx;
	/**
	 * syqmj and je are boxed, so they read null until set, and unboxing an unset one into a double
	 * throws NullPointerException.
	 */
	private Double syqmj;
	private Double je;
	private String bz;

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

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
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

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}

	public Double getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(Double syqmj) {
		this.syqmj = syqmj;
	}

	public Double getJe() {
		return je;
	}

	public void setJe(Double je) {
		this.je = je;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}
}
