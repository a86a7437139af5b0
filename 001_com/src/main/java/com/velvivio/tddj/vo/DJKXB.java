/*
 * Holds one record of text and Integer fields with plain getters and setters and no logic. Several
 * fields share name and type with DJK, including djkId, projectId, djh, tdzh and djkbh, but
 * nothing here links or copies them, and unlike DJK the class is not Serializable.
 */
package com.velvivio.tddj.vo;

public class DJKXB {
	
	/**
	 * djkxbid and djkId are separate Integer fields, both null until set; nothing here keeps them
	 * in step.
	 */
	private Integer djkxbid;
	
	private Integer djkId;
	
	private String projectId;
	
	private String djh;
	
	private String rq;
	
	private String djjs;
//填、修改人员
	private String djkjbr;
//核检人员
	private String djkshr;
	
	private String djrq;
	
	private String dwdm;
	
	private String tdzh;
	
	private Integer islogout;
	
	/**
	 * isprinted and islogout are Integers, not booleans, so an unset value is null and unboxing it
	 * throws NullPointerException.
	 */
	private Integer isprinted;
	
	private String djkbh;
	
	/**
	 * bsm is an Integer, unlike djkbh above, which is a String.
	 */
	private Integer bsm;

	private String ghkh;
	
	private String sqlx;

	/**
	 * fgzid is kept as a String, while djkxbid and djkId are Integers.
	 */
	private String fgzid;

	public String getFgzid() {
		return fgzid;
	}

	public void setFgzid(String fgzid) {
		this.fgzid = fgzid;
	}

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}

	public Integer getDjkxbid() {
		return djkxbid;
	}

	public void setDjkxbid(Integer djkxbid) {
		this.djkxbid = djkxbid;
	}

	public Integer getDjkId() {
		return djkId;
	}

	public void setDjkId(Integer djkId) {
		this.djkId = djkId;
	}

	public String getProjectId() {
		return this.projectId;
	}

	public void setProjectId(String projectId)
	{
		this.projectId = projectId;
	}

	public String getDjh() {
		return this.djh;
	}

	public void setDjh(String djh)
	{
		this.djh = djh;
	}

	public String getRq() {
		return this.rq;
	}

	public void setRq(String rq)
	{
		this.rq = rq;
	}

	public String getDjjs() {
		return this.djjs;
	}

	public void setDjjs(String djjs)
	{
		this.djjs = djjs;
	}

	public String getDjkjbr() {
		return this.djkjbr;
	}

	public void setDjkjbr(String djkjbr)
	{
		this.djkjbr = djkjbr;
	}

	public String getDjkshr() {
		return this.djkshr;
	}

	public void setDjkshr(String djkshr)
	{
		this.djkshr = djkshr;
	}

	public String getDjrq() {
		return this.djrq;
	}

	public void setDjrq(String djrq)
	{
		this.djrq = djrq;
	}

	public String getDwdm() {
		return this.dwdm;
	}

	public void setDwdm(String dwdm)
	{
		this.dwdm = dwdm;
	}

	public String getTdzh() {
		return this.tdzh;
	}

	public void setTdzh(String tdzh)
	{
		this.tdzh = tdzh;
	}

	public Integer getIslogout() {
		return this.islogout;
	}

	public void setIslogout(Integer islogout)
	{
		this.islogout = islogout;
	}

	public Integer getIsprinted() {
		return this.isprinted;
	}

	public void setIsprinted(Integer isprinted)
	{
		this.isprinted = isprinted;
	}

	public String getDjkbh() {
		return this.djkbh;
	}

	public void setDjkbh(String djkbh)
	{
		this.djkbh = djkbh;
	}

	public Integer getBsm() {
		return this.bsm;
	}

	public void setBsm(Integer bsm)
	{
		this.bsm = bsm;
	}

	public String getGhkh() {
		return this.ghkh;
	}

	public void setGhkh(String ghkh)
	{
		this.ghkh = ghkh;
	}
	
	

}
