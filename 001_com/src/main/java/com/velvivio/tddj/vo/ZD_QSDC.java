/*
 * Holds one ownership-survey record as plain properties: survey and review dates, the people
 * involved, the review opinion, type, number and djh. Each field is read and written through a
 * matching getter and setter with no checks, and every field is null until its setter runs.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 权属调查业务数据信息
 */
public class ZD_QSDC implements Serializable {
	/**
	 * A fixed version id, so serialized instances stay readable after recompiling as long as the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = -7841285675995954670L;
	// 调查审核日期
	private Date dcshrq;

	// 调查审核人
	private String dcshr;

	// 调查审核意见
	private String dcshyj;

	// 勘测日期
	private Date kzrq;

	// 勘测员
	private String kzy;

	private String djkzjs;

	// 调查日期
	private Date dcrq;

	private String qsdcjs;

	// 调查员
	private String dcy;

	// 说明
	private String sm;

	private String gysyqqh;

	// 调查类型
	private String dclx;

	// 调查编号
	private String dcbh;

	// 地籍号
	private String djh;

	/**
	 * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
	 * this record; the other Date getters and setters behave the same way.
	 */
	public Date getDcshrq() {
		return dcshrq;
	}

	public void setDcshrq(Date dcshrq) {
		this.dcshrq = dcshrq;
	}

	public String getDcshr() {
		return dcshr;
	}

	public void setDcshr(String dcshr) {
		this.dcshr = dcshr;
	}

	public String getDcshyj() {
		return dcshyj;
	}

	public void setDcshyj(String dcshyj) {
		this.dcshyj = dcshyj;
	}

	public Date getKzrq() {
		return kzrq;
	}

	public void setKzrq(Date kzrq) {
		this.kzrq = kzrq;
	}

	public String getKzy() {
		return kzy;
	}

	public void setKzy(String kzy) {
		this.kzy = kzy;
	}

	public String getDjkzjs() {
		return djkzjs;
	}

	public void setDjkzjs(String djkzjs) {
		this.djkzjs = djkzjs;
	}

	public Date getDcrq() {
		return dcrq;
	}

	public void setDcrq(Date dcrq) {
		this.dcrq = dcrq;
	}

	public String getQsdcjs() {
		return qsdcjs;
	}

	public void setQsdcjs(String qsdcjs) {
		this.qsdcjs = qsdcjs;
	}

	public String getDcy() {
		return dcy;
	}

	public void setDcy(String dcy) {
		this.dcy = dcy;
	}

	public String getSm() {
		return sm;
	}

	public void setSm(String sm) {
		this.sm = sm;
	}

	public String getGysyqqh() {
		return gysyqqh;
	}

	public void setGysyqqh(String gysyqqh) {
		this.gysyqqh = gysyqqh;
	}

	public String getDclx() {
		return dclx;
	}

	public void setDclx(String dclx) {
		this.dclx = dclx;
	}

	public String getDcbh() {
		return dcbh;
	}

	public void setDcbh(String dcbh) {
		this.dcbh = dcbh;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

}
