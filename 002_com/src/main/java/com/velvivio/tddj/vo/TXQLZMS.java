/*
 * Serializable bean that also implements ZS, holding twenty-eight fields with plain getters and
 * setters and no checks. Three fields are Double (dymj, ftmj, syqmj), two are Integer (islogout,
 * isprinted) and the rest are String. The test rows of tbl_txqlzms use the column names projectid,
 * tdzh, ztdzh, islogout, isbdc and dymj, which match field names here.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class TXQLZMS implements Serializable, ZS {
	private static final long serialVersionUID = 1L;
	private String bz;
	private String cxqx;
	private String djbhpic;
	private String djh;
	private String dwdm;
	/**
	 * dyje is a String while dymj is a Double, so only dymj can be summed without parsing.
	 */
	private String dyje;
	/**
	 * Boxed Double: an unset value is null, and unboxing it throws NullPointerException.
	 */
	private Double dymj;
	private String fcjjh;
	private Double ftmj;
	private String fzrq;
	/**
	 * isbdc is a String, unlike the Integer flags islogout and isprinted; the test rows store it
	 * as '1'.
	 */
	private String isbdc;
	/**
	 * Boxed Integer, so null and 0 stay distinct.
	 */
	private Integer islogout;
	private Integer isprinted;
	private String projectId;
	private String qlr;
	private String qlsx;
	private String qsxz;
	/**
	 * sdrq and fzrq are Strings, so their date format is not enforced here.
	 */
	private String sdrq;
	private String syqlx;
	private Double syqmj;
	private String tdzh;
	private String th;
	private String txql;
	private String yt;
	private String ywr;
	private String zl;
	private String zsstate;
	/**
	 * ztdzh has the same name as the SPB field that TdzJsService prefers, when it is not blank, to
	 * pick the number a note is written under. In the test row it holds the number the tdzh refers
	 * to, for example C9国用3 for C9他项3.
	 */
	private String ztdzh;

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getCxqx() {
		return cxqx;
	}

	public void setCxqx(String cxqx) {
		this.cxqx = cxqx;
	}

	public String getDjbhpic() {
		return djbhpic;
	}

	public void setDjbhpic(String djbhpic) {
		this.djbhpic = djbhpic;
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

	public Double getDymj() {
		return dymj;
	}

	public void setDymj(Double dymj) {
		this.dymj = dymj;
	}

	public String getFcjjh() {
		return fcjjh;
	}

	public void setFcjjh(String fcjjh) {
		this.fcjjh = fcjjh;
	}

	public Double getFtmj() {
		return ftmj;
	}

	public void setFtmj(Double ftmj) {
		this.ftmj = ftmj;
	}

	public String getFzrq() {
		return fzrq;
	}

	public void setFzrq(String fzrq) {
		this.fzrq = fzrq;
	}

	public String getIsbdc() {
		return isbdc;
	}

	public void setIsbdc(String isbdc) {
		this.isbdc = isbdc;
	}

	public Integer getIslogout() {
		return islogout;
	}

	public void setIslogout(Integer islogout) {
		this.islogout = islogout;
	}

	public Integer getIsprinted() {
		return isprinted;
	}

	public void setIsprinted(Integer isprinted) {
		this.isprinted = isprinted;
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

	public String getQlsx() {
		return qlsx;
	}

	public void setQlsx(String qlsx) {
		this.qlsx = qlsx;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getSdrq() {
		return sdrq;
	}

	public void setSdrq(String sdrq) {
		this.sdrq = sdrq;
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

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getTh() {
		return th;
	}

	public void setTh(String th) {
		this.th = th;
	}

	public String getTxql() {
		return txql;
	}

	public void setTxql(String txql) {
		this.txql = txql;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getYwr() {
		return ywr;
	}

	public void setYwr(String ywr) {
		this.ywr = ywr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getZsstate() {
		return zsstate;
	}

	public void setZsstate(String zsstate) {
		this.zsstate = zsstate;
	}

	public String getZtdzh() {
		return ztdzh;
	}

	public void setZtdzh(String ztdzh) {
		this.ztdzh = ztdzh;
	}
}
