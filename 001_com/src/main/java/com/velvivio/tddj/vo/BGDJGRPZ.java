/*
 * Holds three strings, key, pzxx and value, in a serializable bean; each setter stores its
 * argument as given, null included, and nothing is validated.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class BGDJGRPZ implements Serializable {
	private static final long serialVersionUID = 1L;
	private String key;
	private String pzxx;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getPzxx() {
		return pzxx;
	}

	public void setPzxx(String pzxx) {
		this.pzxx = pzxx;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
