/*
 * Application form (SQB) service: create, read, update, delete and list queries go to the SQB DAO,
 * and a set of read methods fills an application from an earlier record such as a survey table, an
 * approval form or a certificate. Each read method returns the application it was given, and
 * returns it unchanged when the application or the source is null. The certificate readers share
 * readZs for the identifying fields and readQlr for the holder, which asks the GHK service in the
 * container for identity details keyed by certificate number. The integer business type picks the
 * holder slot through isBg, while readSPB switches on a string code instead.
 */
package com.velvivio.tddj.services;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.ISQBDAO;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.QSZD_DJDCB;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.ZD_DJDCB;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Description:申请表服务接口实现类
 * 各read方法把原记录（调查表、审批表、证书）中的宗地信息读入申请表并返回该申请表：
 * 申请表中已填写的登记号、坐落、权属性质等不被覆盖；权利人按业务类型填写，
 * 变更类业务（bizType为2，或审批表的BGDJ）中原权利人作为权利转让人写入rf2，
 * 其余业务中原权利人即申请人，写入rf1。
 */
public class SQBService implements ISQBService {

	/** 变更类业务 */
	public static final int BIZTYPE_BG = 2;

	ISQBDAO sqbDAO;

	public ISQBDAO getSqbDAO() {
		return sqbDAO;
	}

	public void setSqbDAO(ISQBDAO sqbDAO) {
		this.sqbDAO = sqbDAO;
	}

	public SQB getSQB(String projectId) {
		return sqbDAO.getSQB(projectId);
	}

	public void insertSQB(SQB sqb) {
		sqbDAO.insertSQB(sqb);
	}

	public void updateSQB(SQB sqb) {
		sqbDAO.updateSQB(sqb);
	}

	public void deleteSQB(String projectId) {
		sqbDAO.deleteSQB(projectId);
	}

	public List<SQB> getSqbList(HashMap<String, Object> map) {
		return sqbDAO.getSqbList(map);
	}

	public List<Object> getSqbListForBatchPrint(HashMap<String, Object> map) {
		return sqbDAO.getSqbListForBatchPrint(map);
	}

	/**
	 * 读登记调查表
	 */
	public SQB readDJDCB(SQB sqb, ZD_DJDCB djdcb, Integer bizType) {
		if (sqb == null || djdcb == null) {
			return sqb;
		}
		if (StringUtils.isBlank(sqb.getDjh())) {
			sqb.setDjh(djdcb.getDjh());
		}
		if (StringUtils.isBlank(sqb.getZl())) {
			sqb.setZl(djdcb.getTdzl());
		}
		if (StringUtils.isBlank(sqb.getQsxz())) {
			sqb.setQsxz(djdcb.getQsxz());
		}
		if (StringUtils.isBlank(sqb.getSyqlx())) {
			sqb.setSyqlx(djdcb.getSyqlx());
		}
		if (StringUtils.isBlank(sqb.getBdcdyh())) {
			sqb.setBdcdyh(djdcb.getBdcdyh());
		}
		// Use, end date and map sheet always follow the survey table, even when it holds null.
		sqb.setYt(djdcb.getYt());
		sqb.setZzrq(djdcb.getZzrq());
		sqb.setTh(djdcb.getSztfh());
		// Areas are stored as text, so a Double of 150.0 becomes "150.0"; a null area leaves the
		// application's value as it was.
		if (djdcb.getFzmj() != null) {
			sqb.setZdmj(djdcb.getFzmj().toString());
		}
		if (djdcb.getQdjg() != null) {
			sqb.setTdjg(djdcb.getQdjg().toString());
		}
		// In a change, the rf2 name and ID fields are overwritten unconditionally; otherwise the
		// rf1 name and nature are kept when filled, while ID type, ID number and phone always take
		// the survey's values.
		if (isBg(bizType)) {
			sqb.setRf2_dwmc(djdcb.getQlrmc());
			sqb.setRf2_sfzmtype(djdcb.getSfzmtype());
			sqb.setRf2_sfzmnum(djdcb.getSfzmnum());
		} else {
			if (StringUtils.isBlank(sqb.getRf1_dwmc())) {
				sqb.setRf1_dwmc(djdcb.getQlrmc());
			}
			if (StringUtils.isBlank(sqb.getRf1_dwxz())) {
				sqb.setRf1_dwxz(djdcb.getQlrxz());
			}
			sqb.setRf1_sfzmtype(djdcb.getSfzmtype());
			sqb.setRf1_sfzmnum(djdcb.getSfzmnum());
			sqb.setRf1_lxdh(djdcb.getLxdh());
		}
		return sqb;
	}

	/**
	 * 读所有权调查表
	 */
	public SQB readSYQDCB(SQB sqb, QSZD_DJDCB yqdcb, Integer bizType) {
		if (sqb == null || yqdcb == null) {
			return sqb;
		}
		if (StringUtils.isBlank(sqb.getDjh())) {
			sqb.setDjh(yqdcb.getDjh());
		}
		if (StringUtils.isBlank(sqb.getZl())) {
			sqb.setZl(yqdcb.getTdzl());
		}
		if (StringUtils.isBlank(sqb.getQsxz())) {
			sqb.setQsxz(yqdcb.getQsxz());
		}
		if (StringUtils.isBlank(sqb.getSyqlx())) {
			sqb.setSyqlx(yqdcb.getSyqlx());
		}
		sqb.setYt(yqdcb.getYt());
		sqb.setTh(yqdcb.getTh());
		// One land area value fills both the text zdmj and the numeric syqmj.
		if (yqdcb.getZdmj() != null) {
			sqb.setZdmj(yqdcb.getZdmj().toString());
			sqb.setSyqmj(yqdcb.getZdmj());
		}
		// Unlike readDJDCB, only the holder's name is copied, plus the nature for rf1; no ID
		// fields come from this table.
		if (isBg(bizType)) {
			sqb.setRf2_dwmc(yqdcb.getQlrmc());
		} else {
			if (StringUtils.isBlank(sqb.getRf1_dwmc())) {
				sqb.setRf1_dwmc(yqdcb.getQlrmc());
			}
			if (StringUtils.isBlank(sqb.getRf1_dwxz())) {
				sqb.setRf1_dwxz(yqdcb.getQlrxz());
			}
		}
		return sqb;
	}

	/**
	 * 读原审批表。bizType：BGDJ 变更登记，原使用权人为权利转让人；TXBGDJ 他项权利变更登记，
	 * 义务人及他项权利内容不变；其它业务原使用权人即申请人。
	 */
	public SQB readSPB(SQB sqb, SPB spb, String bizType) {
		if (sqb == null || spb == null) {
			return sqb;
		}
		if (StringUtils.isBlank(sqb.getDjh())) {
			sqb.setDjh(spb.getDjh());
		}
		if (StringUtils.isBlank(sqb.getZl())) {
			sqb.setZl(spb.getZl());
		}
		if (StringUtils.isBlank(sqb.getQsxz())) {
			sqb.setQsxz(spb.getQsxz());
		}
		if (StringUtils.isBlank(sqb.getSyqlx())) {
			sqb.setSyqlx(spb.getSyqlx());
		}
		if (StringUtils.isBlank(sqb.getDwdm())) {
			sqb.setDwdm(spb.getDwdm());
		}
		if (StringUtils.isBlank(sqb.getZtdzh())) {
			sqb.setZtdzh(spb.getTdzh());
		}
		if (StringUtils.isBlank(sqb.getZbdczh())) {
			sqb.setZbdczh(spb.getBdczh());
		}
		if (StringUtils.isBlank(sqb.getZdmj())) {
			sqb.setZdmj(spb.getZdmj());
		}
		// The parcel area above is kept when filled, whereas use, map sheet, end date, use area,
		// shared area and price always follow the old approval form.
		sqb.setYt(spb.getYt());
		sqb.setTh(spb.getTh());
		sqb.setZzrq(spb.getZzrq());
		sqb.setSyqmj(spb.getSyqmj());
		sqb.setFtmj(spb.getFtmj());
		sqb.setTdjg(spb.getTdjg());
		// The code is compared with equals against a literal, so null or any other code, lower
		// case included, falls through to the last branch.
		if ("BGDJ".equals(bizType)) {
			sqb.setRf2_dwmc(spb.getRf1_dwmc());
			sqb.setRf2_sfzmtype(spb.getRf1_sfzmtype());
			sqb.setRf2_sfzmnum(spb.getRf1_sfzmnum());
		} else if ("TXBGDJ".equals(bizType)) {
			// In TXBGDJ the obligor stays the old form's rf2 and every other-right detail is
			// copied; rf1 is left untouched.
			sqb.setRf2_dwmc(spb.getRf2_dwmc());
			sqb.setRf2_sfzmtype(spb.getRf2_sfzmtype());
			sqb.setRf2_sfzmnum(spb.getRf2_sfzmnum());
			sqb.setTxqllx(spb.getTxqllx());
			sqb.setTxmj(spb.getTxmj());
			sqb.setTxjs(spb.getTxjs());
			sqb.setCxqx(spb.getCxqx());
			sqb.setDyje(spb.getDyje());
			sqb.setDyksrq(spb.getDyksrq());
			if (spb.getDymj() != null) {
				sqb.setDymj(spb.getDymj().toString());
			}
		} else {
			if (StringUtils.isBlank(sqb.getRf1_dwmc())) {
				sqb.setRf1_dwmc(spb.getRf1_dwmc());
			}
			if (StringUtils.isBlank(sqb.getRf1_dwxz())) {
				sqb.setRf1_dwxz(spb.getRf1_dwxz());
			}
			sqb.setRf1_sfzmtype(spb.getRf1_sfzmtype());
			sqb.setRf1_sfzmnum(spb.getRf1_sfzmnum());
			sqb.setRf1_lxdh(spb.getRf1_lxdh());
		}
		return sqb;
	}

	/**
	 * 读国有土地使用证
	 */
	public SQB readGYTDSYZ(SQB sqb, GYTDSYZ gytdsyz, Integer bizType) {
		if (sqb == null || gytdsyz == null) {
			return sqb;
		}
		// readZs fills the certificate number, parcel number, location and use type only where
		// they are still blank, and readQlr runs last.
		readZs(sqb, gytdsyz.getTdzh(), gytdsyz.getDjh(), gytdsyz.getZl(), gytdsyz.getSyqlx());
		if (StringUtils.isBlank(sqb.getDwdm())) {
			sqb.setDwdm(gytdsyz.getDwdm());
		}
		if (StringUtils.isBlank(sqb.getOldDjh())) {
			sqb.setOldDjh(gytdsyz.getOldDjh());
		}
		sqb.setYt(gytdsyz.getYt());
		sqb.setTh(gytdsyz.getTh());
		sqb.setZzrq(gytdsyz.getZzrq());
		sqb.setSyqmj(gytdsyz.getSyqmj());
		sqb.setFtmj(gytdsyz.getFtmj());
		sqb.setTdjg(gytdsyz.getQdjg());
		readQlr(sqb, gytdsyz.getQlr(), gytdsyz.getTdzh(), bizType);
		return sqb;
	}

	/**
	 * 读集体土地使用证
	 */
	public SQB readJTTDSYZ(SQB sqb, JTTDSYZ jttdsyz, Integer bizType) {
		if (sqb == null || jttdsyz == null) {
			return sqb;
		}
		readZs(sqb, jttdsyz.getTdzh(), jttdsyz.getDjh(), jttdsyz.getZl(), jttdsyz.getSyqlx());
		sqb.setYt(jttdsyz.getYt());
		sqb.setTh(jttdsyz.getTh());
		sqb.setZzrq(jttdsyz.getZzrq());
		sqb.setSyqmj(jttdsyz.getSyqmj());
		sqb.setFtmj(jttdsyz.getFtmj());
		sqb.setTdjg(jttdsyz.getQdjg());
		readQlr(sqb, jttdsyz.getQlr(), jttdsyz.getTdzh(), bizType);
		return sqb;
	}

	/**
	 * 读集体土地所有证
	 */
	public SQB readJTTDSUZ(SQB sqb, JTTDSUZ jttdsuz, Integer bizType) {
		if (sqb == null || jttdsuz == null) {
			return sqb;
		}
		readZs(sqb, jttdsuz.getTdzh(), jttdsuz.getDjh(), jttdsuz.getZl(), null);
		// Area from the ownership certificate fills zdmj only when it is blank; syqlx is passed as
		// null, so a blank use type becomes null in readZs.
		if (StringUtils.isBlank(sqb.getZdmj()) && jttdsuz.getTdzmj() != null) {
			sqb.setZdmj(jttdsuz.getTdzmj().toString());
		}
		sqb.setTh(jttdsuz.getTh());
		sqb.setSyqmj(jttdsuz.getSyqmj());
		sqb.setFtmj(jttdsuz.getFtmj());
		// 集体土地所有证的权利人为所有权人
		String qlr = jttdsuz.getSyqr();
		// The owner name is used first; the holder field is used only when the owner is blank.
		if (StringUtils.isBlank(qlr)) {
			qlr = jttdsuz.getQlr();
		}
		readQlr(sqb, qlr, jttdsuz.getTdzh(), bizType);
		return sqb;
	}

	/**
	 * 读他项权利证明书。他项权利人为申请人（rf1），义务人为rf2。
	 */
	public SQB readTXQLZMS(SQB sqb, TXQLZMS txqlzms, Integer bizType) {
		if (sqb == null || txqlzms == null) {
			return sqb;
		}
		readZs(sqb, txqlzms.getTdzh(), txqlzms.getDjh(), txqlzms.getZl(), txqlzms.getSyqlx());
		if (StringUtils.isBlank(sqb.getQsxz())) {
			sqb.setQsxz(txqlzms.getQsxz());
		}
		sqb.setYt(txqlzms.getYt());
		sqb.setTh(txqlzms.getTh());
		sqb.setSyqmj(txqlzms.getSyqmj());
		sqb.setFtmj(txqlzms.getFtmj());
		sqb.setTxqllx(txqlzms.getTxql());
		sqb.setTxmj(txqlzms.getDymj());
		sqb.setCxqx(txqlzms.getCxqx());
		// The right holder fills rf1 only when it is blank, while the obligor always overwrites
		// rf2; the mortgage area dymj goes into txmj.
		if (StringUtils.isBlank(sqb.getRf1_dwmc())) {
			sqb.setRf1_dwmc(txqlzms.getQlr());
		}
		sqb.setRf2_dwmc(txqlzms.getYwr());
		return sqb;
	}

	/**
	 * 读房改证（分割证）信息，用于分割证换发证：原证号为分割证号。
	 */
	public SQB readFGZ(SQB sqb, FGZ fgz, FGINFO fginfo) {
		if (sqb == null) {
			return sqb;
		}
		// Either source may be null; the split certificate is read first, so fginfo fills djh, zl,
		// yt and zdmj only where they are still blank, yet its map sheet always overwrites.
		if (fgz != null) {
			readZs(sqb, fgz.getFgzh(), fgz.getDjh(), fgz.getZl(), fgz.getSyqlx());
			if (StringUtils.isBlank(sqb.getDwdm())) {
				sqb.setDwdm(fgz.getDwdm());
			}
			if (StringUtils.isBlank(sqb.getOldDjh())) {
				sqb.setOldDjh(fgz.getOldDjh());
			}
			sqb.setYt(fgz.getYt());
			sqb.setZzrq(fgz.getZzrq());
			sqb.setFtmj(fgz.getFtmj());
			// dymj fills both the text dymj and the numeric use area syqmj.
			if (fgz.getDymj() != null) {
				sqb.setDymj(fgz.getDymj().toString());
				sqb.setSyqmj(fgz.getDymj());
			}
			if (StringUtils.isBlank(sqb.getRf1_dwmc())) {
				sqb.setRf1_dwmc(fgz.getQlr());
			}
		}
		if (fginfo != null) {
			if (StringUtils.isBlank(sqb.getDjh())) {
				sqb.setDjh(fginfo.getDjh());
			}
			if (StringUtils.isBlank(sqb.getZl())) {
				sqb.setZl(fginfo.getZl());
			}
			if (StringUtils.isBlank(sqb.getYt())) {
				sqb.setYt(fginfo.getYt());
			}
			if (StringUtils.isBlank(sqb.getZdmj())) {
				sqb.setZdmj(fginfo.getZdmj());
			}
			sqb.setTh(fginfo.getTh());
		}
		return sqb;
	}

	/**
	 * 证书共有的信息：原证号、登记号、坐落、使用权类型，申请表中已有的不覆盖。
	 */
	private void readZs(SQB sqb, String tdzh, String djh, String zl, String syqlx) {
		// Any blank value is replaced, even by a null source value, so a blank string can become
		// null.
		if (StringUtils.isBlank(sqb.getZtdzh())) {
			sqb.setZtdzh(tdzh);
		}
		if (StringUtils.isBlank(sqb.getDjh())) {
			sqb.setDjh(djh);
		}
		if (StringUtils.isBlank(sqb.getZl())) {
			sqb.setZl(zl);
		}
		if (StringUtils.isBlank(sqb.getSyqlx())) {
			sqb.setSyqlx(syqlx);
		}
	}

	/**
	 * 原权利人：变更类业务写入权利转让人，其余为申请人（申请表中已有时不覆盖）。
	 * 证件类型和号码取自原证书的过渡卡，没有时为空。
	 */
	private void readQlr(SQB sqb, String qlr, String tdzh, Integer bizType) {
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		GHK ghk = ghkService.getGHKByTdzh(tdzh);
		// A missing GHK record, or null fields on it, yields empty strings rather than null.
		String sfzmtype = ghk == null ? "" : StringUtils.defaultString(ghk.getSfzmtype());
		String sfzmnum = ghk == null ? "" : StringUtils.defaultString(ghk.getSfzmnum());
		// In a change the rf2 name, ID type and number are overwritten; otherwise all three rf1
		// values are written together only when the rf1 name is blank, so a filled name keeps its
		// own ID details.
		if (isBg(bizType)) {
			sqb.setRf2_dwmc(qlr);
			sqb.setRf2_sfzmtype(sfzmtype);
			sqb.setRf2_sfzmnum(sfzmnum);
		} else if (StringUtils.isBlank(sqb.getRf1_dwmc())) {
			sqb.setRf1_dwmc(qlr);
			sqb.setRf1_sfzmtype(sfzmtype);
			sqb.setRf1_sfzmnum(sfzmnum);
		}
	}

	private boolean isBg(Integer bizType) {
		// A null business type counts as not a change; only the value 2 selects rf2.
		return bizType != null && bizType.intValue() == BIZTYPE_BG;
	}

}
