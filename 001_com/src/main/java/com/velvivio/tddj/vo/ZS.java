/*
 * Declares accessors for implementing classes; through it qlr and ftmj can only be set, and djh
 * can only be read.
 */
package com.velvivio.tddj.vo;

public interface ZS {
	void setQlr(String qlr);

	void setSyqmj(Double syqmj);

	Double getSyqmj();

	void setBz(String bz);

	void setProjectId(String projectId);

	void setTdzh(String tdzh);

	String getTdzh();

	void setFtmj(Double ftmj);

	String getProjectId();

	String getBz();

	String getDjh();
}
