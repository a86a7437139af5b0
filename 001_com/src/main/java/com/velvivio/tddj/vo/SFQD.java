/*
 * Holds one row of four Float amounts, an Integer sl and four Strings with plain get/set pairs.
 * Nothing here computes one amount from another, so each getter returns exactly what its setter
 * last stored.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class SFQD implements Serializable {
	private static final long serialVersionUID = 1L;
	private String bz;
	/**
	 * Float keeps about seven significant digits: 16777217f is stored as 16777216, and 0.1f is not
	 * exactly 0.1, so large or summed amounts can drift.
	 */
	private Float dj;
	private Float je;
	private String jkxm;
	private Float jmhze;
	private String projectId;
	private String sfid;
	private Integer sl;
	private Float ze;

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public Float getDj() {
		return dj;
	}

	public void setDj(Float dj) {
		this.dj = dj;
	}

	public Float getJe() {
		return je;
	}

	public void setJe(Float je) {
		this.je = je;
	}

	public String getJkxm() {
		return jkxm;
	}

	public void setJkxm(String jkxm) {
		this.jkxm = jkxm;
	}

	public Float getJmhze() {
		return jmhze;
	}

	public void setJmhze(Float jmhze) {
		this.jmhze = jmhze;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getSfid() {
		return sfid;
	}

	public void setSfid(String sfid) {
		this.sfid = sfid;
	}

	public Integer getSl() {
		return sl;
	}

	public void setSl(Integer sl) {
		this.sl = sl;
	}

	public Float getZe() {
		return ze;
	}

	public void setZe(Float ze) {
		this.ze = ze;
	}
}
