/*
 * Hooks into workflow events and makes service calls, looking up each service by bean name from
 * Container every time it is used. On a forward turn, the activity description picks the work:
 * build the SPB from the SQB, call statBgmj on ztdzh, write each downstream record at approval, or
 * print. Deleting an instance removes the project's records across the services, and finishing it
 * stamps the finish time. Before a turn, the limit-field check's answer is returned. The
 * PfWorkFlowInstanceVo overloads do nothing.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.ZDQLRService;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IGHKService;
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
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

public class WF_BFZRBG implements WorkFlowEvent {

	/**
	 * Chooses one branch by the activity description; 申请, 出件 and any unlisted text do nothing, and
	 * the returned msg is always empty. remark must not be null, because equals is called on it.
	 */
	@Override
	public String doTurnAfter(WfInstance instanceObj, WfActivity wfac,
			String userid) {
		String msg = "";
		String projectId = instanceObj.getPRO_ID();
		String remark = PlatUtil.getActivityDesc(projectId, wfac
				.getWfacdefineid());
		System.out.print("adid====" + remark + "===projectId===" + projectId);
		if (!remark.equals("申请")) {
			// Copies SQB data into the project's SPB through readSQB. It inserts a new SPB on the
			// first pass and updates it when this step runs again, and readSQB's returned object
			// is the one stored.
			if (remark.equals("地籍调查")) {
				ISQBService sqbService = (ISQBService) Container
						.getBean("sqbService");
				SQB sqb = sqbService.getSQB(projectId);

				ISPBService spbService = (ISPBService) Container
						.getBean("spbService");
				SPB spb = spbService.getSPB(projectId);
				if (spb == null) {
					spb = new SPB();
					spb = spbService.readSQB(spb, sqb);
					spbService.insertSPB(spb);
				} else {
					spb = spbService.readSQB(spb, sqb);
					spbService.updateSPB(spb);
				}

			} else if (remark.equals("审核")) {
				// getSPB must return an SPB here, and the 地籍调查 branch is what creates one; a null
				// would fail at getZtdzh. statBgmj runs before the SPB is saved back.
				ISPBService spbService = (ISPBService) Container
						.getBean("spbService");
				SPB spb = spbService.getSPB(projectId);

				String ztdzh = spb.getZtdzh();
				INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container
						.getBean("newProjectCheckService");
				newProjectCheckService.statBgmj(ztdzh);

				spb.setJs(spb.getJs());
				spbService.updateSPB(spb);
			} else if (remark.equals("批准")) {
				// 审批表
				ISPBService spbService = (ISPBService) Container
						.getBean("spbService");
				SPB spb = spbService.getSPB(projectId);

				// 出证
				IZSService zsService = (IZSService) Container
						.getBean("zsService");
				// The existing ZS is looked up by the SPB's spbh, used as tdzh, not by projectId.
				if (zsService.getZSByTdzh(spb.getSpbh()) == null) {
					zsService.creatZS(spb);
				} else {
					zsService.updateZS(spb);
				}

				// The TDZJS record is written only when js is non-empty; otherwise any earlier
				// TDZJS row is left as it is.
				if (spb.getJs() != null && !spb.getJs().equals("")) {
					ITDZJSService tdzjsService = (ITDZJSService) Container
							.getBean("tdzjsService");
					if (tdzjsService.getTDZJSByProjectId(projectId) == null) {
						tdzjsService.insertTDZJS(spb);
					} else {
						tdzjsService.updateTDZJS(spb);
					}
				}

				IGHKService ghkService = (IGHKService) Container
						.getBean("ghkService");
				if (ghkService.getGHK(projectId) == null) {
					ghkService.insertGHK(spb);
				} else {
					ghkService.updateGHK(spb);
				}

				// 地籍号不为空且尚无记录时新增
				if (spb.getDjh() != null && !spb.getDjh().equals("")) {
					IDJKService djkService = (IDJKService) Container
							.getBean("djkService");
					// DJK rows are only inserted when none exist for this djh. Existing rows are
					// never updated here. A null djh skips this block.
					if (djkService.getDJKListByDjh(spb.getDjh()).size() == 0) {
						djkService.insertDJK(spb);
					}
				}

				IDJKXBService djkxbService = (IDJKXBService) Container
						.getBean("djkxbService");
				if (djkxbService.getDJKXB(projectId) == null) {
					djkxbService.insertDJKXB(spb);
				} else {
					djkxbService.updateDJKXB(spb);
				}

				// 项目关系表
				IProRelationService proRelationService = (IProRelationService) Container
						.getBean("proRelationService");
				if (proRelationService.getProRelation(projectId) == null) {
					proRelationService.insertProjectRelation(spb);
				} else {
					proRelationService.updateProjectRelation(spb);
				}

				// 注销
				ghkService.logoutGHK(spb.getZtdzh());

				ZDQLRService zdqlrService = (ZDQLRService) Container
						.getBean("zdqlrService");

			} else if (remark.equals("注册打印")) {
				// Prints by spbh, the same key used to find the ZS at approval, so it depends on
				// that ZS having been created in the 批准 step.
				ISPBService spbService = (ISPBService) Container
						.getBean("spbService");
				SPB spb = spbService.getSPB(projectId);
				IZSService zsService = (IZSService) Container
						.getBean("zsService");
				zsService.printZS(spb.getSpbh());
			} else if (remark.equals("出件")) {

			}
		}
		return msg;
	}

	@Override
	public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	/**
	 * Each delete is a separate call, so an exception stops the remaining deletes after the
	 * earlier ones have already run. The method always returns false.
	 */
	@Override
	public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
		// 删除项目相关的各项登记信息
		String projectId = instanceObj.getProId();
		// 项目表
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		projectService.deleteProject(projectId);

		// 收件登记表
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		sjdService.deleteSJD(projectId);
		// 收件登记材料表
		sjdService.deleteSJDCL(projectId);

		// 撤销原证书的注销状态
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		// The SQB has to be read here, before deleteSQB below, because its ztdzh is needed for
		// logoutZS; a missing SQB would fail at getZtdzh.
		SQB sqb = sqbService.getSQB(projectId);
		String ztdzh = sqb.getZtdzh();

		IZSService zsService = (IZSService) Container.getBean("zsService");
		zsService.logoutZS(ztdzh, 0);

		// 申请表
		sqbService.deleteSQB(projectId);

		// 审批表
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		spbService.deleteSPB(projectId);

		// 国有土地使用证
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container
				.getBean("gytdsyzService");
		gytdsyzService.deleteGYTDSYZ(projectId);

		// 集体土地使用证
		IJttdsyzService jttdsyzService = (IJttdsyzService) Container
				.getBean("jttdsyzService");
		jttdsyzService.deleteJTTDSYZ(projectId);

		// 集体土地所有证
		IJttdsuzService jttdsuzService = (IJttdsuzService) Container
				.getBean("jttdsuzService");
		jttdsuzService.deleteJTTDSUZ(projectId);

		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		ghkService.deleteGHK(projectId);

		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		djkService.deleteDJK(projectId);

		IDJKXBService djkxbService = (IDJKXBService) Container
				.getBean("djkxbService");
		djkxbService.deleteDJKXB(projectId);

		// 项目关系表
		IProRelationService proRelationService = (IProRelationService) Container
				.getBean("proRelationService");
		proRelationService.deleteProjectRelation(projectId);

		// This bean name starts with a capital B, unlike the other names, and must match the
		// container entry exactly.
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		bdcDAO.deleteTddjByTddjProid(projectId);

		return false;
	}

	@Override
	public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	@Override
	public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	@Override
	public boolean doTurnAfter(PfWorkFlowInstanceVo instanceObj,
			PfActivityVo activityObj) {
		return false;
	}

	@Override
	public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
		System.out.println("退回");
		return false;
	}

	@Override
	public boolean doTurnBackAfter(PfWorkFlowInstanceVo instanceObj,
			PfActivityVo activityObj) {
		return false;
	}

	/**
	 * Takes projecttype from the workflow definition's remark and remark from the activity
	 * description, then returns checkLimitField's result unchanged.
	 */
	@Override
	public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
		String projectId = instanceObj.getPRO_ID();
		String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
		String projecttype = PlatUtil.getWfremark(wdid);
		String remark = PlatUtil.getActivityDesc(projectId, wfac
				.getWfacdefineid());

		// 依据限制字段进行判断
		ILimitFieldService limitFieldService = (ILimitFieldService) Container
				.getBean("limitFieldService");
		return limitFieldService.checkLimitField(projecttype, remark, projectId);
	}

	/**
	 * This overload runs no check and returns null.
	 */
	@Override
	public String doTurnBefore(PfWorkFlowInstanceVo instanceObj,
			PfActivityVo activityObj) {
		return null;
	}

	/**
	 * Marks the project finished with the current time from CommonUtil; the result is always
	 * false.
	 */
	@Override
	public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {

		// 项目表
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		projectService.finishProject(instanceObj.getPRO_ID(),
				CommonUtil.getCurrTime());

		return false;
	}

	@Override
	public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}
}
