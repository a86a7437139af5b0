/*
 * Serializable bean of one record with many independent fields: Strings for identity (djh, bdcdyh,
 * uniqueId, dcbh), owner details that match ZDQLR by name, dates kept as text and four zdsz
 * fields, plus six boxed Doubles (fzmj, jzmd, jzrjl, jzxg, qdjg, scmj). Each field has a plain
 * getter and setter with no checks. Nothing is derived: every value is exactly what was last set,
 * and any field never set stays null.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZD_DJDCB implements Serializable {
	/**
	 * Java's serialization check compares this value; it is fixed at 1, so adding fields stays
	 * compatible with stored copies, while changing it makes earlier serialized instances fail to
	 * load.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Same name as the bdcdyh of Tddj_BdcRelation; both are Strings, so values pass between the
	 * two beans unchanged.
	 */
	private String bdcdyh;
	private String blc;
	private String dcbh;
	private String dclx;
	/**
	 * Dates here (dcrq, dcshrq, kzrq, qsrq, zzrq) are Strings, so no format is enforced and
	 * sorting them as text only works if every writer uses one fixed format.
	 */
	private String dcrq;
	private String dcshr;
	private String dcshrq;
	private String dcshyj;
	private String dcy;
	private String dj;
	private String djh;
	private String djkzjs;
	/**
	 * First of the six boxed Doubles; each is null until set, so unboxing an unset one, e.g.
	 * double a = getFzmj(), throws NullPointerException.
	 */
	private Double fzmj;
	private String gysyqqh;
	private Double jzmd;
	private Double jzrjl;
	private Double jzxg;
	private String kzrq;
	private String kzy;
	private String lxdh;
	/**
	 * Stored as text beside the Double fields; the bean does not use it to convert them.
	 */
	private String mjdw;
	/**
	 * Boxed like the other Doubles, so a missing value is null rather than 0.
	 */
	private Double qdjg;
	/**
	 * qlrmc through txdz and lxdh share names with ZDQLR's fields and are Strings in both, so one
	 * can be filled from the other field by field.
	 */
	private String qlrmc;
	private String qlrxz;
	private String qlsdfs;
	private String qsdcjs;
	private String qslx;
	private String qsrq;
	private String qsxz;
	private Double scmj;
	/**
	 * Kept apart from sfzmtype with no check linking them.
	 */
	private String sfzmnum;
	private String sfzmtype;
	private String sm;
	private String syqlx;
	private String sztfh;
	private String tdzl;
	private String txdz;
	/**
	 * ZDT also has String fields named uniqueId and djh, so values can be passed between the two
	 * beans without conversion.
	 */
	private String uniqueId;
	private String yt;
	/**
	 * First of four Strings zdszb, zdszd, zdszn and zdszx, each set and read on its own; nothing
	 * ties them together.
	 */
	private String zdszb;
	private String zdszd;
	private String zdszn;
	private String zdszx;
	private String zzrq;

	public String getBdcdyh() {
		return bdcdyh;
	}

	public void setBdcdyh(String bdcdyh) {
		this.bdcdyh = bdcdyh;
	}

	public String getBlc() {
		return blc;
	}

	public void setBlc(String blc) {
		this.blc = blc;
	}

	public String getDcbh() {
		return dcbh;
	}

	public void setDcbh(String dcbh) {
		this.dcbh = dcbh;
	}

	public String getDclx() {
		return dclx;
	}

	public void setDclx(String dclx) {
		this.dclx = dclx;
	}

	public String getDcrq() {
		return dcrq;
	}

	public void setDcrq(String dcrq) {
		this.dcrq = dcrq;
	}

	public String getDcshr() {
		return dcshr;
	}

	public void setDcshr(String dcshr) {
		this.dcshr = dcshr;
	}

	public String getDcshrq() {
		return dcshrq;
	}

	public void setDcshrq(String dcshrq) {
		this.dcshrq = dcshrq;
	}

	public String getDcshyj() {
		return dcshyj;
	}

	public void setDcshyj(String dcshyj) {
		this.dcshyj = dcshyj;
	}

	public String getDcy() {
		return dcy;
	}

	public void setDcy(String dcy) {
		this.dcy = dcy;
	}

	public String getDj() {
		return dj;
	}

	public void setDj(String dj) {
		this.dj = dj;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDjkzjs() {
		return djkzjs;
	}

	public void setDjkzjs(String djkzjs) {
		this.djkzjs = djkzjs;
	}

	/**
	 * Returns the stored Double object as is, null included.
	 */
	public Double getFzmj() {
		return fzmj;
	}

	public void setFzmj(Double fzmj) {
		this.fzmj = fzmj;
	}

	public String getGysyqqh() {
		return gysyqqh;
	}

	public void setGysyqqh(String gysyqqh) {
		this.gysyqqh = gysyqqh;
	}

	public Double getJzmd() {
		return jzmd;
	}

	public void setJzmd(Double jzmd) {
		this.jzmd = jzmd;
	}

	public Double getJzrjl() {
		return jzrjl;
	}

	public void setJzrjl(Double jzrjl) {
		this.jzrjl = jzrjl;
	}

	public Double getJzxg() {
		return jzxg;
	}

	public void setJzxg(Double jzxg) {
		this.jzxg = jzxg;
	}

	public String getKzrq() {
		return kzrq;
	}

	public void setKzrq(String kzrq) {
		this.kzrq = kzrq;
	}

	public String getKzy() {
		return kzy;
	}

	public void setKzy(String kzy) {
		this.kzy = kzy;
	}

	public String getLxdh() {
		return lxdh;
	}

	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

	public String getMjdw() {
		return mjdw;
	}

	public void setMjdw(String mjdw) {
		this.mjdw = mjdw;
	}

	public Double getQdjg() {
		return qdjg;
	}

	public void setQdjg(Double qdjg) {
		this.qdjg = qdjg;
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

	public String getQlsdfs() {
		return qlsdfs;
	}

	public void setQlsdfs(String qlsdfs) {
		this.qlsdfs = qlsdfs;
	}

	public String getQsdcjs() {
		return qsdcjs;
	}

	public void setQsdcjs(String qsdcjs) {
		this.qsdcjs = qsdcjs;
	}

	public String getQslx() {
		return qslx;
	}

	public void setQslx(String qslx) {
		this.qslx = qslx;
	}

	public String getQsrq() {
		return qsrq;
	}

	public void setQsrq(String qsrq) {
		this.qsrq = qsrq;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public Double getScmj() {
		return scmj;
	}

	public void setScmj(Double scmj) {
		this.scmj = scmj;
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

	public String getSm() {
		return sm;
	}

	public void setSm(String sm) {
		this.sm = sm;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getSztfh() {
		return sztfh;
	}

	public void setSztfh(String sztfh) {
		this.sztfh = sztfh;
	}

	public String getTdzl() {
		return tdzl;
	}

	public void setTdzl(String tdzl) {
		this.tdzl = tdzl;
	}

	public String getTxdz() {
		return txdz;
	}

	public void setTxdz(String txdz) {
		this.txdz = txdz;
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

	public String getZdszb() {
		return zdszb;
	}

	public void setZdszb(String zdszb) {
		this.zdszb = zdszb;
	}

	public String getZdszd() {
		return zdszd;
	}

	public void setZdszd(String zdszd) {
		this.zdszd = zdszd;
	}

	public String getZdszn() {
		return zdszn;
	}

	public void setZdszn(String zdszn) {
		this.zdszn = zdszn;
	}

	public String getZdszx() {
		return zdszx;
	}

	public void setZdszx(String zdszx) {
		this.zdszx = zdszx;
	}

	public String getZzrq() {
		return zzrq;
	}

	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
	}
}
