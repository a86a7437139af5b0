/*
 * Reacts to workflow events for a project that carries a CF record. Every service bean is looked
 * up by name from Container on each call, so the class keeps no state between events. Before a
 * turn, doTurnBefore returns the limit-field message. On completion, doTurnOverAfter writes
 * exchange data, extends an earlier CF on renewal, records a DJKXB entry, finishes the project and
 * rewrites the CF's sdrq. On deletion, doDelAfter removes the project's rows, including every CF
 * in the same bz batch. The other hooks change no data.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_ZD;
import com.velvivio.tddj.services.interf.ICFJFBWDService;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.ILimitFieldService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;

import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class WF_CF implements WorkFlowEvent {

	@Override
	public boolean doTurnAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {

		return false;
	}

	@Override
	public String doTurnAfter(WfInstance instanceObj, WfActivity wfac,
			String userid) {
		String msg = "";
		String remark = PlatUtil.getActivityDesc(
				instanceObj.getPRO_ID(), wfac.getWfacdefineid());
		if (remark.equals("查封")) {
		}
		return msg;
	}

	@Override
	public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	@Override
	public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
		String projectId = instanceObj.getProId();
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		projectService.deleteProject(projectId);

		// 删除收件单
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		sjdService.deleteSJD(projectId);

		// 删除SJDCL表
		sjdService.deleteSJDCL(projectId);

		// 删除登记卡信息表
		IDJKXBService djkxbService = (IDJKXBService) Container
				.getBean("djkxbService");
		djkxbService.deleteDJKXB(projectId);

		// 如果是批量操作,按照bz删除
		ICFService cfService = (ICFService) Container.getBean("cfService");

		// getCFByProjectId must return a record, since its bz is read at once. A non-blank bz
		// marks a batch, and every CF with that bz is deleted, this project's own included.
		// Deleting one project of a batch therefore removes the CF rows of all its members, while
		// a blank bz deletes only this project's CF.
		CF cf = cfService.getCFByProjectId(projectId);
		if (StringUtils.isNotBlank(cf.getBz())) {
			CF queryCF = new CF();
			queryCF.setBz(cf.getBz());
			List<CF> cfList = cfService.getCfList(queryCF);

			for (CF cfVo : cfList) {
				cfService.deleteCF(cfVo.getProjectId());
			}
		} else {
			cfService.deleteCF(projectId);
		}

		// 删除CF_JFB&WD
		ICFJFBWDService cfjfbwdService = (ICFJFBWDService) Container
				.getBean("cfjfbwdService");
		// CF_JFB&WD rows are removed for this project only, even when the CF deletion above
		// covered a whole batch.
		cfjfbwdService.deleteCFJFBWD(projectId);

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
	public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
		System.out.println("退回");
		return false;
	}

	@Override
	public boolean doTurnBackAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
		return false;
	}

	@Override
	public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
		// projecttype comes from the workflow definition's remark and remark from the current
		// activity's description, so limit-field rules are chosen per workflow type and node; the
		// service's message is returned unchanged.
		String projectId = instanceObj.getPRO_ID();
		String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
		String projecttype = PlatUtil.getWfremark(wdid);
		String remark = PlatUtil.getActivityDesc(projectId,
				wfac.getWfacdefineid());

		ILimitFieldService limitFieldService = (ILimitFieldService) Container
				.getBean("limitFieldService");

		return limitFieldService.checkLimitField(projecttype, remark, projectId);
	}

	@Override
	public String doTurnBefore(PfWorkFlowInstanceVo instanceVo,
			PfActivityVo activityVo) {
		return null;
	}

	@Override
	public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
		String projectId = instanceObj.getPRO_ID();
		ICFService cfService = (ICFService) Container.getBean("cfService");
		CF cf = cfService.getCFByProjectId(projectId);

		// 获取项目
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		Project project = projectService.getProject(projectId);

		// 获取收件单
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());

		// 查封清单包含不动产时写入交换数据
		if (StringUtils.isNotBlank(cf.getCflist())
				&& -1 != cf.getCflist().indexOf("不动产")) {
			// A blank cflist, or one without 不动产, skips every exchange write. A sjd with a
			// non-blank fcjjh leads to the update calls. Otherwise, with no sjd or a blank fcjjh,
			// new ywxx rows are inserted with type "cf", and the qlbh returned by insetQZCFDJInfo
			// is passed on to insertQZQLR.
			QZ_ZD zd = GdExchangeUtil.insertQzZD(project);
			GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());
			if (sjd != null && StringUtils.isNotBlank(sjd.getFcjjh())) {
				// 更新挂接相关表
				GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
				GdExchangeUtil.updateQZH(instanceObj.getPRO_ID());

			} else {
				GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(), "cf");
				String qlbh = GdExchangeUtil.insetQZCFDJInfo(zd, projectId);
				GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(), qlbh);
			}
		}

		// 当为续封时,将原查封的进行更新
		if (project.getDjlx().equals("续封")) {
			// For this check djlx must be non-null. The original CF is found through yprojectId
			// and takes this CF's cfjsrq. When that original has a bz, every CF in its batch gets
			// the same end date.
			CF ycf = cfService.getCFByProjectId(cf.getYprojectId());
			if (StringUtils.isNotBlank(ycf.getBz())) {
				CF queryCF = new CF();
				queryCF.setBz(ycf.getBz());
				List<CF> cfList = cfService.getCfList(queryCF);

				for (CF cfVo : cfList) {
					cfVo.setCfjsrq(cf.getCfjsrq());
					cfService.updateCF(cfVo);
				}
			} else {
				ycf.setCfjsrq(cf.getCfjsrq());
				cfService.updateCF(ycf);
			}

		}

		// 获取登记卡
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		// With no DJK for the djh, the DJKXB below is still written, with djkId 0 and an empty
		// djkbh.
		DJK djk = djkService.getDJKByDjh(cf.getDjh());
		String djkbh = "";
		Integer djkid = 0;
		if (djk != null) {
			djkbh = djk.getDjkbh();
			djkid = djk.getDjkId();
		}

		// 登记卡信息表
		DJKXB djkxb = new DJKXB();
		djkxb.setDjkId(djkid);
		djkxb.setProjectId(projectId);
		djkxb.setDjh(cf.getDjh());
		djkxb.setRq(CommonUtil.getCurrStrDate());
		djkxb.setDjjs(cf.getXbnr());
		djkxb.setDjkjbr(project.getCreater());
		djkxb.setDjrq(CommonUtil.getCurrStrDate());
		djkxb.setDwdm(project.getDwdm());
		djkxb.setTdzh(cf.getTdzh());
		djkxb.setIslogout(0);
		djkxb.setIsprinted(0);
		djkxb.setDjkbh(djkbh);
		if (sjd != null) {
			djkxb.setBsm(sjd.getBsm());
		}
		djkxb.setSqlx(cf.getCflx());

		IDJKXBService djkxbService = (IDJKXBService) Container
				.getBean("djkxbService");
		// The existence check uses projectId, so a repeated completion goes to updateDJKXB instead
		// of inserting a second row.
		if (djkxbService.getDJKXB(projectId) == null) {
			djkxbService.insertDJKXB(djkxb);
		} else {
			djkxbService.updateDJKXB(djkxb);
		}

		// 结束办件
		projectService.finishProject(projectId, CommonUtil.getCurrTime());

		// 日期只有日期部分,补上当前时间
		String time = CommonUtil.getCurrStrTime();
		// Keeps the characters from index 10 up to, but not including, the last one of the current
		// time string and appends them to the formatted sdrq date. Timestamp.valueOf throws
		// IllegalArgumentException unless the joined text matches yyyy-[m]m-[d]d hh:mm:ss[.f...],
		// so the two CommonUtil formats must fit together.
		time = time.substring(10, time.length() - 1);

		String date = CommonUtil.formateDate(cf.getSdrq());
		cf.setSdrq(Timestamp.valueOf(date + time));

		// The CF is saved last, after finishProject, and the only field changed since it was
		// loaded is the rewritten sdrq.
		cfService.updateCF(cf);
		return false;
	}

	@Override
	public boolean doTurnPostAfter(PfWorkFlowInstanceVo arg0) {
		return false;
	}

}
