/*
 * Serializable JavaBean of five String fields, each read and written directly by its getter and
 * setter with no checks; every value, including the date in gddate, stays a plain string.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class GD implements Serializable {

	private static final long serialVersionUID = 8882448052184626134L;
	private String projectId; // 项目编号
	private String gddate; // 归档日期
	/**
	 * Only the codes listed in the comment are described, but the setter accepts any string, so
	 * callers must keep to those codes themselves.
	 */
	private String zslx; // 证书类型，GHK：规划许可证，GYQDJK：国有建设用地使用权证，GYTDSYZ：国有土地使用证，JSGCWKZYSZ：
							// 建设工程规划验收证，TDKTYXX：土地抗通用信息，FDCTDQRS：房地产土地确认书，FGZ：房地产证，JHXKZ：规划许可证
	private String username; // 管理员
	private String archiveProjectId; // 证书编号
	
	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getGddate() {
		return gddate;
	}

	public void setGddate(String gddate) {
		this.gddate = gddate;
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getArchiveProjectId() {
		return archiveProjectId;
	}

	public void setArchiveProjectId(String archiveProjectId) {
		this.archiveProjectId = archiveProjectId;
	}
}
