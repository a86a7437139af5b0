/*
 * Serializable bean binding a byte array image to djh, tfh and uniqueId.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ZDT implements Serializable {
	private static final long serialVersionUID = 1L;
	private String djh;
	private byte[] image;
	private String tfh;
	private String uniqueId;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public byte[] getImage() {
		return image;
	}

	public void setImage(byte[] image) {
		// Keeps the caller's array itself, not a copy, and getImage returns that same array, so
		// edits to it change this bean.
		this.image = image;
	}

	public String getTfh() {
		return tfh;
	}

	public void setTfh(String tfh) {
		this.tfh = tfh;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
}
