/*
 * Serializable bean that also implements ZS, holding twenty-two fields with plain getters and
 * setters and no checks. Compared with JTTDSUZ it drops tdzmj and adds djbhpic, dymj, qdjg, rmzf,
 * syqlx, yt and zzrq. Three fields are Double, two are Integer and the rest are String, so every
 * field can be null until set.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class JTTDSYZ implements Serializable, ZS {
	private static final long serialVersionUID = 1L;
	private String bz;
	private String djbhpic;
	private String djh;
	private String dwdm;
	/**
	 * dymj, ftmj and syqmj are boxed Doubles: arithmetic on an unset one throws
	 * NullPointerException on unboxing.
	 */
	private Double dymj;
	private Double ftmj;
	private String fzrq;
	/**
	 * Boxed Integer; null is distinct from 0 here.
	 */
	private Integer islogout;
	private Integer isprinted;
	private String projectId;
	private String qdjg;
	private String qlr;
	private String rmzf;
	private String syqlx;
	private Double syqmj;
	private String syqr;
	private String tdzh;
	private String th;
	private String yt;
	private String zl;
	private String zsstate;
	/**
	 * fzrq and zzrq are Strings, so no date format is enforced and ordering them compares text.
	 */
	private String zzrq;

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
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

	public Double getDymj() {
		return dymj;
	}

	public void setDymj(Double dymj) {
		this.dymj = dymj;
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

	public String getQdjg() {
		return qdjg;
	}

	public void setQdjg(String qdjg) {
		this.qdjg = qdjg;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getRmzf() {
		return rmzf;
	}

	public void setRmzf(String rmzf) {
		this.rmzf = rmzf;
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

	public String getSyqr() {
		return syqr;
	}

	public void setSyqr(String syqr) {
		this.syqr = syqr;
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

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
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

	public String getZzrq() {
		return zzrq;
	}

	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
	}
}
