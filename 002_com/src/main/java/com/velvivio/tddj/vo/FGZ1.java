/*
 * Mutable Serializable JavaBean carrying the FGZ fields from fgzid through syqlx, except that the
 * number is stored in tdzh rather than fgzh; FGZ's later fields from isprinted onward are absent.
 * Each accessor reads or writes its field directly, so values stay null until set.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class FGZ1 implements Serializable{

	/**
	 * Same number as FGZ's serialVersionUID. Java serialization also checks the class name, so
	 * streams of the two classes stay apart. Changing this value makes earlier serialized FGZ1
	 * data unreadable.
	 */
	private static final long serialVersionUID = 1955131011661725214L;
	private String fgzid;
	private String projectId;
	/**
	 * Described like FGZ.fgzh but exposed as property tdzh, so copying beans between the two
	 * classes by property name leaves this value behind.
	 */
	private String tdzh;//方格证号
	/**
	 * Boxed Integer, null until assigned.
	 */
	private Integer fgzxh;//方格证序号
	private String qlr;//权利人
	private String zl;//房屋地址
	private String djh;//登记号
	private String yt;//用途
	private String zzrq;//终止日期
	/**
	 * Boxed Double areas: null means not set, and unboxing one for arithmetic throws
	 * NullPointerException.
	 */
	private Double dymj;//地上面积
	private Double ftmj;//分摊面积
	private String fzrq;//发证日期
	private String rf2_dwmc;//发证单位
	private Double jzmj;//建筑面积
	/**
	 * Nullable Integer flag with no enforced range.
	 */
	private Integer ishz;//是否归档
	private String sh;//幢=含号
	private String lzh;//楼栋号
	private String dyh;//单元号
	private String hfzh;//户房证号
	private String dwdm;
	private String syqlx;//所有权类型
	public String getSyqlx() {
		return syqlx;
	}
	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}
	public String getFgzid() {
		return fgzid;
	}
	public void setFgzid(String fgzid) {
		this.fgzid = fgzid;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getTdzh() {
		return tdzh;
	}
	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}
	public Integer getFgzxh() {
		return fgzxh;
	}
	public void setFgzxh(Integer fgzxh) {
		this.fgzxh = fgzxh;
	}
	public String getQlr() {
		return qlr;
	}
	public void setQlr(String qlr) {
		this.qlr = qlr;
	}
	public String getZl() {
		return zl;
	}
	public void setZl(String zl) {
		this.zl = zl;
	}
	public String getDjh() {
		return djh;
	}
	public void setDjh(String djh) {
		this.djh = djh;
	}
	public String getYt() {
		return yt;
	}
	public void setYt(String yt) {
		this.yt = yt;
	}
	public String getZzrq() {
		return zzrq;
	}
	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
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
	/**
	 * The property name keeps the underscore: rf2_dwmc.
	 */
	public String getRf2_dwmc() {
		return rf2_dwmc;
	}
	public void setRf2_dwmc(String rf2_dwmc) {
		this.rf2_dwmc = rf2_dwmc;
	}	
	public Double getJzmj() {
		return jzmj;
	}
	public void setJzmj(Double jzmj) {
		this.jzmj = jzmj;
	}
	public Integer getIshz() {
		return ishz;
	}
	public void setIshz(Integer ishz) {
		this.ishz = ishz;
	}
	public String getSh() {
		return sh;
	}
	public void setSh(String sh) {
		this.sh = sh;
	}
	public String getLzh() {
		return lzh;
	}
	public void setLzh(String lzh) {
		this.lzh = lzh;
	}
	public String getDyh() {
		return dyh;
	}
	public void setDyh(String dyh) {
		this.dyh = dyh;
	}
	public String getHfzh() {
		return hfzh;
	}
	public void setHfzh(String hfzh) {
		this.hfzh = hfzh;
	}
	public String getDwdm() {
		return dwdm;
	}
	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}
		
}
