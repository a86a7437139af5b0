/*
 * Serializable JavaBean whose getters and setters read and write each field directly with no
 * validation, so unset values stay null.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

/**
 * 交费类VO
 *
 */
public class JF implements Serializable {

	private static final long serialVersionUID = -410553865039820410L;
	private String projectId; //项目编号
	private String cfProjectId; //查封项目编号
	private String jfyy; //交件原因
	private String jfr; //交件人
	/**
	 * Date kept as an unparsed String.
	 */
	private String jfrq; //交件日期
	private String xbnr; //备注信息
	/**
	 * Nullable Integer: besides the 1 and 0 from the comment it may be null, so test it with
	 * equals or a null check rather than by unboxing.
	 */
	private Integer isjfAllLHCF;  //是否全部拆分交件（整体交件） 1是  0否
	private String bz; //批量解封标识
	/**
	 * Only the value 2 is described; the setter accepts any Integer, including null.
	 */
	private Integer jflx; //解封类型 2部分
	/**
	 * Separate from cfProjectId. The bean property name is jfProjectid, with a lower-case i, so
	 * name-based mapping must match that spelling.
	 */
	private String jfProjectid; //对应查封项目编号
	private String zxwh; //解封文号
	
	
	public String getXbnr()
	{
		return xbnr;
	}
	public void setXbnr(String xbnr)
	{
		this.xbnr = xbnr;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getCfProjectId() {
		return cfProjectId;
	}
	public void setCfProjectId(String cfProjectId) {
		this.cfProjectId = cfProjectId;
	}
	public String getJfyy() {
		return jfyy;
	}
	public void setJfyy(String jfyy) {
		this.jfyy = jfyy;
	}
	public String getJfr() {
		return jfr;
	}
	public void setJfr(String jfr) {
		this.jfr = jfr;
	}
	public String getJfrq() {
		return jfrq;
	}
	public void setJfrq(String jfrq) {
		this.jfrq = jfrq;
	}
	public Integer getIsjfAllLHCF() {
		return isjfAllLHCF;
	}
	public void setIsjfAllLHCF(Integer isjfAllLHCF) {
		this.isjfAllLHCF = isjfAllLHCF;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	public Integer getJflx() {
		return jflx;
	}
	public void setJflx(Integer jflx) {
		this.jflx = jflx;
	}
	public String getJfProjectid() {
		return jfProjectid;
	}
	public void setJfProjectid(String jfProjectid) {
		this.jfProjectid = jfProjectid;
	}
	public String getZxwh() {
		return zxwh;
	}
	public void setZxwh(String zxwh) {
		this.zxwh = zxwh;
	}



}
