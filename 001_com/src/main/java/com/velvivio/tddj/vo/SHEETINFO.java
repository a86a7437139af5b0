/*
 * Holds one row of six Strings and an Integer id behind plain get/set pairs, with no checks.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class SHEETINFO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djkxbnr;
	private Integer id;
	private String js;
	/**
	 * The three spb-prefixed fields share their suffixes csyj, shyj and pzyj and their String type
	 * with fields of SPB, so text copies across without conversion.
	 */
	private String spbcsyj;
	private String spbpzyj;
	private String spbshyj;
	private String sqlx;

	public String getDjkxbnr() {
		return djkxbnr;
	}

	public void setDjkxbnr(String djkxbnr) {
		this.djkxbnr = djkxbnr;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * id is a boxed Integer that stays null on a new instance, so new
	 * SHEETINFO().getId().intValue() throws NullPointerException.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public String getJs() {
		return js;
	}

	public void setJs(String js) {
		this.js = js;
	}

	public String getSpbcsyj() {
		return spbcsyj;
	}

	public void setSpbcsyj(String spbcsyj) {
		this.spbcsyj = spbcsyj;
	}

	public String getSpbpzyj() {
		return spbpzyj;
	}

	public void setSpbpzyj(String spbpzyj) {
		this.spbpzyj = spbpzyj;
	}

	public String getSpbshyj() {
		return spbshyj;
	}

	public void setSpbshyj(String spbshyj) {
		this.spbshyj = spbshyj;
	}

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}
}
