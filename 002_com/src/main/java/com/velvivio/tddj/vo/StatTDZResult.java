/*
 * Serializable result row that carries dwmc and dwdm, five Integer counts (zj, gycount, jycount,
 * txcount, jucount) and five Double values (mj, gymj, jymj, txmj, jumj). The bean only stores what
 * it is given. It neither adds up nor checks the counts against zj, or the values against mj.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class StatTDZResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String dwmc;
	private String dwdm;
	/**
	 * The counts are boxed Integers: a count never set is null, not 0, and adding it up unboxes
	 * and throws NullPointerException.
	 */
	private Integer zj;
	private Integer gycount;
	private Integer jycount;
	private Integer txcount;
	private Integer jucount;
	/**
	 * The Double values are boxed the same way, so a value never set is null.
	 */
	private Double mj;
	private Double gymj;
	private Double jymj;
	private Double txmj;
	private Double jumj;

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public Integer getZj() {
		return zj;
	}

	public void setZj(Integer zj) {
		this.zj = zj;
	}

	public Integer getGycount() {
		return gycount;
	}

	public void setGycount(Integer gycount) {
		this.gycount = gycount;
	}

	public Integer getJycount() {
		return jycount;
	}

	public void setJycount(Integer jycount) {
		this.jycount = jycount;
	}

	public Integer getTxcount() {
		return txcount;
	}

	public void setTxcount(Integer txcount) {
		this.txcount = txcount;
	}

	public Integer getJucount() {
		return jucount;
	}

	public void setJucount(Integer jucount) {
		this.jucount = jucount;
	}

	public Double getMj() {
		return mj;
	}

	public void setMj(Double mj) {
		this.mj = mj;
	}

	public Double getGymj() {
		return gymj;
	}

	public void setGymj(Double gymj) {
		this.gymj = gymj;
	}

	public Double getJymj() {
		return jymj;
	}

	public void setJymj(Double jymj) {
		this.jymj = jymj;
	}

	public Double getTxmj() {
		return txmj;
	}

	public void setTxmj(Double txmj) {
		this.txmj = txmj;
	}

	public Double getJumj() {
		return jumj;
	}

	public void setJumj(Double jumj) {
		this.jumj = jumj;
	}
}
