/*
 * Pairs a zs string with an int dylevel; dylevel reads 0 until it is set because it is a
 * primitive, while zs reads null.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZSDYLEVEL implements Serializable {
	private String zs;
	private int dylevel;

	public String getZs() {
		return zs;
	}

	public void setZs(String zs) {
		this.zs = zs;
	}

	public int getDylevel() {
		return dylevel;
	}

	public void setDylevel(int dylevel) {
		this.dylevel = dylevel;
	}
}
