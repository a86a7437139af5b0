/*
 * Holds five strings, blc, blcdm, dwdm, dwmc and jfdm, in a serializable bean whose setters take
 * any value, null included.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class JFT implements Serializable {
	private static final long serialVersionUID = 1L;
	private String blc;
	private String blcdm;
	/**
	 * dwdm and dwmc are separate fields here; the bean does not keep them consistent with each
	 * other.
	 */
	private String dwdm;
	private String dwmc;
	private String jfdm;

	public String getBlc() {
		return blc;
	}

	public void setBlc(String blc) {
		this.blc = blc;
	}

	public String getBlcdm() {
		return blcdm;
	}

	public void setBlcdm(String blcdm) {
		this.blcdm = blcdm;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getJfdm() {
		return jfdm;
	}

	public void setJfdm(String jfdm) {
		this.jfdm = jfdm;
	}
}
