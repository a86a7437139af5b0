/*
 * Turns raw sequence values from the injected IBHDAO into printed numbers. Each String getter
 * takes a value from one DAO series and formats it with getZh (certificate style), getFormBh (year
 * plus six digits) or, for the 分割 number, inline. Several getters share a series and differ only
 * in the prefix they write, so one count runs across them. The getSPBHBySqlx variants choose the
 * 证种 through getZl. No state is kept apart from the DAO.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IBHDAO;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * 编号Service。每个编号取自DAO的一个序列：证号写成“行政区简称+国用/集用/集有/他项+(年份)第+序号+号”，
 * 与ExpExcel、FGZDAO拆解证号的写法一致；收件单、申请表、审批表等表单编号为“年份+六位序号”；房改证号
 * 与updateFGZH写法相同，为“行政区简称+分割(年份)第+序号+号”，序号不补零。The drop/create methods reset a series (drop first,
 * then create) and return null.
 */
public class BHService implements IBHService {

	/**
	 * Injected through setBhDAO; every number method goes through it, so it must be set before the
	 * first call.
	 */
	IBHDAO bhDAO;

	public IBHDAO getBhDAO() {
		return bhDAO;
	}

	public void setBhDAO(IBHDAO bhDAO) {
		this.bhDAO = bhDAO;
	}

	/**
	 * 证种 words written between the prefix and the year; getQz also searches dm for them to cut the
	 * prefix off an existing number.
	 */
	private static final String GY = "国用";
	private static final String JY = "集用";
	private static final String JU = "集有";
	private static final String TX = "他项";

	/**
	 * A new SimpleDateFormat is made on each call because that class is not thread-safe. The year
	 * does not depend on the sequence, so a series that is not reset carries its count into the
	 * next year.
	 */
	private String getYear() {
		return new SimpleDateFormat("yyyy").format(new Date());
	}

	/**
	 * Left-pads the sequence value with zeros to len digits, e.g. 12 -> 00012.
	 */
	private String pad(String bhid, int len) {
		// Values longer than len are kept whole: 123456 with len 5 stays 123456.
		return StringUtils.leftPad(bhid, len, '0');
	}

	/**
	 * 证号前缀：dm为空取当前行政区简称；dm本身是证号时取证种前面的部分，否则dm即前缀（单位）。
	 */
	private String getQz(String dm, String zl) {
		if (StringUtils.isBlank(dm)) {
			return CommonUtil.getXZQ().getXzqShortName();
		}
		// With dm X国用(yyyy)第00007号 and zl 国用, the index is 1 and the prefix is X. An index of -1
		// (zl absent) or 0 (dm starts with zl) keeps the whole of dm as the prefix.
		int i = dm.indexOf(zl);
		return i > 0 ? dm.substring(0, i) : dm;
	}

	private String getZh(String dm, String zl, String bhid) {
		// A blank dm with zl 国用 and value 12 gives <行政区简称>国用(yyyy)第00012号.
		return getQz(dm, zl) + zl + "(" + getYear() + ")第" + pad(bhid, 5) + "号";
	}

	private String getFormBh(String bhid) {
		// Value 12 gives yyyy000012.
		return getYear() + pad(bhid, 6);
	}

	/**
	 * 证种：申请类型含他项或抵押为他项，权属性质为集体土地所有权（JU）为集有，其余集体（JY）为集用，否则国用。
	 */
	private String getZl(String sqlx, String qsxz) {
		// Checked first, so a 抵押 on collective land still gives 他项.
		if (StringUtils.contains(sqlx, TX) || StringUtils.contains(sqlx, "抵押")) {
			return TX;
		}
		// JU must be tested before JY: 集体土地所有 also contains 集体, so in the other order every 集体土地所有
		// would become 集用.
		if ("JU".equals(qsxz) || StringUtils.contains(qsxz, "集体土地所有")) {
			return JU;
		}
		if ("JY".equals(qsxz) || StringUtils.contains(qsxz, "集体")) {
			return JY;
		}
		return GY;
	}

	@Override
	public String getGGBH() {
		return getFormBh(bhDAO.getGGBHID());
	}

	@Override
	public String getSJDBH() {
		// NewProjectAction.createSJD calls this when no receipt number is handed over.
		return getFormBh(bhDAO.getSJDBHID());
	}

	@Override
	public String getGYTDSYZBH() {
		return getZh(null, GY, bhDAO.getGYTDSYZBHID());
	}

	@Override
	public String getGYTDSYZBH_bggr() {
		return getZh(null, GY, bhDAO.getGYTDSYZBHID_bggr());
	}

	@Override
	public String getJTTDSYZBH() {
		return getZh(null, JY, bhDAO.getJTTDSYZBHID());
	}

	@Override
	public String getJTTDSUZBH() {
		return getZh(null, JU, bhDAO.getJTTDSUZBHID());
	}

	@Override
	public String getTXQLZMSBH() {
		return getZh(null, TX, bhDAO.getTXQLZMSBHID());
	}

	@Override
	public String getTXQLZMSBH_bggr() {
		return getZh(null, TX, bhDAO.getTXQLZMSBHID_bggr());
	}

	/**
	 * Uses the same series as getGYTDSYZBH(), so numbers run on across both and only the prefix
	 * comes from tdzh through getQz. The JY, JU and 他项 pairs below follow the same pattern.
	 */
	@Override
	public String getGYTDSYZBH(String tdzh) {
		return getZh(tdzh, GY, bhDAO.getGYTDSYZBHID());
	}

	@Override
	public String getGYTDSYZBH_DW(String tdzh) {
		// The _DW variants each have their own series, so their numbers run apart from the plain
		// ones.
		return getZh(tdzh, GY, bhDAO.getGYTDSYZBHID_DW());
	}

	@Override
	public String getGYTDSYZBH_BGDW(String dwmc) {
		// A dwmc that does not contain 国用 (index -1) becomes the whole prefix; a blank one falls
		// back to the region short name.
		return getZh(dwmc, GY, bhDAO.getGYTDSYZBHID_BGDW());
	}

	@Override
	public String getJTTDSYZBH(String tdzh) {
		return getZh(tdzh, JY, bhDAO.getJTTDSYZBHID());
	}

	@Override
	public String getJTTDSYZBH_DW(String tdzh) {
		return getZh(tdzh, JY, bhDAO.getJTTDSYZBHID_DW());
	}

	@Override
	public String getJTTDSUZBH(String tdzh) {
		return getZh(tdzh, JU, bhDAO.getJTTDSUZBHID());
	}

	@Override
	public String getJTTDSUZBH_DW(String tdzh) {
		return getZh(tdzh, JU, bhDAO.getJTTDSUZBHID_DW());
	}

	@Override
	public String getTXQLZMSBH(String tdzh) {
		return getZh(tdzh, TX, bhDAO.getTXQLZMSBHID());
	}

	@Override
	public String getTXQLZMSBH_DW(String tdzh) {
		return getZh(tdzh, TX, bhDAO.getTXQLZMSBHID_DW());
	}

	@Override
	public String getDJKBH() {
		return getFormBh(bhDAO.getDJKBHID());
	}

	@Override
	public String getGHKBH() {
		return getFormBh(bhDAO.getGHKBHID());
	}

	@Override
	public String getFGZBH() {
		// Built inline: the raw value is written without padding and the prefix is always the
		// region short name, so 7 gives <行政区简称>分割(yyyy)第7号.
		return CommonUtil.getXZQ().getXzqShortName() + "分割(" + getYear() + ")第" + bhDAO.getFGZBHID() + "号";
	}

	@Override
	public String getZXBH() {
		return getFormBh(bhDAO.getZXBHID());
	}

	@Override
	public String getSQBBH() {
		return getFormBh(bhDAO.getSQBBHID());
	}

	@Override
	public String getSPBBH() {
		return getFormBh(bhDAO.getSPBBHID());
	}

	/**
	 * 按申请类型、权属性质给出审批表编号，写成证号的样子。The callers pass (projectId, sqlx, qsxz, djlx):
	 * the second and fourth argument decide 他项, the third the kind of right.
	 */
	@Override
	public String getSPBHBySqlx(String sqlx, String djlx, String bdclx, String qxdm) {
		// With djlx 抵押登记 and qxdm null, lx is 抵押登记 and the result is a 他项 number. defaultString
		// keeps a null from becoming the text "null" in lx.
		String lx = StringUtils.defaultString(djlx) + StringUtils.defaultString(qxdm);
		// Uses the same series as getSPBBH, so the two kinds of number share one count.
		return getZh(null, getZl(lx, bdclx), bhDAO.getSPBBHID());
	}

	/**
	 * Same as getSPBHBySqlx without djlx: the caller passes ("", sqlx, qsxz).
	 */
	@Override
	public String getSPBHBySqlx2(String sqlx, String bdclx, String qxdm) {
		// The sqlx parameter is not read. With bdclx 变更登记 and qxdm JY, the result is a 集用 number
		// from the SPBBH series.
		return getZh(null, getZl(bdclx, qxdm), bhDAO.getSPBBHID());
	}

	@Override
	public String getZSGSBH() {
		return getFormBh(bhDAO.getZSGSBHID());
	}

	@Override
	public Integer getBSM() {
		// Returned raw, with no year or padding; createSJD stores it as the receipt's bsm.
		return bhDAO.getBSM();
	}

	@Override
	public String getSq_dlz() {
		return getZh(null, GY, bhDAO.getSq_dlz());
	}

	@Override
	public String getSq_dlzForJY() {
		return getZh(null, JY, bhDAO.getSq_dlzForJY());
	}

	@Override
	public String getSq_dlzForJU() {
		return getZh(null, JU, bhDAO.getSq_dlzForJU());
	}

	@Override
	public String getSq_zdlz() {
		return getZh(null, GY, bhDAO.getSq_zdlz());
	}

	@Override
	public String getSq_zdlzForJY() {
		return getZh(null, JY, bhDAO.getSq_zdlzForJY());
	}

	@Override
	public String getSq_zdlzForJU() {
		return getZh(null, JU, bhDAO.getSq_zdlzForJU());
	}

	@Override
	public Integer getReSetBH() {
		return bhDAO.getReSetBH();
	}

	@Override
	public Integer getReSetBHCurrVal() {
		return bhDAO.getReSetBHCurrVal();
	}

	@Override
	public Void dropReSetBH() {
		return bhDAO.dropReSetBH();
	}

	@Override
	public Void createReSetBH(Integer start_number) {
		return bhDAO.createReSetBH(start_number);
	}

	@Override
	public Void dropSq_GYTDSYZID() {
		return bhDAO.dropSq_GYTDSYZID();
	}

	@Override
	public Void createSq_GYTDSYZID() {
		return bhDAO.createSq_GYTDSYZID();
	}

	@Override
	public Void createSq_GYTDSYZID_DW() {
		return bhDAO.createSq_GYTDSYZID_DW();
	}

	@Override
	public Void dropSq_GYTDSYZID_DW() {
		return bhDAO.dropSq_GYTDSYZID_DW();
	}

	@Override
	public Void dropSq_JTTDSYZBHID() {
		return bhDAO.dropSq_JTTDSYZBHID();
	}

	@Override
	public Void createSq_JTTDSYZBHID() {
		return bhDAO.createSq_JTTDSYZBHID();
	}

	@Override
	public Void dropSq_JTTDSYZBHID_DW() {
		return bhDAO.dropSq_JTTDSYZBHID_DW();
	}

	@Override
	public Void createSq_JTTDSYZBHID_DW() {
		return bhDAO.createSq_JTTDSYZBHID_DW();
	}

	@Override
	public Void dropSq_JTTDSUZBHID() {
		return bhDAO.dropSq_JTTDSUZBHID();
	}

	@Override
	public Void createSq_JTTDSUZBHID() {
		return bhDAO.createSq_JTTDSUZBHID();
	}

	@Override
	public Void dropSq_JTTDSUZBHID_DW() {
		return bhDAO.dropSq_JTTDSUZBHID_DW();
	}

	@Override
	public Void createSq_JTTDSUZBHID_DW() {
		return bhDAO.createSq_JTTDSUZBHID_DW();
	}

	@Override
	public Void dropSq_TXQLZMSBHID() {
		return bhDAO.dropSq_TXQLZMSBHID();
	}

	@Override
	public Void dropSq_TXQLZMSBHID_DW() {
		return bhDAO.dropSq_TXQLZMSBHID_DW();
	}

	@Override
	public Void createSq_TXQLZMSBHID() {
		return bhDAO.createSq_TXQLZMSBHID();
	}

	@Override
	public Void createSq_TXQLZMSBHID_DW() {
		return bhDAO.createSq_TXQLZMSBHID_DW();
	}

	@Override
	public Void dropSq_SJDBHID() {
		return bhDAO.dropSq_SJDBHID();
	}

	@Override
	public Void createSq_SJDBHID() {
		return bhDAO.createSq_SJDBHID();
	}

	@Override
	public Void dropSq_SQBBHID() {
		return bhDAO.dropSq_SQBBHID();
	}

	@Override
	public Void createSq_SQBBHID() {
		return bhDAO.createSq_SQBBHID();
	}

	@Override
	public Void dropSq_SPBBHID() {
		return bhDAO.dropSq_SPBBHID();
	}

	@Override
	public Void createSq_SPBBHID() {
		return bhDAO.createSq_SPBBHID();
	}

	@Override
	public Void dropSq_DJKBHID() {
		return bhDAO.dropSq_DJKBHID();
	}

	@Override
	public Void createSq_DJKBHID() {
		return bhDAO.createSq_DJKBHID();
	}

	@Override
	public Void dropSq_GHKBHID() {
		return bhDAO.dropSq_GHKBHID();
	}

	@Override
	public Void createSq_GHKBHID() {
		return bhDAO.createSq_GHKBHID();
	}

	@Override
	public Void dropSq_FGZBHID() {
		return bhDAO.dropSq_FGZBHID();
	}

	@Override
	public Void createSq_FGZBHID() {
		return bhDAO.createSq_FGZBHID();
	}

	@Override
	public Void dropSq_ZXBHID() {
		return bhDAO.dropSq_ZXBHID();
	}

	@Override
	public Void createSq_ZXBHID() {
		return bhDAO.createSq_ZXBHID();
	}

	@Override
	public Void dropSq_ZSXL() {
		return bhDAO.dropSq_ZSXL();
	}

	@Override
	public Void createSq_ZSXL() {
		return bhDAO.createSq_ZSXL();
	}

	@Override
	public Void createSq_Dlz() {
		return bhDAO.createSq_Dlz();
	}

	@Override
	public Void createSq_Zdlz() {
		return bhDAO.createSq_Zdlz();
	}

	@Override
	public Void createSq_Gytdsyz_bggr() {
		return bhDAO.createSq_Gytdsyz_bggr();
	}

	@Override
	public Void dropSq_Gytdsyz_bggr() {
		return bhDAO.dropSq_Gytdsyz_bggr();
	}

	@Override
	public Void dropSq_Zdlz() {
		return bhDAO.dropSq_Zdlz();
	}

	@Override
	public Void dropSq_Dlz() {
		return bhDAO.dropSq_Dlz();
	}

	@Override
	public String getCFJFBH() {
		return getFormBh(bhDAO.getCFJFBH());
	}

	/**
	 * 证书印制编号：集体（JY）取集体序列，其余取国有序列。
	 */
	@Override
	public String getZjzsbh(String queryZjzl) {
		// Any value containing 集体, 集体土地所有 included, takes the collective series; everything else,
		// null included, takes the state series.
		if ("JY".equals(queryZjzl) || StringUtils.contains(queryZjzl, "集体")) {
			return getFormBh(bhDAO.getZjzsbhId_JY());
		}
		return getFormBh(bhDAO.getZjzsbhId());
	}
}
