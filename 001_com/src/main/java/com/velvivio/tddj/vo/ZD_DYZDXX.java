/*
 * Serializable bean of one record with String id, djh, tdzh, txzh, tdzl, tdyt, qlr, dwdm, dydkh,
 * zsstate and islogout and a Double dymj, read and written through plain accessors.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZD_DYZDXX implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djh;
	private String dwdm;
	private String dydkh;
	/**
	 * The only Double; null until set, so unboxing an unset value throws NullPointerException.
	 */
	private Double dymj;
	/**
	 * A String id, not a number, so comparing ids takes equals.
	 */
	private String id;
	/**
	 * A String here, unlike the Integer islogout of YGDJ and Tddj_BdcRelation, so comparing it
	 * takes equals on text, not an int test.
	 */
	private String islogout;
	private String qlr;
	private String tdyt;
	private String tdzh;
	private String tdzl;
	private String txzh;
	private String zsstate;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public String getDydkh() {
		return dydkh;
	}

	public void setDydkh(String dydkh) {
		this.dydkh = dydkh;
	}

	public Double getDymj() {
		return dymj;
	}

	public void setDymj(Double dymj) {
		this.dymj = dymj;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIslogout() {
		return islogout;
	}

	public void setIslogout(String islogout) {
		this.islogout = islogout;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getTdyt() {
		return tdyt;
	}

	public void setTdyt(String tdyt) {
		this.tdyt = tdyt;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getTdzl() {
		return tdzl;
	}

	public void setTdzl(String tdzl) {
		this.tdzl = tdzl;
	}

	public String getTxzh() {
		return txzh;
	}

	public void setTxzh(String txzh) {
		this.txzh = txzh;
	}

	public String getZsstate() {
		return zsstate;
	}

	public void setZsstate(String zsstate) {
		this.zsstate = zsstate;
	}
}
