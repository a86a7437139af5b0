/*
 * Mutable Serializable JavaBean that also implements ZS; every getter and setter reads or writes
 * one field directly, with no validation, so values are null until set. oldDjh is reached through
 * two accessor pairs, getOldDjh/setOldDjh and getOlddjh/setOlddjh, which share the single field.
 * Dates and the issd flag are strings, while islogout, olddata and isprinted are nullable
 * Integers.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class GYTDSYZ implements Serializable, ZS {

	/**
	 * Changing this value makes earlier serialized GYTDSYZ instances unreadable.
	 */
	private static final long serialVersionUID = 8962926437755508778L;
	/**
	 * Described like djh but a separate field; each is set on its own.
	 */
	private String projectId;// 登记号
	private String tdzh;// 土地编号
	private String qlr;// 权利人
	private String zl;// 宗地地址
	private String djh;// 登记号
	private String th;// 图号
	private String yt;// 土地用途
	private String qdjg;// 取得价格
	private String syqlx;// 使用权类型
	private String zzrq;// 终止日期
	/**
	 * Boxed Double, like dymj and ftmj: null marks a missing value, distinct from 0.0.
	 */
	private Double syqmj;// 使用权矩阵
	private Double dymj;// 地上面积
	private Double ftmj;// 地下面积
	private String fzrq;// 发证日期
	private String dwdm;
	private Integer islogout;// 是否注销
	private String rmzf;
	/**
	 * Nullable Integer; the class does not limit it to 0 or 1.
	 */
	private Integer olddata;// 是否为老系统登记数据
	private Integer isprinted;// 是否打印
	private String bz;
	/**
	 * A String, so a number in any format is kept as given.
	 */
	private String zsno;// 证书编号
	private String djbhpic;// 登记表扫描图
	/**
	 * State stored as free text; the setter accepts any string.
	 */
	private String zsstate;//证书当前状态
	private String zxwh;
	private String oldDjh; //原位号（老办证系统号码）
	private String jfh; //街坊号
	/**
	 * Flag stored as a String rather than an Integer, so tests on it compare text.
	 */
	private String issd; //是否需要寻找线索补登记
	private String sdyy; //需要寻找线索补登记原因
	private String sdr; //线索补登记录入人
	/**
	 * Time kept as an unparsed String.
	 */
	private String sdsj; //线索补登记录入时间
	
	public String getSdyy()
	{
		return sdyy;
	}

	public void setSdyy(String sdyy)
	{
		this.sdyy = sdyy;
	}

	public String getSdr()
	{
		return sdr;
	}

	public void setSdr(String sdr)
	{
		this.sdr = sdr;
	}

	public String getSdsj()
	{
		return sdsj;
	}

	public void setSdsj(String sdsj)
	{
		this.sdsj = sdsj;
	}

	public String getIssd()
	{
		return issd;
	}

	public void setIssd(String issd)
	{
		this.issd = issd;
	}

	public String getOldDjh()
	{
		return oldDjh;
	}

	public void setOldDjh(String oldDjh)
	{
		this.oldDjh = oldDjh;
	}

	/**
	 * 原地籍号的另一写法，与oldDjh读写同一字段
	 */
	public String getOlddjh()
	{
		// Reads the same field as getOldDjh: after setOldDjh("A") then setOlddjh("B"), both
		// getters return "B", because the last write wins.
		return oldDjh;
	}

	public void setOlddjh(String olddjh)
	{
		// JavaBeans introspection sees oldDjh and olddjh as two properties backed by one field, so
		// a mapper that fills both by name writes the field twice and keeps whichever value comes
		// last.
		this.oldDjh = olddjh;
	}

	public String getJfh()
	{
		return jfh;
	}

	public void setJfh(String jfh)
	{
		this.jfh = jfh;
	}

	public String getZxwh()
	{
		return zxwh;
	}

	public void setZxwh(String zxwh)
	{
		this.zxwh = zxwh;
	}

	public String getDjbhpic() {
		return djbhpic;
	}

	public void setDjbhpic(String djbhpic) {
		this.djbhpic = djbhpic;
	}

	public String getZsno() {
		return zsno;
	}

	public void setZsno(String zsno) {
		this.zsno = zsno;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getTh() {
		return th;
	}

	public void setTh(String th) {
		this.th = th;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getQdjg() {
		return qdjg;
	}

	public void setQdjg(String qdjg) {
		this.qdjg = qdjg;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getZzrq() {
		return zzrq;
	}

	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
	}

	public Double getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(Double syqmj) {
		this.syqmj = syqmj;
	}

	public Double getDymj() {
		return dymj;
	}

	public void setDymj(Double dymj) {
		this.dymj = dymj;
	}

	public Double getFtmj() {
		return ftmj;
	}

	public void setFtmj(Double ftmj) {
		this.ftmj = ftmj;
	}

	public String getFzrq() {
		return fzrq;
	}

	public void setFzrq(String fzrq) {
		this.fzrq = fzrq;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public Integer getIslogout() {
		return islogout;
	}

	public void setIslogout(Integer islogout) {
		this.islogout = islogout;
	}

	public Integer getOlddata() {
		return olddata;
	}

	public void setOlddata(Integer olddata) {
		this.olddata = olddata;
	}

	public String getRmzf() {
		return rmzf;
	}

	public void setRmzf(String rmzf) {
		this.rmzf = rmzf;
	}

	public Integer getIsprinted() {
		return isprinted;
	}

	public void setIsprinted(Integer isprinted) {
		this.isprinted = isprinted;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getZsstate() {
		return zsstate;
	}

	public void setZsstate(String zsstate) {
		this.zsstate = zsstate;
	}

}
