/*
 * Holds one relation row as ten nullable Strings, each behind a plain get/set pair with no checks
 * and no derived values, and can be written by Java serialization. Three fields carry projectId in
 * their names, and two more pairs differ only by a leading y (qlr and yqlr, tdzh and ytdzh), so
 * code copying one side into the other has to pick the matching getter by hand.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class ProRelation implements Serializable {
	/**
	 * Kept at 1 so instances serialized earlier still read back after fields change; a field
	 * missing from an older stream comes back null.
	 */
	private static final long serialVersionUID = 1L;
	private String bgProjectId;
	private String djh;
	private String djlx;
	private String fzrq;
	private String projectId;
	private String qlr;
	private String tdzh;
	private String yprojectId;
	private String yqlr;
	private String ytdzh;

	public String getBgProjectId() {
		return bgProjectId;
	}

	public void setBgProjectId(String bgProjectId) {
		this.bgProjectId = bgProjectId;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getFzrq() {
		return fzrq;
	}

	public void setFzrq(String fzrq) {
		this.fzrq = fzrq;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getYprojectId() {
		return yprojectId;
	}

	public void setYprojectId(String yprojectId) {
		this.yprojectId = yprojectId;
	}

	public String getYqlr() {
		return yqlr;
	}

	public void setYqlr(String yqlr) {
		this.yqlr = yqlr;
	}

	public String getYtdzh() {
		return ytdzh;
	}

	public void setYtdzh(String ytdzh) {
		this.ytdzh = ytdzh;
	}
}
