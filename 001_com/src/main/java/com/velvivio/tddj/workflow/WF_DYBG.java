/*
 * Reacts to workflow events for a project whose data sits in SQB and SPB records, fetching every
 * service or DAO from Container by name on each call, so no state is kept in fields. At the 申请
 * node doTurnBefore checks limit fields and sqsbh duplicates, and doTurnAfter builds or refreshes
 * the SPB from the SQB. At the 审核 node doEndProject turns that SPB into certificate, card and note
 * records and marks the original certificate's records as logged out. doTurnOverAfter writes
 * exchange data and finishes the project. doDelAfter and doStopAfter remove rows keyed on
 * projectId and reset those logout flags to 0.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_ZD;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.services.interf.IGYQDJKService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ILimitFieldService;
import com.velvivio.tddj.services.interf.INewProjectCheckService;
import com.velvivio.tddj.services.interf.IProRelationService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.Tddj_BdcRelation;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * 抵押变更流程的工作流事件处理类
 * 
 */
public class WF_DYBG implements WorkFlowEvent {

	@Override
	public String doTurnAfter(WfInstance instanceObj, WfActivity wfac,
			String userid) {
		String msg = "";
		String projectId = instanceObj.getPRO_ID();
		String remark = PlatUtil.getActivityDesc(projectId,
				wfac.getWfacdefineid());

		// Only the 申请 and 审核 nodes act; any other node returns the empty message.
		if (remark.equals("申请")) {
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			SQB sqb = sqbService.getSQB(projectId);
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			SPB spb = spbService.getSPB(projectId);
			if (spb == null) {
				spb = new SPB();
				// readSQB fills the SPB from the application both for a new SPB and for an
				// existing one, so each pass through 申请 overwrites the SPB with the current SQB
				// data before the sign fields are set.
				spb = spbService.readSQB(spb, sqb);
				try {
					// zxtxmj is ytxmj minus txmj, rounded to two decimals through
					// DecimalFormat("0.00") and parsed back; for example 120.5 − 20.25 gives
					// "100.25" and then 100.25. If either area is null, the NullPointerException
					// is caught and printed, and the SPB is still saved with zxtxmj left as it
					// was.
					spb.setZxtxmj(Double.valueOf(new DecimalFormat("0.00").format((spb.getYtxmj().doubleValue() - spb.getTxmj().doubleValue())).toString()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				CommonUtil.SetSpbSign(spb, projectId, userid);
				spbService.insertSPB(spb);
			} else {
				spb = spbService.readSQB(spb, sqb);
				try {
					spb.setZxtxmj(Double.valueOf(new DecimalFormat("0.00").format((spb.getYtxmj().doubleValue() - spb.getTxmj().doubleValue())).toString()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				CommonUtil.SetSpbSign(spb, projectId, userid);
				spbService.updateSPB(spb);
			}
		} else if (remark.equals("审核")) {
			// doEndProject reads the SPB saved when the project passed 申请, so that node must have
			// run first.
			doEndProject(projectId);
		}
		return msg;
	}

	@Override
	public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	/**
	 * 办件删除时删除其相关登记数据
	 */
	@Override
	public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
		// 删除项目表
		String projectId = instanceObj.getProId();
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		projectService.deleteProject(projectId);

		// 删除收件单
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		sjdService.deleteSJD(projectId);
		sjdService.deleteSJDCL(projectId);

		// 删除申请表
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);
		// ztdzh is read before deleteSQB because it is needed after the SQB is gone, to find the
		// GHK whose islogout is reset; getSQB must return a record here.
		String ztdzh = sqb.getZtdzh();
		sqb.getSqlx();
		sqbService.deleteSQB(projectId);

		// 删除审批表
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		spbService.deleteSPB(projectId);

		// 删除登记卡
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		djkService.deleteDJK(projectId);

		// 删除登记卡信息表
		IDJKXBService djkxbService = (IDJKXBService) Container
				.getBean("djkxbService");
		djkxbService.deleteDJKXB(projectId);

		// 删除国有土地使用证
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container
				.getBean("gytdsyzService");
		gytdsyzService.deleteGYTDSYZ(projectId);

		// 删除集体土地使用证
		IJttdsyzService jttdsyzService = (IJttdsyzService) Container
				.getBean("jttdsyzService");
		jttdsyzService.deleteJTTDSYZ(projectId);

		// 删除集体土地所有证
		IJttdsuzService jttdsuzService = (IJttdsuzService) Container
				.getBean("jttdsuzService");
		jttdsuzService.deleteJTTDSUZ(projectId);

		// 根据申请表中的土地证号，将过户卡设置成未注销状态
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		// This project's own GHK rows are deleted first, and the GHK matched by ztdzh is then set
		// back to islogout 0.
		ghkService.deleteGHK(projectId);
		GHK ghk = ghkService.getGHKByTdzh(ztdzh);
		if (ghk != null) {
			ghk.setIslogout(0);
			ghkService.updateGHK(ghk);
		}

		// 删除国有权登记卡
		IGYQDJKService gyqdjkService = (IGYQDJKService) Container
				.getBean("gyqdjkService");
		gyqdjkService.deleteGYQDJK(projectId);

		// 删除土地证记事
		ITDZJSService tdzjsService = (ITDZJSService) Container
				.getBean("tdzjsService");
		tdzjsService.deleteTDZJS(projectId);

		// 删除不动产关联
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		bdcDAO.deleteTddjByTddjProid(projectId);

		return false;
	}

	@Override
	public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	/**
	 * 办件终止时恢复原证相关记录的注销状态，并删除本办件生成的数据
	 */
	@Override
	public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {
		String projectId = instanceObj.getProId();

		// 国有土地使用证
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container
				.getBean("gytdsyzService");
		// 集体土地使用证
		IJttdsyzService jttdsyzService = (IJttdsyzService) Container
				.getBean("jttdsyzService");
		// 集体土地所有证
		IJttdsuzService jttdsuzService = (IJttdsuzService) Container
				.getBean("jttdsuzService");
		// 他项权利证明书
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container
				.getBean("txqlzmsService");
		// 登记卡
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		// 登记卡信息表
		IDJKXBService djkxbService = (IDJKXBService) Container
				.getBean("djkxbService");
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		// 土地证记事
		ITDZJSService tdzjsService = (ITDZJSService) Container
				.getBean("tdzjsService");
		IProRelationService proRelationService = (IProRelationService) Container
				.getBean("proRelationService");

		// 国有权登记卡
		IGYQDJKService gyqdjkService = (IGYQDJKService) Container
				.getBean("gyqdjkService");
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		IZSService zsService = (IZSService) Container.getBean("zsService");
		SQB sqb = sqbService.getSQB(projectId);
		String ztdzh = sqb.getZtdzh();
		// logoutZS runs with status 0 even for a blank ztdzh, while the TXQLZMS and bdc relation
		// resets below run only for a non-blank one. Together they put back to 0 the islogout
		// values that doEndProject sets to 1.
		zsService.logoutZS(ztdzh, 0);
		// 恢复原证相关记录的注销状态
		if (StringUtils.isNotBlank(ztdzh)) {
			TXQLZMS txqlzmsTemp = txqlzmsService.getTXQLZMSByTdzh(ztdzh);
			if (txqlzmsTemp != null) {
				txqlzmsTemp.setIslogout(0);
				txqlzmsService.updateTXQLZMS(txqlzmsTemp);
			}
			// 不动产关联恢复为未注销
			IBdcDAO bdcDAO = (IBdcDAO) Container
					.getBean("BdcDAO");
			Tddj_BdcRelation tddj_bdcRelation = bdcDAO.getTddjBdcRelationByTdzh(ztdzh);
			if (tddj_bdcRelation != null) {
				tddj_bdcRelation.setIslogout(0);
				bdcDAO.updateTddjBdcRelation(tddj_bdcRelation);
			}
		}
		// This lookup sits outside the blank check, so a blank ztdzh is still passed to
		// getGHKByTdzh.
		GHK ghk = ghkService.getGHKByTdzh(ztdzh);
		if (ghk != null) {
			ghk.setIslogout(0);
			ghkService.updateGHK(ghk);
		}

		// The status resets come before these deletes, all keyed on projectId. Unlike doDelAfter,
		// this removes TXQLZMS and project-relation rows but keeps the project, SJD, SQB and SPB.
		gytdsyzService.deleteGYTDSYZ(projectId);
		jttdsyzService.deleteJTTDSYZ(projectId);
		jttdsuzService.deleteJTTDSUZ(projectId);
		txqlzmsService.deleteTXQLZMS(projectId);
		djkService.deleteDJK(projectId);
		djkxbService.deleteDJKXB(projectId);
		ghkService.deleteGHK(projectId);
		tdzjsService.deleteTDZJS(projectId);
		proRelationService.deleteProjectRelation(projectId);
		gyqdjkService.deleteGYQDJK(projectId);
		return false;
	}

	@Override
	public boolean doTurnAfter(PfWorkFlowInstanceVo instanceVo,
			PfActivityVo activityVo) {
		return false;
	}

	@Override
	public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	@Override
	public boolean doTurnBackAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
		return false;
	}

	/**
	 * 转发前按限制字段检查，申请节点另外检查申请书编号是否重复
	 * 
	 * @param instanceObj
	 * @param wfac
	 * @return 提示信息
	 */
	@Override
	public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
		String projectId = instanceObj.getPRO_ID();
		String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
		String projecttype = PlatUtil.getWfremark(wdid);
		String remark = PlatUtil.getActivityDesc(projectId,
				wfac.getWfacdefineid());
		ILimitFieldService limitFieldService = (ILimitFieldService) Container
				.getBean("limitFieldService");
		String msg = limitFieldService.checkLimitField(projecttype, remark,
				projectId);

		if (remark.equals("申请")) {
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			SQB sqb = sqbService.getSQB(projectId);
			String sqsbh = sqb.getSqsbh();
			HashMap<String, Object> map = new HashMap<String, Object>();

			map.put("sqsbh", sqsbh);
			List<SQB> list = sqbService.getSqbList(map);
			// The query also finds this project's own SQB, so a count above 1 means another
			// application shares the sqsbh. That message replaces whatever checkLimitField
			// returned.
			if (list.size() > 1) {
				msg = "编号重复";
			}
		}
		return msg;
	}

	@Override
	public String doTurnBefore(PfWorkFlowInstanceVo instanceVo,
			PfActivityVo activityVo) {
		return null;
	}

	/**
	 * 办结后写入交换数据并结束办件
	 * 
	 * @param instanceObj
	 */
	@Override
	public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
		String projectId = instanceObj.getPRO_ID();
		// 获取项目
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		Project project = projectService.getProject(instanceObj.getPRO_ID());

		// 获取审批表
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		spbService.getSPB(projectId);

		// 获取收件单
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());

		// Here the exchange writes run on every completion, and getSJD must return a record. A
		// non-blank fcjjh leads to updating QZH and ywxx. Otherwise ywxx rows are inserted with
		// type "tx", and the qlbh from insertQZDYAQInfo is passed on to insertQZQLR.
		QZ_ZD zd = GdExchangeUtil.insertQzZD(project);

		GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());

		if (StringUtils.isNotBlank(sjd.getFcjjh())) {
			GdExchangeUtil.updateQZH(instanceObj.getPRO_ID());
			GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
		} else {
			GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(), "tx");
			String qlbh = GdExchangeUtil.insertQZDYAQInfo(zd,
					instanceObj.getPRO_ID());
			GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(), qlbh);
		}

		// 结束办件
		projectService.finishProject(projectId, CommonUtil.getCurrTime());
		return false;
	}

	@Override
	public boolean doTurnPostAfter(PfWorkFlowInstanceVo arg0) {
		return false;
	}

	/**
	 * 审核后生成或更新证书，并更新原审批表、他项权利证明书、不动产关联、记事及登记卡
	 * 
	 * @param projectId
	 */
	public void doEndProject(String projectId) {
		// 获取审批表
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		SPB spb = spbService.getSPB(projectId);

		IZSService zsService = (IZSService) Container.getBean("zsService");
		// A certificate is created only when none exists for the SPB's tdzh and is refreshed
		// otherwise, so a repeated 审核 pass does not create a second one.
		if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
			zsService.creatZS(spb);
		} else {
			zsService.updateZS(spb);
		}
		// 获取原审批表
		SPB querySpb = new SPB();
		// 原审批表编号为本编号去掉末尾三位
		querySpb.setSpbh(spb.getSpbh().substring(0, spb.getSpbh().length() - 3));
		SPB yspb = spbService.getSPB(querySpb);
		// 本次注销他项面积和之前注销他项面积相加
		double yzxtxmj = 0.0;
		// spb.getZxtxmj() is unboxed, so the 申请 step must have set it. A null zxtxmj on the
		// original counts as 0.0; for example, original 30.0 plus this 10.5 stores 40.5 on the
		// original SPB, which also takes this txql.
		double zxtxmj = spb.getZxtxmj();
		try {
			if (yspb.getZxtxmj() != null) {
				yzxtxmj = yspb.getZxtxmj();
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

		yspb.setZxtxmj(yzxtxmj + zxtxmj);
		yspb.setTxql(spb.getTxql());
		spbService.updateSPB(yspb);
		// 更新原证他项权利证明书的他项权利
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container
				.getBean("txqlzmsService");
		TXQLZMS txqlzms = txqlzmsService.getTXQLZMSByTdzh(yspb.getTdzh());
		if (txqlzms != null) {
			txqlzms.setTxql(spb.getTxql());
			txqlzmsService.updateTXQLZMS(txqlzms);
		}

		// 他项面积统计不为零时更新原证状态
		INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container
				.getBean("newProjectCheckService");
		String statTxmj = newProjectCheckService.statTxmj(yspb.getZtdzh());

		// statTxmj returns the area as text, which must parse as a number. A null or zero total
		// leaves the certificate status as it is, while any other value logs out the original
		// certificate with status 3.
		if (statTxmj != null && Double.valueOf(statTxmj).doubleValue() != 0) {
			zsService.logoutZS(yspb.getZtdzh(), 3);
		}
		// 原证对应的他项权利证明书和不动产关联置为已注销
		if (spb != null && StringUtils.isNotBlank(spb.getZtdzh())) {

			// Setting islogout to 1 here, for the records matched by this SPB's ztdzh, is the
			// state that doStopAfter puts back to 0.
			TXQLZMS txqlzmsTemp = txqlzmsService.getTXQLZMSByTdzh(spb
					.getZtdzh());
			if (txqlzmsTemp != null) {
				txqlzmsTemp.setIslogout(1);
				txqlzmsService.updateTXQLZMS(txqlzmsTemp);
			}
			// 设置不动产关联中的注销状态为已注销
			IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
			Tddj_BdcRelation tddj_bdcRelation = bdcDAO
					.getTddjBdcRelationByTdzh(spb.getZtdzh());
			if (tddj_bdcRelation != null) {
				tddj_bdcRelation.setIslogout(1);
				bdcDAO.updateTddjBdcRelation(tddj_bdcRelation);
			}
		}

		// 有记事时写入土地证记事
		if (spb.getJs() != null && !spb.getJs().equals("")) {
			ITDZJSService tdzjsService = (ITDZJSService) Container
					.getBean("tdzjsService");
			// Existence is checked by the original's ztdzh together with projectId, and either
			// branch is given the SPB itself.
			if (tdzjsService.getTDZJS(yspb.getZtdzh(), projectId) == null) {
				tdzjsService.insertTDZJS(spb);
			} else {
				tdzjsService.updateTDZJS(spb);
			}
		}
		// A null or empty djh skips this step. A card is only inserted when
		// none exists for the djh; an existing card is never updated here.
		if (spb.getDjh() != null && !spb.getDjh().equals("")) {
			IDJKService djkService = (IDJKService) Container.getBean("djkService");
			if (djkService.getDJKListByDjh(spb.getDjh()).size() == 0) {
				djkService.insertDJK(spb);
			}
		}
		// The DJKXB step runs even when djh is blank, choosing between insert and update by
		// projectId.
		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
		if (djkxbService.getDJKXB(projectId) == null) {
			djkxbService.insertDJKXB(spb);
		} else {
			djkxbService.updateDJKXB(spb);
		}

	}
}
