/*
 * Serializable bean with a full name and a short name (xzqName, xzqShortName), both Strings set
 * and read through plain accessors.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class XZQ implements Serializable {
	private static final long serialVersionUID = 1L;
	private String xzqName;
	private String xzqShortName;

	public String getXzqName() {
		return xzqName;
	}

	public void setXzqName(String xzqName) {
		this.xzqName = xzqName;
	}

	public String getXzqShortName() {
		return xzqShortName;
	}

	public void setXzqShortName(String xzqShortName) {
		this.xzqShortName = xzqShortName;
	}
}
