/*
 * Holds one large record as a mutable bean of 57 Strings, 22 Doubles and 3 java.util.Date fields,
 * each behind a plain get/set pair that stores or returns the value with no check, conversion or
 * copy. No field is computed from another, so each getter returns exactly what its setter last
 * stored, or null. Many names recur in SQB, but types do not always match: dymj is a Double here
 * and a String there. Every field type is itself Serializable, so whole instances go through Java
 * serialization.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

public class SPB implements Serializable {
	/**
	 * Fixed at 1, so a stream written before a field was added still loads with that field null;
	 * changing the number makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String bdczh;
	/**
	 * The Double fields are boxed, so each can be null; adding two of them with + unboxes both and
	 * throws NullPointerException if either is null.
	 */
	private Double cd;
	private String csyj;
	private String cxqx;
	private String czfs;
	private String dcbh;
	private String djh;
	private String djkId;
	private String dwdm;
	private String dyje;
	/**
	 * dyje is held as text; Double.parseDouble(getDyje()) throws NullPointerException on null and
	 * NumberFormatException on non-numeric text.
	 */
	private String dyksrq;
	/**
	 * dymj is a Double here but a String in SQB, so copying from SQB needs Double.valueOf, and
	 * copying back with String.valueOf turns null into the text "null".
	 */
	private Double dymj;
	private String fgzid;
	private Double ftmj;
	private Double gd;
	private Double ggyd;
	private Double gkyd;
	private String iszx;
	/**
	 * Unlike most fields ending in mj, which are Doubles, jbntmj and zdmj are Strings and must be
	 * treated as text when copying or sorting.
	 */
	private String jbntmj;
	private String jbr;
	/**
	 * jbrq, pzrq and shrq are the only Date fields; qsrq, scrq, dyksrq and zzrq are Strings and
	 * never pass through any Date handling in this class.
	 */
	private Date jbrq;
	private String js;
	private Double jtyd;
	/**
	 * Doubles such as jzmd and jzrjl hold binary fractions, so 0.1 + 0.2 gives
	 * 0.30000000000000004; compare with a tolerance or BigDecimal when exact values matter.
	 */
	private Double jzmd;
	private Double jzrjl;
	private String jzwlx;
	private Double jzwzdmj;
	private Double jzxg;
	private Double ld;
	/**
	 * projectId is a String here as in Project, SFQD, SJD, SQB and StatDJSJ, so the same value
	 * passes between them without conversion.
	 */
	private String projectId;
	private String pzr;
	private Date pzrq;
	private String pzyj;
	private String qdjg;
	private String qlslqk;
	private String qsly;
	private String qsrq;
	private String qsxz;
	private Double qtyd;
	/**
	 * The rf1_ group has seven fields and the rf2_ group four; rf2_ has no lxdh, txdz or yb
	 * counterpart, so copying one group into the other leaves those three unset.
	 */
	private String rf1_dwmc;
	private String rf1_dwxz;
	private String rf1_lxdh;
	private String rf1_sfzmnum;
	private String rf1_sfzmtype;
	private String rf1_txdz;
	private String rf1_yb;
	private String rf2_dwmc;
	private String rf2_dwxz;
	private String rf2_sfzmnum;
	private String rf2_sfzmtype;
	private String sbjzwqs;
	private String scr;
	private String scrq;
	private Double sfyd;
	private String shr;
	private Date shrq;
	private String shyj;
	private String spbh;
	private String sqlx;
	private String syqlx;
	private Double syqmj;
	private String syqx;
	private Double syyd;
	private String tdjg;
	private String tdzh;
	private String th;
	private Double tsyd;
	private String txjs;
	private Double txmj;
	private String txql;
	private String txqllx;
	private String xbnr;
	private Double yd;
	private String yt;
	private Double ytxmj;
	private String zbdczh;
	/**
	 * zdmj is a String here and in SQB but a Double in QSZD_DJDCB; String order puts "10.5" before
	 * "9.2" because '1' sorts before '9', so numeric sorting needs parsing first.
	 */
	private String zdmj;
	private String zl;
	private String ztdzh;
	private Double zxtxmj;
	private String zzrq;
	private Double zzyd;

	public String getBdczh() {
		return bdczh;
	}

	public void setBdczh(String bdczh) {
		this.bdczh = bdczh;
	}

	public Double getCd() {
		return cd;
	}

	public void setCd(Double cd) {
		this.cd = cd;
	}

	public String getCsyj() {
		return csyj;
	}

	public void setCsyj(String csyj) {
		this.csyj = csyj;
	}

	public String getCxqx() {
		return cxqx;
	}

	public void setCxqx(String cxqx) {
		this.cxqx = cxqx;
	}

	public String getCzfs() {
		return czfs;
	}

	public void setCzfs(String czfs) {
		this.czfs = czfs;
	}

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

	/**
	 * The bean property name is djkId with a capital I, so mappings that go through this getter
	 * must spell it that way.
	 */
	public String getDjkId() {
		return djkId;
	}

	public void setDjkId(String djkId) {
		this.djkId = djkId;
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

	public Double getDymj() {
		return dymj;
	}

	public void setDymj(Double dymj) {
		this.dymj = dymj;
	}

	public String getFgzid() {
		return fgzid;
	}

	public void setFgzid(String fgzid) {
		this.fgzid = fgzid;
	}

	public Double getFtmj() {
		return ftmj;
	}

	public void setFtmj(Double ftmj) {
		this.ftmj = ftmj;
	}

	public Double getGd() {
		return gd;
	}

	public void setGd(Double gd) {
		this.gd = gd;
	}

	public Double getGgyd() {
		return ggyd;
	}

	public void setGgyd(Double ggyd) {
		this.ggyd = ggyd;
	}

	public Double getGkyd() {
		return gkyd;
	}

	public void setGkyd(Double gkyd) {
		this.gkyd = gkyd;
	}

	/**
	 * iszx is a String, not a boolean; the bean keeps whatever text is stored, including null.
	 */
	public String getIszx() {
		return iszx;
	}

	public void setIszx(String iszx) {
		this.iszx = iszx;
	}

	public String getJbntmj() {
		return jbntmj;
	}

	public void setJbntmj(String jbntmj) {
		this.jbntmj = jbntmj;
	}

	public String getJbr() {
		return jbr;
	}

	public void setJbr(String jbr) {
		this.jbr = jbr;
	}

	public Date getJbrq() {
		return jbrq;
	}

	/**
	 * Keeps the caller's Date object, so calling setTime on it later changes jbrq here as well;
	 * setPzrq and setShrq behave the same way.
	 */
	public void setJbrq(Date jbrq) {
		this.jbrq = jbrq;
	}

	public String getJs() {
		return js;
	}

	public void setJs(String js) {
		this.js = js;
	}

	public Double getJtyd() {
		return jtyd;
	}

	/**
	 * Accepts null, zero and negative values alike; no setter in this class checks a range.
	 */
	public void setJtyd(Double jtyd) {
		this.jtyd = jtyd;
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

	public String getJzwlx() {
		return jzwlx;
	}

	public void setJzwlx(String jzwlx) {
		this.jzwlx = jzwlx;
	}

	public Double getJzwzdmj() {
		return jzwzdmj;
	}

	public void setJzwzdmj(Double jzwzdmj) {
		this.jzwzdmj = jzwzdmj;
	}

	public Double getJzxg() {
		return jzxg;
	}

	public void setJzxg(Double jzxg) {
		this.jzxg = jzxg;
	}

	public Double getLd() {
		return ld;
	}

	public void setLd(Double ld) {
		this.ld = ld;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getPzr() {
		return pzr;
	}

	public void setPzr(String pzr) {
		this.pzr = pzr;
	}

	public Date getPzrq() {
		return pzrq;
	}

	public void setPzrq(Date pzrq) {
		this.pzrq = pzrq;
	}

	public String getPzyj() {
		return pzyj;
	}

	public void setPzyj(String pzyj) {
		this.pzyj = pzyj;
	}

	public String getQdjg() {
		return qdjg;
	}

	public void setQdjg(String qdjg) {
		this.qdjg = qdjg;
	}

	public String getQlslqk() {
		return qlslqk;
	}

	public void setQlslqk(String qlslqk) {
		this.qlslqk = qlslqk;
	}

	public String getQsly() {
		return qsly;
	}

	public void setQsly(String qsly) {
		this.qsly = qsly;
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

	public Double getQtyd() {
		return qtyd;
	}

	public void setQtyd(Double qtyd) {
		this.qtyd = qtyd;
	}

	public String getRf1_dwmc() {
		return rf1_dwmc;
	}

	/**
	 * The underscore stays in the JavaBeans property name, so reflection and expression languages
	 * see this pair as the property rf1_dwmc.
	 */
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

	public String getRf1_txdz() {
		return rf1_txdz;
	}

	public void setRf1_txdz(String rf1_txdz) {
		this.rf1_txdz = rf1_txdz;
	}

	public String getRf1_yb() {
		return rf1_yb;
	}

	public void setRf1_yb(String rf1_yb) {
		this.rf1_yb = rf1_yb;
	}

	public String getRf2_dwmc() {
		return rf2_dwmc;
	}

	public void setRf2_dwmc(String rf2_dwmc) {
		this.rf2_dwmc = rf2_dwmc;
	}

	public String getRf2_dwxz() {
		return rf2_dwxz;
	}

	public void setRf2_dwxz(String rf2_dwxz) {
		this.rf2_dwxz = rf2_dwxz;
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

	public String getSbjzwqs() {
		return sbjzwqs;
	}

	public void setSbjzwqs(String sbjzwqs) {
		this.sbjzwqs = sbjzwqs;
	}

	public String getScr() {
		return scr;
	}

	public void setScr(String scr) {
		this.scr = scr;
	}

	public String getScrq() {
		return scrq;
	}

	public void setScrq(String scrq) {
		this.scrq = scrq;
	}

	public Double getSfyd() {
		return sfyd;
	}

	public void setSfyd(Double sfyd) {
		this.sfyd = sfyd;
	}

	public String getShr() {
		return shr;
	}

	public void setShr(String shr) {
		this.shr = shr;
	}

	public Date getShrq() {
		return shrq;
	}

	public void setShrq(Date shrq) {
		this.shrq = shrq;
	}

	public String getShyj() {
		return shyj;
	}

	public void setShyj(String shyj) {
		this.shyj = shyj;
	}

	public String getSpbh() {
		return spbh;
	}

	public void setSpbh(String spbh) {
		this.spbh = spbh;
	}

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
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

	public String getSyqx() {
		return syqx;
	}

	public void setSyqx(String syqx) {
		this.syqx = syqx;
	}

	public Double getSyyd() {
		return syyd;
	}

	public void setSyyd(Double syyd) {
		this.syyd = syyd;
	}

	public String getTdjg() {
		return tdjg;
	}

	public void setTdjg(String tdjg) {
		this.tdjg = tdjg;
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

	/**
	 * th is a String here as in QSZD_DJDCB and SQB, so it copies across unchanged.
	 */
	public void setTh(String th) {
		this.th = th;
	}

	public Double getTsyd() {
		return tsyd;
	}

	public void setTsyd(Double tsyd) {
		this.tsyd = tsyd;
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

	public String getTxql() {
		return txql;
	}

	public void setTxql(String txql) {
		this.txql = txql;
	}

	public String getTxqllx() {
		return txqllx;
	}

	public void setTxqllx(String txqllx) {
		this.txqllx = txqllx;
	}

	public String getXbnr() {
		return xbnr;
	}

	public void setXbnr(String xbnr) {
		this.xbnr = xbnr;
	}

	public Double getYd() {
		return yd;
	}

	public void setYd(Double yd) {
		this.yd = yd;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public Double getYtxmj() {
		return ytxmj;
	}

	public void setYtxmj(Double ytxmj) {
		this.ytxmj = ytxmj;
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

	/**
	 * txmj, ytxmj and zxtxmj are separate Doubles; none is derived from another, so updating one
	 * leaves the others as they were.
	 */
	public Double getZxtxmj() {
		return zxtxmj;
	}

	public void setZxtxmj(Double zxtxmj) {
		this.zxtxmj = zxtxmj;
	}

	public String getZzrq() {
		return zzrq;
	}

	/**
	 * zzrq is a String here as in Project and SQB, so it can be copied across directly.
	 */
	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
	}

	public Double getZzyd() {
		return zzyd;
	}

	public void setZzyd(Double zzyd) {
		this.zzyd = zzyd;
	}
}
