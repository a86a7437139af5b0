/*
 * Pairs newdjh with olddjh, plus zl, in a serializable bean with plain accessors and no checks, so
 * either value may be null or may equal the other.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class DJHDZB implements Serializable{
	private static final long serialVersionUID = -5692181693308470802L;
	private String newdjh;
	private String olddjh;
	private String zl;
	public String getNewdjh() {
		return newdjh;
	}
	public void setNewdjh(String newdjh) {
		this.newdjh = newdjh;
	}
	public String getOlddjh() {
		return olddjh;
	}
	public void setOlddjh(String olddjh) {
		this.olddjh = olddjh;
	}
	public String getZl() {
		return zl;
	}
	public void setZl(String zl) {
		this.zl = zl;
	}
	
	
}
