/*
 * Gathers thirty values in one serializable bean: twenty-five strings, the Double values syqmj and
 * txmj, and the Date values jbrq, shrq and pzrq. Each setter stores its argument unchanged and no
 * getter computes anything.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

public class PrintSPB implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized copies readable after compatible changes such as
	 * adding a field; changing a field's type still makes older streams fail to read.
	 */
	private static final long serialVersionUID = 1L;
	private String projectId;
	private String spbh;
	private String sqlx;
	private String djlx;
	private String djh;
	private String tdzh;
	private String ztdzh;
	private String zl;
	private String qlr;
	private String ywr;
	private String qsxz;
	private String syqlx;
	private String yt;
	private Double syqmj;
	/**
	 * zdmj is a String while syqmj and txmj are Double, so zdmj keeps any text and is never parsed
	 * here.
	 */
	private String zdmj;
	private String txqllx;
	private Double txmj;
	/**
	 * dyje and cxqx are Strings as well, so any text, empty or null, passes through unchecked.
	 */
	private String dyje;
	private String cxqx;
	/**
	 * csyj, shyj and pzyj are free text with no length limit in this class.
	 */
	private String csyj;
	private String shyj;
	private String pzyj;
	/**
	 * jbr, shr and pzr each sit beside their own Date (jbrq, shrq, pzrq); the bean sets them
	 * independently and never checks that a name has a date or the reverse.
	 */
	private String jbr;
	/**
	 * setJbrq, setShrq and setPzrq store the caller's Date objects, not copies, so changing such a
	 * Date after setting it changes what the getters return.
	 */
	private Date jbrq;
	private String shr;
	private Date shrq;
	private String pzr;
	private Date pzrq;
	/**
	 * js and xbnr, like every other string here, are null until set; the getters do not substitute
	 * an empty string.
	 */
	private String js;
	private String xbnr;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getSpbh() {
		return spbh;
	}

	public void setSpbh(String spbh) {
		this.spbh = spbh;
	}

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getZtdzh() {
		return ztdzh;
	}

	public void setZtdzh(String ztdzh) {
		this.ztdzh = ztdzh;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getYwr() {
		return ywr;
	}

	public void setYwr(String ywr) {
		this.ywr = ywr;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public Double getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(Double syqmj) {
		this.syqmj = syqmj;
	}

	public String getZdmj() {
		return zdmj;
	}

	public void setZdmj(String zdmj) {
		this.zdmj = zdmj;
	}

	public String getTxqllx() {
		return txqllx;
	}

	public void setTxqllx(String txqllx) {
		this.txqllx = txqllx;
	}

	public Double getTxmj() {
		return txmj;
	}

	public void setTxmj(Double txmj) {
		this.txmj = txmj;
	}

	public String getDyje() {
		return dyje;
	}

	public void setDyje(String dyje) {
		this.dyje = dyje;
	}

	public String getCxqx() {
		return cxqx;
	}

	public void setCxqx(String cxqx) {
		this.cxqx = cxqx;
	}

	public String getCsyj() {
		return csyj;
	}

	public void setCsyj(String csyj) {
		this.csyj = csyj;
	}

	public String getShyj() {
		return shyj;
	}

	public void setShyj(String shyj) {
		this.shyj = shyj;
	}

	public String getPzyj() {
		return pzyj;
	}

	public void setPzyj(String pzyj) {
		this.pzyj = pzyj;
	}

	public String getJbr() {
		return jbr;
	}

	public void setJbr(String jbr) {
		this.jbr = jbr;
	}

	public Date getJbrq() {
		return jbrq;
	}

	public void setJbrq(Date jbrq) {
		this.jbrq = jbrq;
	}

	public String getShr() {
		return shr;
	}

	public void setShr(String shr) {
		this.shr = shr;
	}

	public Date getShrq() {
		return shrq;
	}

	public void setShrq(Date shrq) {
		this.shrq = shrq;
	}

	public String getPzr() {
		return pzr;
	}

	public void setPzr(String pzr) {
		this.pzr = pzr;
	}

	public Date getPzrq() {
		return pzrq;
	}

	public void setPzrq(Date pzrq) {
		this.pzrq = pzrq;
	}

	public String getJs() {
		return js;
	}

	public void setJs(String js) {
		this.js = js;
	}

	public String getXbnr() {
		return xbnr;
	}

	public void setXbnr(String xbnr) {
		this.xbnr = xbnr;
	}
}
