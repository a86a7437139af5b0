/*
 * Handles workflow events for a single project, keyed by its project id, and reads and writes
 * records through service beans looked up by name from the Spring Container on each call. Before a
 * turn, doTurnBefore runs the configured field limits and then checks that this project's mortgage
 * area plus the area already tallied for the same land certificate stays within the land-right
 * area. A non-empty message from doTurnBefore blocks the turn. After a turn into the survey step,
 * the application record (SQB) is copied into the approval record (SPB). When the flow finishes,
 * doEndProject turns that SPB into certificate, note, register and relation rows, and the issuance
 * data is then pushed out through GdExchangeUtil. Deleting or stopping the flow removes the
 * project's dependent records, while the other overrides only return false, or null for the
 * platform-VO doTurnBefore.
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
import com.velvivio.tddj.services.interf.ILimitFieldService;
import com.velvivio.tddj.services.interf.INewProjectCheckService;
import com.velvivio.tddj.services.interf.IProRelationService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IZSDYLEVELService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TDZJS;

import org.apache.commons.lang.StringUtils;

/**
 * Has no fields. Every handler fetches its beans by id, so each listed bean name must exist in the
 * container.
 */
public class WF_TXDJ implements WorkFlowEvent {

	/**
	 * Always returns an empty message. The step description is looked up from the project and the
	 * activity definition id: "申请" does nothing, and "地籍调查" creates or refreshes the SPB from the
	 * current SQB. The receive-information push after the branch runs for every step, including
	 * steps matching neither description.
	 */
	@Override
	public String doTurnAfter(WfInstance instanceObj, WfActivity wfac, String userid) {

		String msg = "";

		String projectId = instanceObj.getPRO_ID();
		String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
		if (remark.equals("申请")) {
		} else if (remark.equals("地籍调查")) {
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			SQB sqb = sqbService.getSQB(projectId);
			// 新建SPB记录
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			SPB spb = spbService.getSPB(projectId);
			// The SPB row is inserted only on the first pass through the survey step. Later passes
			// refresh the existing row through updateSPB, so no duplicate is created.
			if (spb == null) {
				spb = new SPB();
				spb = spbService.readSQB(spb, sqb);
				// 将此SPB信息插入数据库--初始SPB
				spbService.insertSPB(spb);
			} else {
				spb = spbService.readSQB(spb, sqb);
				spbService.updateSPB(spb);
			}
		}
		// 推送受理信息
		GdExchangeUtil.insertSPXX(projectId);
		return msg;
	}

	@Override
	public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	/**
	 * zbdczh and ztdzh are read from the SQB before deleteSQB runs, because both are still needed
	 * after that row is gone.
	 */
	@Override
	public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
		String projectId = instanceObj.getProId();
		// 删除Project表对应项
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		projectService.deleteProject(projectId);
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		sjdService.deleteSJD(projectId);
		sjdService.deleteSJDCL(projectId);
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);
		String zbdczh = sqb.getZbdczh();
		String ztdzh = sqb.getZtdzh();
		sqbService.deleteSQB(projectId);
		INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container
				.getBean("newProjectCheckService");
		IZSService zsService = (IZSService) Container.getBean("zsService");
		// Mode 0 is passed here, while the finished flow in doTurnOverAfter passes mode 4 for the
		// same call. A blank number skips the call.
		if (StringUtils.isNotBlank(zbdczh)) {
			CommonUtil.logoutZbdczh(zbdczh, 0);
		}
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		spbService.deleteSPB(projectId);
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		djkService.deleteDJK(projectId);
		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
		djkxbService.deleteDJKXB(projectId);
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
		txqlzmsService.deleteTXQLZMS(projectId);
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		ghkService.deleteGHK(projectId);
		IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
		gyqdjkService.deleteGYQDJK(projectId);
		IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
		proRelationService.deleteProjectRelation(projectId);
		ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
		tdzjsService.deleteTDZJS(projectId);
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		bdcDAO.deleteTddjByTddjProid(projectId);
		// 不动产补录过来的证书需要减抵押层级
		IZSDYLEVELService zsdylevelService = (IZSDYLEVELService) Container.getBean("zsdylevelService");
		// Counterpart of addDYLevel in doTurnOverAfter, reducing the level on the land certificate
		// number taken from the deleted SQB.
		zsdylevelService.minusDYLevel(ztdzh);
		return false;
	}

	@Override
	public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	/**
	 * Removes only the derived records: TXQLZMS, DJK, DJKXB, TDZJS and the project relation. The
	 * Project, SJD, SQB, SPB, GHK and GYQDJK rows are kept, and the mortgage level is left
	 * unchanged.
	 */
	@Override
	public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {

		String projectId = instanceObj.getProId();
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
		ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
		IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		IZSService zsService = (IZSService) Container.getBean("zsService");
		INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container
				.getBean("newProjectCheckService");
		SQB sqb = sqbService.getSQB(projectId);
		String zbdczh = sqb.getZbdczh();
		if (StringUtils.isNotBlank(zbdczh)) {
			CommonUtil.logoutZbdczh(zbdczh, 0);
		}
		txqlzmsService.deleteTXQLZMS(projectId);
		djkService.deleteDJK(projectId);
		djkxbService.deleteDJKXB(projectId);
		tdzjsService.deleteTDZJS(projectId);

		proRelationService.deleteProjectRelation(projectId);
		return false;
	}

	@Override
	public boolean doTurnAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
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
	 * Returns a non-empty message to stop the turn, or an empty string to let it proceed. The
	 * project type comes from the workflow definition's remark, and it selects which field limits
	 * apply at this step.
	 */
	@Override
	public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
		String projectId = instanceObj.getPRO_ID();
		String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
		String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
		// 根据不同流程类型，执行不同的前置事件
		String projecttype = PlatUtil.getWfremark(wdid);
		ILimitFieldService limitFieldService = (ILimitFieldService) Container.getBean("limitFieldService");
		String msg = limitFieldService.checkLimitField(projecttype, remark, projectId);
		// 如果有限制，将限制的msg直接返给前台
		if (msg != null && !msg.equals(""))
			return msg;
		// Example: this project's txmj is 60, statTxmj returns "50" for the same ztdzh, and syqmj
		// is 100. The sum 110 exceeds 100, so the message is set. When statTxmj returns null, only
		// this project's 60 is compared against 100.
		if (remark.equals("申请")) {
			// 限制认定-判断当前项目抵押面积加已经登记面积是否大于土地权利面积
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			SQB sqb = sqbService.getSQB(projectId);
			Double thisTxmj = sqb.getTxmj();
			Double tdqlmj = sqb.getSyqmj();
			INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container
					.getBean("newProjectCheckService");
			String txmj = newProjectCheckService.statTxmj(sqb.getZtdzh());
			if (txmj != null) {
				Double dymj = new Double(txmj);
				// The sum is passed through CommonUtil.formatNumber and parsed back into a Double,
				// so the comparison uses the formatted value rather than the raw floating-point
				// sum.
				if (new Double(CommonUtil.formatNumber(thisTxmj + dymj)) > tdqlmj)
					msg = "抵押面积之和超过土地权利面积！";
			} else if (thisTxmj > tdqlmj) {
				msg = "抵押面积超过土地权利面积！";
			}
		} else if (remark.equals("他项登记")) {
			// 限制认定-判断当前项目抵押面积加已经登记面积是否大于土地权利面积
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			SPB spb = spbService.getSPB(projectId);
			Double thisTxmj = spb.getTxmj();
			Double tdqlmj = spb.getSyqmj();
			INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container
					.getBean("newProjectCheckService");
			String txmj = newProjectCheckService.statTxmj(spb.getZtdzh());
			if (txmj != null) {
				Double dymj = new Double(txmj);
				if (new Double(CommonUtil.formatNumber(thisTxmj + dymj)) > tdqlmj)
					msg = "抵押面积之和超过土地权利面积！";
			} else if (thisTxmj > tdqlmj) {
				msg = "抵押面积之和超过土地权利面积！";
			}
		}
		// An empty string here means the limit check and the area check both passed.
		return msg;
	}

	@Override
	public String doTurnBefore(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
		return null;
	}

	/**
	 * doEndProject runs first, so the ZS, TDZJS, DJKXB and relation rows exist before the
	 * certificate logout, the level increase and the exchange pushes. Returns false.
	 */
	@Override
	public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
		String projectId = instanceObj.getPRO_ID();
		// 将SPB的信息填充到不同的表--此处为SPB到实际的转换
		doEndProject(projectId);
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		Project project = projectService.getProject(projectId);
		SPB spb = spbService.getSPB(projectId);
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());
		IZSService zsService = (IZSService) Container.getBean("zsService");
		// Mode 4 marks the finished-flow logout, as opposed to the mode 0 used on delete and stop.
		if (StringUtils.isNotBlank(spb.getZbdczh())) {
			CommonUtil.logoutZbdczh(spb.getZbdczh(), 4);
		}
		IZSDYLEVELService zsdylevelService = (IZSDYLEVELService) Container.getBean("zsdylevelService");
		// The level goes up only when ztdzh is present. doDelAfter lowers it again when the
		// project is deleted.
		if (StringUtils.isNotBlank(spb.getZtdzh())) {
			zsdylevelService.addDYLevel(spb.getZtdzh());
		}
		// 推送发证信息
		QZ_ZD zd = GdExchangeUtil.insertQzZD(project);
		GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());
		// When the SJD carries an fcjjh, the existing exchange records are updated against it.
		// Otherwise new business info of type "tx" is inserted, and the qlbh returned by
		// insertQZDYAQInfo links the QZQLR rows to that mortgage right.
		if (StringUtils.isNotBlank(sjd.getFcjjh())) {
			GdExchangeUtil.updateQZDYAQ(sjd.getFcjjh(), instanceObj.getPRO_ID());
			GdExchangeUtil.updateQZH(instanceObj.getPRO_ID());
			GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
		} else {
			GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(), "tx");
			String qlbh = GdExchangeUtil.insertQZDYAQInfo(zd, instanceObj.getPRO_ID());
			GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(), qlbh);
		}
		// 完成后工程数据设保存更新状态
		projectService.finishProject(projectId, CommonUtil.getCurrTime());
		PlatUtil.getWfremarkByProjectId(instanceObj.getPRO_ID());
		return false;
	}

	@Override
	public boolean doTurnPostAfter(PfWorkFlowInstanceVo arg0) {
		return false;
	}

	/**
	 * 将SPB处理为实际表：ZS、TDZJS、DJKXB及关联信息
	 * 
	 * @param projectId
	 */
	public void doEndProject(String projectId) {
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		SPB spb = spbService.getSPB(projectId);
		IZSService zsService = (IZSService) Container.getBean("zsService");
		// The ZS row is matched on tdzh and is written before logoutZSToTX, so the logout works on
		// the freshly written certificate.
		if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
			zsService.creatZS(spb);
		} else {
			zsService.updateZS(spb);
		}
		zsService.logoutZSToTX(spb);
		// The js note is matched on ztdzh and projectId, while the txjs note below is matched on
		// tdzh. The two notes can therefore land on different certificate numbers.
		if (spb.getJs() != null && !spb.getJs().equals("")) {
			ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
			if (tdzjsService.getTDZJS(spb.getZtdzh(), projectId) == null)
				tdzjsService.insertTDZJS(spb);
			else
				tdzjsService.updateTDZJS(spb);
		}
		if (spb.getTxjs() != null && !spb.getTxjs().equals("")) {
			TDZJS tdzjs = new TDZJS();
			tdzjs.setProjectId(spb.getProjectId());
			tdzjs.setJs(spb.getTxjs());
			// The note date prefers pzrq, then shrq, then today's date. For example, if pzrq is
			// null and shrq is set, shrq is formatted and used.
			String jsdate = "";
			if (spb.getPzrq() != null) {
				jsdate = CommonUtil.formateDate(spb.getPzrq());
			} else if (spb.getShrq() != null) {
				jsdate = CommonUtil.formateDate(spb.getShrq());
			} else {
				jsdate = CommonUtil.getCurrStrDate();
			}
			tdzjs.setJsdate(jsdate);
			tdzjs.setTdzh(spb.getTdzh());
			// 插入TDZJS表
			ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
			if (tdzjsService.getTDZJS(spb.getTdzh(), projectId) == null)
				tdzjsService.insertTDZJS(tdzjs);
			else
				tdzjsService.updateTDZJS(tdzjs);
		}

		// 插入djkxb表
		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
		// DJKXB is keyed by projectId, so each project keeps at most one register row, which is
		// updated on later runs.
		if (djkxbService.getDJKXB(projectId) == null)
			djkxbService.insertDJKXB(spb);
		else
			djkxbService.updateDJKXB(spb);

		// 插入关联信息
		IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
		// The project relation is also keyed by projectId and is rewritten from the SPB on each
		// run.
		if (proRelationService.getProRelation(projectId) == null)
			proRelationService.insertProjectRelation(spb);
		else
			proRelationService.updateProjectRelation(spb);
	}

}
