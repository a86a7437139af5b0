/*
 * Serializable pair of the strings userName and zgzh with plain getters and setters; neither is
 * checked.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZGZH implements Serializable {
	private static final long serialVersionUID = 1L;
	private String userName;
	private String zgzh;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getZgzh() {
		return zgzh;
	}

	public void setZgzh(String zgzh) {
		this.zgzh = zgzh;
	}
}
