/*
 * Keeps each project's allocation card (GHK) in line with an approval form (SPB) or an application
 * form (SQB). Inserts copy the form through readSPB or readSQB, take a card number from the
 * bhService bean via getGHKBH, and set islogout to 0. Updates load the card by project id and fall
 * back to the matching insert. getGHKByTdzh and logoutGHK find cards by certificate number, using
 * getGHK(GHK) with a GHK probe.
 */
package com.velvivio.tddj.services;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IGHKDAO;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 国有建设用地划拨卡服务。GHK参数的方法直接交给DAO；SPB、SQB参数的方法由审批表或申请表生成
 * 划拨卡再保存，新卡的卡号由bhService生成。
 */
public class GHKService implements IGHKService {

	IGHKDAO ghkDAO;

	public IGHKDAO getGhkDAO() {
		return ghkDAO;
	}

	public void setGhkDAO(IGHKDAO ghkDAO) {
		this.ghkDAO = ghkDAO;
	}

	public List getGHK(GHK ghk) {
		return ghkDAO.getGHK(ghk);
	}

	public List<GHK> getFGZHZGHK(String projectId) {
		return ghkDAO.getFGZHZGHK(projectId);
	}

	public GHK getGHK(String projectId) {
		return ghkDAO.getGHK(projectId);
	}

	/**
	 * 按土地证号取划拨卡，有多张时取第一张，没有时返回null。
	 */
	public GHK getGHKByTdzh(String tdzh) {
		GHK ghk = new GHK();
		ghk.setTdzh(tdzh);
		List list = ghkDAO.getGHK(ghk);
		if (list != null && list.size() > 0) {
			return (GHK) list.get(0);
		}
		return null;
	}

	public void insertGHK(GHK ghk) {
		ghkDAO.insertGHK(ghk);
	}

	public void insertGHK(SPB spb) {
		GHK ghk = this.readSPB(new GHK(), spb);
		// A number is drawn from bhService on every insert call, including the fallback inserts
		// made by updateGHK.
		ghk.setGhkh(this.getGHKBH());
		ghk.setIslogout(0);
		ghkDAO.insertGHK(ghk);
	}

	public void insertGHK(SQB sqb) {
		GHK ghk = this.readSQB(new GHK(), sqb);
		ghk.setGhkh(this.getGHKBH());
		ghk.setIslogout(0);
		ghkDAO.insertGHK(ghk);
	}

	public void updateGHK(GHK ghk) {
		ghkDAO.updateGHK(ghk);
	}

	/**
	 * 用审批表更新本项目的划拨卡，卡号和注销状态不变。没有划拨卡时新建。
	 */
	public void updateGHK(SPB spb) {
		GHK ghk = ghkDAO.getGHK(spb.getProjectId());
		if (ghk == null) {
			this.insertGHK(spb);
		} else {
			ghkDAO.updateGHK(this.readSPB(ghk, spb));
		}
	}

	/**
	 * 用申请表更新本项目的划拨卡，卡号和注销状态不变。没有划拨卡时新建。
	 */
	public void updateGHK(SQB sqb) {
		GHK ghk = ghkDAO.getGHK(sqb.getProjectId());
		if (ghk == null) {
			this.insertGHK(sqb);
		} else {
			ghkDAO.updateGHK(this.readSQB(ghk, sqb));
		}
	}

	public void deleteGHK(String projectId) {
		ghkDAO.deleteGHK(projectId);
	}

	public void deleteFGZHZGHK(String projectId) {
		ghkDAO.deleteFGZHZGHK(projectId);
	}

	/**
	 * 注销原土地证号的划拨卡，多个证号以逗号分隔。
	 */
	public void logoutGHK(String tdzhs) {
		if (StringUtils.isBlank(tdzhs)) {
			return;
		}
		// For example, "A1, ,B2" yields A1 and B2: the blank piece is skipped and the spaces are
		// trimmed. Every card found for each number is flagged with islogout 1 and saved one at a
		// time.
		for (String tdzh : tdzhs.split(",")) {
			if (StringUtils.isBlank(tdzh)) {
				continue;
			}
			GHK query = new GHK();
			query.setTdzh(tdzh.trim());
			List list = ghkDAO.getGHK(query);
			for (Object obj : list) {
				GHK ghk = (GHK) obj;
				ghk.setIslogout(1);
				ghkDAO.updateGHK(ghk);
			}
		}
	}

	private String getGHKBH() {
		IBHService bhService = (IBHService) Container.getBean("bhService");
		return bhService.getGHKBH();
	}

	/**
	 * 权利人及宗地信息取审批表，经办人取初审人，日期依次取批准日期、审核日期、当前日期。
	 */
	private GHK readSPB(GHK ghk, SPB spb) {
		// Unlike readSQB, this copies tdzh and txdz and sets jbr. readSQB copies oldDjh instead,
		// so an SQB update leaves tdzh, txdz and jbr as they were stored.
		ghk.setProjectId(spb.getProjectId());
		ghk.setQlr(spb.getRf1_dwmc());
		ghk.setSfzmtype(spb.getRf1_sfzmtype());
		ghk.setSfzmnum(spb.getRf1_sfzmnum());
		ghk.setDwxz(spb.getRf1_dwxz());
		ghk.setTxdz(spb.getRf1_txdz());
		ghk.setDjh(spb.getDjh());
		ghk.setTh(spb.getTh());
		ghk.setZl(spb.getZl());
		ghk.setQsxz(spb.getQsxz());
		ghk.setYt(spb.getYt());
		ghk.setMj(spb.getSyqmj());
		ghk.setJbr(spb.getScr());
		ghk.setDwdm(spb.getDwdm());
		ghk.setTdzh(spb.getTdzh());
		ghk.setSyqlx(spb.getSyqlx());
		String rq = CommonUtil.getSpbDate(spb);
		ghk.setRq(rq);
		return ghk;
	}

	/**
	 * 权利人及宗地信息取申请表，日期为当前日期。
	 */
	private GHK readSQB(GHK ghk, SQB sqb) {
		ghk.setProjectId(sqb.getProjectId());
		ghk.setQlr(sqb.getRf1_dwmc());
		ghk.setSfzmtype(sqb.getRf1_sfzmtype());
		ghk.setSfzmnum(sqb.getRf1_sfzmnum());
		ghk.setDwxz(sqb.getRf1_dwxz());
		ghk.setDjh(sqb.getDjh());
		ghk.setTh(sqb.getTh());
		ghk.setZl(sqb.getZl());
		ghk.setQsxz(sqb.getQsxz());
		ghk.setYt(sqb.getYt());
		ghk.setMj(sqb.getSyqmj());
		ghk.setDwdm(sqb.getDwdm());
		ghk.setSyqlx(sqb.getSyqlx());
		ghk.setOldDjh(sqb.getOldDjh());
		// Every SQB write stamps today's date, so an update moves rq forward even when nothing
		// else changed.
		ghk.setRq(CommonUtil.getCurrStrDate());
		return ghk;
	}
}
