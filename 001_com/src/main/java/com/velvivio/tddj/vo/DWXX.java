/*
 * Holds dwdm, dwjbdm, dwmc and sjdwdm in a serializable bean with plain getters and setters.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class DWXX implements Serializable {
	private static final long serialVersionUID = 1L;
	private String dwdm;
	/**
	 * dwjbdm is the only numeric field; as a boxed Integer it reads null until set.
	 */
	private Integer dwjbdm;
	private String dwmc;
	private String sjdwdm;

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public Integer getDwjbdm() {
		return dwjbdm;
	}

	public void setDwjbdm(Integer dwjbdm) {
		this.dwjbdm = dwjbdm;
	}

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getSjdwdm() {
		return sjdwdm;
	}

	public void setSjdwdm(String sjdwdm) {
		this.sjdwdm = sjdwdm;
	}
}
