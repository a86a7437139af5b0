/*
 * Builds and stores land registration cards (GYQDJK) per project from an approval form (SPB) or an
 * application form (SQB). Both form paths copy fields through readSPB or readSQB, then read the
 * same project's allocation card from ghkDAO to carry over its number ghkh, so both DAOs must be
 * injected. Updates find the card by project id through a GYQDJK probe and fall back to the
 * matching insert, which sets islogout to 0. If the allocation card is saved after this card, the
 * card has no ghkh until a later update.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IGHKDAO;
import com.velvivio.tddj.dao.interf.IGYQDJKDAO;
import com.velvivio.tddj.services.interf.IGYQDJKService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.GYQDJK;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.List;

/**
 * 国有建设用地权登记卡（共有地权登记卡）服务。GYQDJK参数的方法直接交给DAO；SPB、SQB参数的方法
 * 由审批表或申请表生成登记卡再保存，划拨卡号取本项目的划拨卡。
 */
public class GYQDJKService implements IGYQDJKService {

	IGYQDJKDAO gyqdjkDAO;

	IGHKDAO ghkDAO;

	public IGYQDJKDAO getGyqdjkDAO() {
		return gyqdjkDAO;
	}

	public void setGyqdjkDAO(IGYQDJKDAO gyqdjkDAO) {
		this.gyqdjkDAO = gyqdjkDAO;
	}

	public IGHKDAO getGhkDAO() {
		return ghkDAO;
	}

	public void setGhkDAO(IGHKDAO ghkDAO) {
		this.ghkDAO = ghkDAO;
	}

	public GYQDJK getGYQDJK(GYQDJK gyqdjk) {
		return gyqdjkDAO.getGYQDJK(gyqdjk);
	}

	/**
	 * 按项目主键取登记卡。
	 */
	public GYQDJK getGYQDJK(String projectId) {
		GYQDJK gyqdjk = new GYQDJK();
		gyqdjk.setProjectId(projectId);
		return gyqdjkDAO.getGYQDJK(gyqdjk);
	}

	/**
	 * Uses the same probe lookup as getGYQDJK(String), but keyed by certificate number.
	 */
	public GYQDJK getGYQDJKbyTdzh(String tdzh) {
		GYQDJK gyqdjk = new GYQDJK();
		gyqdjk.setTdzh(tdzh);
		return gyqdjkDAO.getGYQDJK(gyqdjk);
	}

	public void insertGYQDJK(GYQDJK gyqdjk) {
		gyqdjkDAO.insertGYQDJK(gyqdjk);
	}

	public void insertGYQDJK(SPB spb) {
		GYQDJK gyqdjk = this.readSPB(new GYQDJK(), spb);
		gyqdjk.setIslogout(0);
		gyqdjkDAO.insertGYQDJK(gyqdjk);
	}

	public void insertGYQDJK(SQB sqb) {
		GYQDJK gyqdjk = this.readSQB(new GYQDJK(), sqb);
		gyqdjk.setIslogout(0);
		gyqdjkDAO.insertGYQDJK(gyqdjk);
	}

	public void updateGYQDJK(GYQDJK gyqdjk) {
		gyqdjkDAO.updateGYQDJK(gyqdjk);
	}

	/**
	 * 用审批表更新本项目的登记卡，注销状态不变。没有登记卡时新建。
	 */
	public void updateGYQDJK(SPB spb) {
		GYQDJK gyqdjk = this.getGYQDJK(spb.getProjectId());
		if (gyqdjk == null) {
			this.insertGYQDJK(spb);
		} else {
			gyqdjkDAO.updateGYQDJK(this.readSPB(gyqdjk, spb));
		}
	}

	/**
	 * 用申请表更新本项目的登记卡，注销状态不变。没有登记卡时新建。
	 */
	public void updateGYQDJK(SQB sqb) {
		GYQDJK gyqdjk = this.getGYQDJK(sqb.getProjectId());
		if (gyqdjk == null) {
			this.insertGYQDJK(sqb);
		} else {
			gyqdjkDAO.updateGYQDJK(this.readSQB(gyqdjk, sqb));
		}
	}

	public void deleteGYQDJK(String projectId) {
		gyqdjkDAO.deleteGYQDJK(projectId);
	}

	public void deleteFGZHZGYQDJK(String projectId) {
		gyqdjkDAO.deleteFGZHZGYQDJK(projectId);
	}

	public List<GYQDJK> getGyqDjk(String djh) {
		return gyqdjkDAO.getGyqDjk(djh);
	}

	/**
	 * 权利人、宗地及建筑信息取审批表，经办人取初审人，审核人取审核人，日期为当前日期。
	 */
	private GYQDJK readSPB(GYQDJK gyqdjk, SPB spb) {
		gyqdjk.setProjectId(spb.getProjectId());
		gyqdjk.setFgzid(spb.getFgzid());
		// rq is reset to today on every SPB or SQB write, updates included.
		gyqdjk.setRq(CommonUtil.getCurrStrDate());
		gyqdjk.setDjh(spb.getDjh());
		gyqdjk.setZdmj(spb.getZdmj());
		gyqdjk.setQlr(spb.getRf1_dwmc());
		gyqdjk.setDwxz(spb.getRf1_dwxz());
		gyqdjk.setSfzmtype(spb.getRf1_sfzmtype());
		gyqdjk.setSfzmnum(spb.getRf1_sfzmnum());
		gyqdjk.setYt(spb.getYt());
		gyqdjk.setZl(spb.getZl());
		gyqdjk.setTdqlmj(spb.getSyqmj());
		gyqdjk.setDymj(spb.getDymj());
		gyqdjk.setFtmj(spb.getFtmj());
		gyqdjk.setQdjg(spb.getQdjg());
		gyqdjk.setJzwlx(spb.getJzwlx());
		gyqdjk.setJzwzdmj(spb.getJzwzdmj());
		gyqdjk.setSbjzwqs(spb.getSbjzwqs());
		gyqdjk.setSpbh(spb.getSpbh());
		gyqdjk.setTdzh(spb.getTdzh());
		gyqdjk.setJbr(spb.getScr());
		gyqdjk.setShr(spb.getShr());
		gyqdjk.setDwdm(spb.getDwdm());
		// The allocation card is matched by this form's project id. When none exists, ghkh keeps
		// its previous value, which on a new card is unset.
		GHK ghk = ghkDAO.getGHK(spb.getProjectId());
		if (ghk != null) {
			gyqdjk.setGhkh(ghk.getGhkh());
		}
		return gyqdjk;
	}

	/**
	 * 权利人及宗地信息取申请表，日期为当前日期。
	 */
	private GYQDJK readSQB(GYQDJK gyqdjk, SQB sqb) {
		// Compared with readSPB, this leaves fgzid, dymj, qdjg, the building fields, spbh, tdzh,
		// jbr and shr untouched. An SQB update therefore keeps their stored values.
		gyqdjk.setProjectId(sqb.getProjectId());
		gyqdjk.setRq(CommonUtil.getCurrStrDate());
		gyqdjk.setDjh(sqb.getDjh());
		gyqdjk.setZdmj(sqb.getZdmj());
		gyqdjk.setQlr(sqb.getRf1_dwmc());
		gyqdjk.setDwxz(sqb.getRf1_dwxz());
		gyqdjk.setSfzmtype(sqb.getRf1_sfzmtype());
		gyqdjk.setSfzmnum(sqb.getRf1_sfzmnum());
		gyqdjk.setYt(sqb.getYt());
		gyqdjk.setZl(sqb.getZl());
		gyqdjk.setTdqlmj(sqb.getSyqmj());
		gyqdjk.setFtmj(sqb.getFtmj());
		gyqdjk.setDwdm(sqb.getDwdm());
		GHK ghk = ghkDAO.getGHK(sqb.getProjectId());
		if (ghk != null) {
			gyqdjk.setGhkh(ghk.getGhkh());
		}
		return gyqdjk;
	}
}
