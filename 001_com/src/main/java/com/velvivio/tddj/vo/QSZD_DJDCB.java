/*
 * Holds one record as ten Strings and one Double, each with a plain get/set pair and no checks,
 * and can be written by Java serialization. zdmj is the only number here: a boxed Double that can
 * be null, and typed differently from the String zdmj in SPB and SQB, so copying between them
 * needs an explicit conversion.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class QSZD_DJDCB implements Serializable {
	private static final long serialVersionUID = 1L;
	private String dcbh;
	private String djh;
	private String qlrmc;
	private String qlrxz;
	private String qsxz;
	private String syqlx;
	private String tdzl;
	private String th;
	private String uniqueId;
	private String yt;
	private Double zdmj;

	public String getDcbh() {
		return dcbh;
	}

	public void setDcbh(String dcbh) {
		this.dcbh = dcbh;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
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

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getTdzl() {
		return tdzl;
	}

	public void setTdzl(String tdzl) {
		this.tdzl = tdzl;
	}

	public String getTh() {
		return th;
	}

	public void setTh(String th) {
		this.th = th;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	/**
	 * Unboxing a null result, as in double d = getZdmj(), throws NullPointerException, so check
	 * for null first.
	 */
	public Double getZdmj() {
		return zdmj;
	}

	public void setZdmj(Double zdmj) {
		this.zdmj = zdmj;
	}
}
