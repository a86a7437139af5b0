/*
 * Holds one record as a serializable JavaBean: private fields with matching get and set pairs and
 * no other logic, so any checks, defaults or conversions happen in the code that fills or reads
 * it. Every instance field is a String, Date or Integer reference and starts as null, so readers
 * must expect null for any field never set.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * The fixed serialVersionUID lets instances written by one build still load after compatible field
 * additions, as long as the number is left unchanged; retyping a field can still break reading
 * older data.
 */
public class CF implements Serializable{
	private static final long serialVersionUID = -6727485483187208278L;
	private String projectId;
	private String djh;
	private String tdzh;
	private String zl;
	private String zxsqr;//执行申请人
	private String bzxr;	//被执行人
	private String zxwh;//	执行文号
	private String cddw;//	查封单位
	private String cfmj;	//查封面积
	/**
	 * This Date field and the ones below keep the exact object passed to their setters and return
	 * that same object from their getters, so changing a Date after setting it also changes this
	 * record.
	 */
	private Date sdrq;//锁定日期
	private Date cfksrq;//查封开始日期
	private Date cfjsrq;//	查封结束日期
	private String cfyy;//	查封原因
	private String cflx;//查封类型
	/**
	 * isjf is an Integer rather than an int, so it can be null; unboxing an unset value into an
	 * int, for example in a comparison, throws NullPointerException.
	 */
	private Integer isjf;//是否解封
	private String dwdm;
	private String xbnr;
	private String xfnr;//续封内容
	private Date xfrq;//续封日期
	private Date xfjsrq;//续封结束日期
	private String yprojectId;
	private String xzzxwh;
	private String xfyy;
	private String sgypzwh;
	/**
	 * id is an Integer that stays null until set, and nothing in this class assigns it.
	 */
	private Integer id;
	private String hth;
	private String bdczh;
	/**
	 * cflist and bzxrlist are single Strings; nothing here splits or parses them, so any breaking
	 * into items is left to callers.
	 */
	private String cflist;

	private String bzxrlist;
	private String bz;
	/**
	 * isbdc is a String while isjf is an Integer, so the two are compared differently: isbdc by
	 * text content and isjf by number.
	 */
	private String isbdc;

	public String getBdczh() {
		return bdczh;
	}

	public void setBdczh(String bdczh) {
		this.bdczh = bdczh;
	}

	public String getHth() {
		return hth;
	}

	public void setHth(String hth) {
		this.hth = hth;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getXbnr() {
		return xbnr;
	}

	public void setXbnr(String xbnr) {
		this.xbnr = xbnr;
	}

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
	public String getZl() {
		return zl;
	}
	public void setZl(String zl) {
		this.zl = zl;
	}
	public String getZxsqr() {
		return zxsqr;
	}
	public void setZxsqr(String zxsqr) {
		this.zxsqr = zxsqr;
	}
	public String getBzxr() {
		return bzxr;
	}
	public void setBzxr(String bzxr) {
		this.bzxr = bzxr;
	}
	public String getZxwh() {
		return zxwh;
	}
	public void setZxwh(String zxwh) {
		this.zxwh = zxwh;
	}
	public String getCddw() {
		return cddw;
	}
	public void setCddw(String cddw) {
		this.cddw = cddw;
	}
	public String getCfmj() {
		return cfmj;
	}
	public void setCfmj(String cfmj) {
		this.cfmj = cfmj;
	}
	public Date getSdrq() {
		return sdrq;
	}
	public void setSdrq(Date sdrq) {
		this.sdrq = sdrq;
	}
	public Date getCfksrq() {
		return cfksrq;
	}
	public void setCfksrq(Date cfksrq) {
		this.cfksrq = cfksrq;
	}
	public Date getCfjsrq() {
		return cfjsrq;
	}
	public void setCfjsrq(Date cfjsrq) {
		this.cfjsrq = cfjsrq;
	}
	public String getCfyy() {
		return cfyy;
	}
	public void setCfyy(String cfyy) {
		this.cfyy = cfyy;
	}
	public String getCflx() {
		return cflx;
	}
	public void setCflx(String cflx) {
		this.cflx = cflx;
	}
	public Integer getIsjf() {
		return isjf;
	}
	public void setIsjf(Integer isjf) {
		this.isjf = isjf;
	}
	public String getDwdm() {
		return dwdm;
	}
	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}
	public String getXfnr() {
		return xfnr;
	}
	public void setXfnr(String xfnr) {
		this.xfnr = xfnr;
	}
	public Date getXfrq() {
		return xfrq;
	}
	public void setXfrq(Date xfrq) {
		this.xfrq = xfrq;
	}
	public Date getXfjsrq() {
		return xfjsrq;
	}
	public void setXfjsrq(Date xfjsrq) {
		this.xfjsrq = xfjsrq;
	}
	public String getYprojectId() {
		return yprojectId;
	}
	public void setYprojectId(String yprojectId) {
		this.yprojectId = yprojectId;
	}
	public String getXzzxwh() {
		return xzzxwh;
	}
	public void setXzzxwh(String xzzxwh) {
		this.xzzxwh = xzzxwh;
	}
	public String getXfyy() {
		return xfyy;
	}
	public void setXfyy(String xfyy) {
		this.xfyy = xfyy;
	}

	public String getSgypzwh() {
		return sgypzwh;
	}

	public void setSgypzwh(String sgypzwh) {
		this.sgypzwh = sgypzwh;
	}

	public String getCflist() {
		return cflist;
	}

	public void setCflist(String cflist) {
		this.cflist = cflist;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getBzxrlist() {
		return bzxrlist;
	}

	public void setBzxrlist(String bzxrlist) {
		this.bzxrlist = bzxrlist;
	}

	public String getIsbdc() {
		return isbdc;
	}

	public void setIsbdc(String isbdc) {
		this.isbdc = isbdc;
	}
}
