/*
 * Holds the Integer id and six strings, projecttype, nodeid, tablename, fieldname, fieldtitle and
 * limitcontent, in a serializable bean.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class LimitField implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * id is boxed, so a new instance reads null here until setId is called.
	 */
	private Integer id;
	private String projecttype;
	private String nodeid;
	/**
	 * tablename and fieldname are plain text; the bean does not check them against any table or
	 * column.
	 */
	private String tablename;
	private String fieldname;
	private String fieldtitle;
	/**
	 * limitcontent is kept exactly as set, with no parsing or length limit.
	 */
	private String limitcontent;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getProjecttype() {
		return projecttype;
	}

	public void setProjecttype(String projecttype) {
		this.projecttype = projecttype;
	}

	public String getNodeid() {
		return nodeid;
	}

	public void setNodeid(String nodeid) {
		this.nodeid = nodeid;
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getFieldname() {
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getFieldtitle() {
		return fieldtitle;
	}

	public void setFieldtitle(String fieldtitle) {
		this.fieldtitle = fieldtitle;
	}

	public String getLimitcontent() {
		return limitcontent;
	}

	public void setLimitcontent(String limitcontent) {
		this.limitcontent = limitcontent;
	}
}
