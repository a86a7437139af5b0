/*
 * Serializable holder of eight text properties, each with a plain getter and setter. Nothing is
 * checked, converted or defaulted, so null and empty values come back exactly as they were set.
 */
package cn.syvatec.exchange.cxf.vo;

import java.io.Serializable;

public class CheckField implements Serializable {
	/**
	 * Kept at 1L, so serialized copies stay readable after fields are added, and the new fields
	 * then read as null. Changing a field's type breaks that.
	 */
	private static final long serialVersionUID = 1L;
	private String checkid;
	private String projecttype;
	private String nodeid;
	private String djlx;
	private String fieldname;
	private String fieldmc;
	private String dictnode;
	private String fieldvalue;

	public String getCheckid() {
		return checkid;
	}

	public void setCheckid(String checkid) {
		this.checkid = checkid;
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

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getFieldname() {
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getFieldmc() {
		return fieldmc;
	}

	public void setFieldmc(String fieldmc) {
		this.fieldmc = fieldmc;
	}

	public String getDictnode() {
		return dictnode;
	}

	public void setDictnode(String dictnode) {
		this.dictnode = dictnode;
	}

	public String getFieldvalue() {
		return fieldvalue;
	}

	public void setFieldvalue(String fieldvalue) {
		this.fieldvalue = fieldvalue;
	}
}
