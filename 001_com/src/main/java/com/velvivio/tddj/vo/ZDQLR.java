/*
 * Serializable bean of nine String fields, keyed by djh, projectId and tdzh, holding qlrmc, qlrxz,
 * an sfzmtype and sfzmnum pair, txdz and lxdh; the same names recur in ZD_DJDCB, where they are
 * plain Strings too.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZDQLR implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djh;
	/**
	 * Text, so leading zeros or separators are kept as given.
	 */
	private String lxdh;
	private String projectId;
	private String qlrmc;
	private String qlrxz;
	/**
	 * Stored separately from sfzmtype; the bean does not require one to be set with the other.
	 */
	private String sfzmnum;
	private String sfzmtype;
	private String tdzh;
	private String txdz;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getLxdh() {
		return lxdh;
	}

	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getQlrmc() {
		return qlrmc;
	}

	public void setQlrmc(String qlrmc) {
		this.qlrmc = qlrmc;
	}

	public String getQlrxz() {
		return qlrxz;
	}

	public void setQlrxz(String qlrxz) {
		this.qlrxz = qlrxz;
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

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getTxdz() {
		return txdz;
	}

	public void setTxdz(String txdz) {
		this.txdz = txdz;
	}
}
