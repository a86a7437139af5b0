/*
 * Mutable JavaBean holding one record: each getter and setter reads or writes a single field
 * directly, with no validation, copying or defaults, so every field is null until a caller sets
 * it. Dates are kept as unparsed strings and areas as boxed Double, which leaves format checks and
 * arithmetic to callers. Because it is Serializable, instances can pass through Java object
 * streams.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class FGZ implements Serializable{

	/**
	 * Instances serialized under this value are read back only by a class declaring the same
	 * value, so changing it makes previously serialized FGZ data unreadable.
	 */
	private static final long serialVersionUID = 1955131011661725214L;
	private String fgzid;
	private String projectId;
	private String fgzh;//方格证号
	/**
	 * Boxed Integer, so an unset sequence number is null rather than 0; unboxing it into an int
	 * throws NullPointerException.
	 */
	private Integer fgzxh;//方格证序号
	private String qlr;//权利人
	private String zl;//房屋地址
	private String djh;//登记号
	private String yt;//用途
	private String zzrq;//终止日期
	/**
	 * Areas are boxed Double, so null marks a missing area, distinct from 0.0; callers summing
	 * them must check for null first.
	 */
	private Double dymj;//地上面积
	private Double ftmj;//分摊面积
	private String fzrq;//发证日期
	private String rf2_dwmc;//发证单位
	private Double jzmj;//建筑面积
	/**
	 * Flags here are nullable Integers, and nothing limits them to 0 or 1.
	 */
	private Integer ishz;//是否归档
	private String sh;//幢=含号
	private String lzh;//楼栋号
	private String dyh;//单元号
	private String hfzh;//户房证号
	private String dwdm;
	private String syqlx;//所有权类型
	private Integer isprinted;//是否打印
	private String oldDjh;//原来的登记号
	private Integer isExcel;//是否从Excel导入的数据
	private String bdcdyh;//不动产单元号
	private String bdcdybh;//不动产单元编号
	private String houseType;//房屋类型
	/**
	 * Unlike the Integer flags, this one is a String, so tests on it compare text with equals.
	 */
	private String isbdc;//是否来自不动产登记
	/**
	 * Kept separate from ftmj although both carry the same description: setting one leaves the
	 * other unchanged.
	 */
	private Double fgzmj;//分摊面积（导出列Fgzmj）
	private String gylx;//共有类型（导出列Gylx）
	
	/**
	 * Property names follow the JavaBeans pattern: getIsExcel/setIsExcel expose property isExcel,
	 * so mapping by name must use the field spelling.
	 */
	public Integer getIsExcel()
	{
		return isExcel;
	}
	public void setIsExcel(Integer isExcel)
	{
		this.isExcel = isExcel;
	}
	public String getOldDjh()
	{
		return oldDjh;
	}
	public void setOldDjh(String oldDjh)
	{
		this.oldDjh = oldDjh;
	}
	public Integer getIsprinted() {
		return isprinted;
	}
	public void setIsprinted(Integer isprinted) {
		this.isprinted = isprinted;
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
	public String getFgzh() {
		return fgzh;
	}
	public void setFgzh(String fgzh) {
		this.fgzh = fgzh;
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
	 * The derived property name keeps the underscore: rf2_dwmc.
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
	public String getSyqlx() {
		return syqlx;
	}
	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}
		
	public String getBdcdyh() {
		return bdcdyh;
	}
	public void setBdcdyh(String bdcdyh) {
		this.bdcdyh = bdcdyh;
	}
	public String getBdcdybh() {
		return bdcdybh;
	}
	public void setBdcdybh(String bdcdybh) {
		this.bdcdybh = bdcdybh;
	}
	public String getHouseType() {
		return houseType;
	}
	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}
	public String getIsbdc() {
		return isbdc;
	}
	public void setIsbdc(String isbdc) {
		this.isbdc = isbdc;
	}
	public Double getFgzmj() {
		return fgzmj;
	}
	public void setFgzmj(Double fgzmj) {
		this.fgzmj = fgzmj;
	}
	public String getGylx() {
		return gylx;
	}
	public void setGylx(String gylx) {
		this.gylx = gylx;
	}
}
