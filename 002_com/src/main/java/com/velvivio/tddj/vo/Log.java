/*
 * Serializable record with a String id, a java.util.Date czsj and nine further String fields, each
 * with a plain getter and setter. Nothing is filled in automatically: the caller sets czsj and
 * every other field.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

public class Log implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String userName;
	private String ip;
	/**
	 * The Date is stored and returned as the same mutable object. Changing the instance passed to
	 * setCzsj, or the one returned by getCzsj, changes this record too.
	 */
	private Date czsj;
	private String tdzh;
	private String djh;
	private String spbh;
	private String sqsh;
	private String fgzh;
	private String czlx;
	private String czms;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Date getCzsj() {
		return czsj;
	}

	public void setCzsj(Date czsj) {
		this.czsj = czsj;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getSpbh() {
		return spbh;
	}

	public void setSpbh(String spbh) {
		this.spbh = spbh;
	}

	public String getSqsh() {
		return sqsh;
	}

	public void setSqsh(String sqsh) {
		this.sqsh = sqsh;
	}

	public String getFgzh() {
		return fgzh;
	}

	public void setFgzh(String fgzh) {
		this.fgzh = fgzh;
	}

	public String getCzlx() {
		return czlx;
	}

	public void setCzlx(String czlx) {
		this.czlx = czlx;
	}

	public String getCzms() {
		return czms;
	}

	public void setCzms(String czms) {
		this.czms = czms;
	}
}
