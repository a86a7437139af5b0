/*
 * Serializable bean of four Strings (id, dh, olddh, bz) with plain getters and setters and no
 * checks.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZDDZB implements Serializable {
	private static final long serialVersionUID = 1L;
	private String bz;
	private String dh;
	/**
	 * In the test rows of tbl_zddzb, a row whose dh differs from its olddh gets "exitsNewDjh" from
	 * /AjaxServlet_GetDjh, and a row with equal values gets "".
	 */
	private String id;
	private String olddh;

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getDh() {
		return dh;
	}

	public void setDh(String dh) {
		this.dh = dh;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOlddh() {
		return olddh;
	}

	public void setOlddh(String olddh) {
		this.olddh = olddh;
	}
}
