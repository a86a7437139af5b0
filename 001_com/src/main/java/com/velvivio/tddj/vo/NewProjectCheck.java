/*
 * Holds checkCode, checkName, djlx, workFlowId and the Integer values id and xh in a serializable
 * bean.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class NewProjectCheck implements Serializable {
	private static final long serialVersionUID = 1L;
	private String checkCode;
	private Integer id;
	private String djlx;
	private String workFlowId;
	private String checkName;
	/**
	 * xh is a boxed Integer, and an unset xh reads null, so code that compares or unboxes it has
	 * to allow for that.
	 */
	private Integer xh;

	public String getCheckCode() {
		return checkCode;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getWorkFlowId() {
		return workFlowId;
	}

	public void setWorkFlowId(String workFlowId) {
		this.workFlowId = workFlowId;
	}

	public String getCheckName() {
		return checkName;
	}

	public void setCheckName(String checkName) {
		this.checkName = checkName;
	}

	public Integer getXh() {
		return xh;
	}

	public void setXh(Integer xh) {
		this.xh = xh;
	}
}
