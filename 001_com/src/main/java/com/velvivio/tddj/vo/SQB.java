/*
 * Holds one record as a mutable bean of 38 Strings, 3 Doubles and one Integer, each with a plain
 * get/set pair and no checks, conversion or derived values. Most names also occur in SPB, and for
 * those the types match except dymj, which is a String here and a Double there, so filling one
 * from the other is a field-by-field copy with one conversion.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class SQB implements Serializable {
	/**
	 * Kept at 1 so earlier serialized instances still load; fields absent from an old stream come
	 * back null.
	 */
	private static final long serialVersionUID = 1L;
	private String bdcdyh;
	/**
	 * bsm is the only Integer here; if left null, unboxing it throws NullPointerException, and two
	 * equal values above 127 may fail an == test.
	 */
	private Integer bsm;
	private String cxqx;
	private String djh;
	private String dwdm;
	private String dyje;
	private String dyksrq;
	/**
	 * dymj is text here; turning it into SPB's Double with Double.valueOf throws
	 * NumberFormatException on non-numeric text and NullPointerException on null.
	 */
	private String dymj;
	private Double ftmj;
	private String hth;
	/**
	 * isdlz and iszx are Strings, not booleans, so their getters return the stored text, or null
	 * if nothing was set.
	 */
	private String isdlz;
	private String iszx;
	private String jfh;
	/**
	 * oldDjh sits beside djh as a separate field; setting one never changes the other.
	 */
	private String oldDjh;
	private String projectId;
	private String qsxz;
	/**
	 * rf1 and rf2 are plain Strings next to their prefixed groups and are independent of them; the
	 * rf2_ group here lacks the dwxz field that SPB's rf2_ group has.
	 */
	private String rf1;
	private String rf1_dwmc;
	private String rf1_dwxz;
	private String rf1_lxdh;
	private String rf1_sfzmnum;
	private String rf1_sfzmtype;
	private String rf2;
	private String rf2_dwmc;
	private String rf2_sfzmnum;
	private String rf2_sfzmtype;
	private String rmzf;
	private String sqlx;
	private String sqsbh;
	private String syqlx;
	/**
	 * syqmj, txmj and ftmj are the Double fields, boxed and null until set; their types match
	 * SPB's, so they copy across without conversion.
	 */
	private Double syqmj;
	private String tdjg;
	private String th;
	private String txjs;
	private Double txmj;
	private String txqllx;
	private String yt;
	private String zbdczh;
	/**
	 * zdmj is a String as in SPB, so it copies across directly, while QSZD_DJDCB holds the same
	 * name as a Double.
	 */
	private String zdmj;
	private String zl;
	private String ztdzh;
	/**
	 * zzrq is a String, as in SPB and Project, so no date parsing happens here and any ordering of
	 * values comes from String compareTo.
	 */
	private String zzrq;

	/**
	 * bdcdyh also appears as a String in Project, so it copies across unchanged.
	 */
	public String getBdcdyh() {
		return bdcdyh;
	}

	public void setBdcdyh(String bdcdyh) {
		this.bdcdyh = bdcdyh;
	}

	public Integer getBsm() {
		return bsm;
	}

	public void setBsm(Integer bsm) {
		this.bsm = bsm;
	}

	public String getCxqx() {
		return cxqx;
	}

	public void setCxqx(String cxqx) {
		this.cxqx = cxqx;
	}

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

	public String getDyje() {
		return dyje;
	}

	public void setDyje(String dyje) {
		this.dyje = dyje;
	}

	public String getDyksrq() {
		return dyksrq;
	}

	public void setDyksrq(String dyksrq) {
		this.dyksrq = dyksrq;
	}

	public String getDymj() {
		return dymj;
	}

	public void setDymj(String dymj) {
		this.dymj = dymj;
	}

	public Double getFtmj() {
		return ftmj;
	}

	public void setFtmj(Double ftmj) {
		this.ftmj = ftmj;
	}

	public String getHth() {
		return hth;
	}

	public void setHth(String hth) {
		this.hth = hth;
	}

	public String getIsdlz() {
		return isdlz;
	}

	public void setIsdlz(String isdlz) {
		this.isdlz = isdlz;
	}

	public String getIszx() {
		return iszx;
	}

	public void setIszx(String iszx) {
		this.iszx = iszx;
	}

	public String getJfh() {
		return jfh;
	}

	public void setJfh(String jfh) {
		this.jfh = jfh;
	}

	public String getOldDjh() {
		return oldDjh;
	}

	public void setOldDjh(String oldDjh) {
		this.oldDjh = oldDjh;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getRf1() {
		return rf1;
	}

	public void setRf1(String rf1) {
		this.rf1 = rf1;
	}

	public String getRf1_dwmc() {
		return rf1_dwmc;
	}

	public void setRf1_dwmc(String rf1_dwmc) {
		this.rf1_dwmc = rf1_dwmc;
	}

	public String getRf1_dwxz() {
		return rf1_dwxz;
	}

	public void setRf1_dwxz(String rf1_dwxz) {
		this.rf1_dwxz = rf1_dwxz;
	}

	public String getRf1_lxdh() {
		return rf1_lxdh;
	}

	public void setRf1_lxdh(String rf1_lxdh) {
		this.rf1_lxdh = rf1_lxdh;
	}

	public String getRf1_sfzmnum() {
		return rf1_sfzmnum;
	}

	public void setRf1_sfzmnum(String rf1_sfzmnum) {
		this.rf1_sfzmnum = rf1_sfzmnum;
	}

	public String getRf1_sfzmtype() {
		return rf1_sfzmtype;
	}

	public void setRf1_sfzmtype(String rf1_sfzmtype) {
		this.rf1_sfzmtype = rf1_sfzmtype;
	}

	public String getRf2() {
		return rf2;
	}

	public void setRf2(String rf2) {
		this.rf2 = rf2;
	}

	public String getRf2_dwmc() {
		return rf2_dwmc;
	}

	public void setRf2_dwmc(String rf2_dwmc) {
		this.rf2_dwmc = rf2_dwmc;
	}

	public String getRf2_sfzmnum() {
		return rf2_sfzmnum;
	}

	public void setRf2_sfzmnum(String rf2_sfzmnum) {
		this.rf2_sfzmnum = rf2_sfzmnum;
	}

	public String getRf2_sfzmtype() {
		return rf2_sfzmtype;
	}

	public void setRf2_sfzmtype(String rf2_sfzmtype) {
		this.rf2_sfzmtype = rf2_sfzmtype;
	}

	public String getRmzf() {
		return rmzf;
	}

	public void setRmzf(String rmzf) {
		this.rmzf = rmzf;
	}

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}

	public String getSqsbh() {
		return sqsbh;
	}

	public void setSqsbh(String sqsbh) {
		this.sqsbh = sqsbh;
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

	public String getTdjg() {
		return tdjg;
	}

	public void setTdjg(String tdjg) {
		this.tdjg = tdjg;
	}

	public String getTh() {
		return th;
	}

	public void setTh(String th) {
		this.th = th;
	}

	public String getTxjs() {
		return txjs;
	}

	public void setTxjs(String txjs) {
		this.txjs = txjs;
	}

	public Double getTxmj() {
		return txmj;
	}

	public void setTxmj(Double txmj) {
		this.txmj = txmj;
	}

	public String getTxqllx() {
		return txqllx;
	}

	public void setTxqllx(String txqllx) {
		this.txqllx = txqllx;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getZbdczh() {
		return zbdczh;
	}

	public void setZbdczh(String zbdczh) {
		this.zbdczh = zbdczh;
	}

	public String getZdmj() {
		return zdmj;
	}

	public void setZdmj(String zdmj) {
		this.zdmj = zdmj;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getZtdzh() {
		return ztdzh;
	}

	public void setZtdzh(String ztdzh) {
		this.ztdzh = ztdzh;
	}

	public String getZzrq() {
		return zzrq;
	}

	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
	}
}
