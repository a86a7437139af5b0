/*
 * Serializable pair of the strings newdh and olddh with plain getters and setters; neither is
 * checked, so either may be null.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class DHDZB implements Serializable {
	private static final long serialVersionUID = 1L;
	private String newdh;
	private String olddh;

	public String getNewdh() {
		return newdh;
	}

	public void setNewdh(String newdh) {
		this.newdh = newdh;
	}

	public String getOlddh() {
		return olddh;
	}

	public void setOlddh(String olddh) {
		this.olddh = olddh;
	}
}
