/*
 * Workflow event hooks for a release project (解封) that depends on an earlier seizure (CF) record,
 * reached through the JF record's cfProjectId. doTurnBefore runs a field check before the flow
 * moves on. doTurnOverAfter, on completion, writes exchange data and a registration card row,
 * links the JF to its CF (or every CF in the same bz group) with isjf 1, and for a full release
 * sets isjf 0 on the next queued seizure. doDelAfter deletes the project's rows and resets isjf on
 * the linked seizures. Each method looks up its services from Container by bean name, so the class
 * keeps no state of its own.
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
import com.velvivio.tddj.services.interf.IJFService;
import com.velvivio.tddj.services.interf.ILimitFieldService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.JF;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 解封必须有查封
 */
public class WF_JF implements WorkFlowEvent{

	/**
	 * Platform-VO form of the after-turn hook; it does nothing and reports false.
	 */
	public boolean doTurnAfter(PfWorkFlowInstanceVo instanceVo,
			PfActivityVo activityVo) {
		return false;
	}

	/**
	 * Reads the current activity's description from PlatUtil, but no branch changes msg.
	 */
	public String doTurnAfter(WfInstance instanceObj, WfActivity wfac, String userid) {
		String msg = "";
		String remark=PlatUtil.getActivityDesc(instanceObj.getPRO_ID(), wfac.getWfacdefineid());
		if(remark.equals("解封")){
			
		}
		
		// Always an empty string, so this hook never returns a message to the workflow.
		return msg;
	}

	public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	/**
	 * Deletes the project and its SJD, SJD material, DJKXB, JF and CFJFBWD rows, and rewrites the
	 * isjf flag on the linked seizures. It always returns false.
	 */
	public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
		// 删除project，根据工作流实例ID获取project ID, 关联删除其他数据
		String projectId = instanceObj.getProId();

		// delete project
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		projectService.deleteProject(projectId);

		// delete sjd
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		sjdService.deleteSJD(projectId);
		sjdService.deleteSJDCL(projectId);

		IDJKXBService djkxbService = (IDJKXBService) Container
				.getBean("djkxbService");
		djkxbService.deleteDJKXB(projectId);

		// delete jf
		IJFService jfService = (IJFService) Container.getBean("jfService");
		ICFService cfService = (ICFService) Container.getBean("cfService");
		// The JF must be read here, before deleteJF at the end, because its jflx and cfProjectId
		// decide how the seizure flags are rewritten.
		JF jf = jfService.getJF(projectId);// 获取解封实体信息
		CF cf = cfService.getCFByProjectId(jf.getCfProjectId());// 获取查封实体信息

		// 解封的时候，走有效等级的流程，数据库中查封信息要变成无效等级的流程
		if (cf.getCflx().equals("按证查封")) {
			// jflx 2 sets isjf to 2 on the seizure, or on every CF that shares its non-blank bz.
			// Any other jflx goes through the hy* helpers, which also move the queue of seizures
			// on the same certificate or parcel.
			if (jf.getJflx().intValue() == 2) {// 部分 变无效
				if (StringUtils.isNotBlank(cf.getBz())) {
					CF queryCF = new CF();
					queryCF.setBz(cf.getBz());
					List<CF> cfList = cfService.getCfList(queryCF);
					for (CF cfVo : cfList) {
						cfVo.setIsjf(2);
						cfService.updateCF(cfVo);
					}
				} else {
					cf.setIsjf(2);
					cfService.updateCF(cf);
				}
			} else {// 全部 无效 更新有效 等级为无效，羁押时间为空
				if (StringUtils.isNotBlank(cf.getBz())) {
					CF queryCF = new CF();
					queryCF.setBz(cf.getBz());
					List<CF> cfList = cfService.getCfList(queryCF);
					for (CF cfVo : cfList) {
						this.hyAnZhLunHou(cfVo);
					}
				} else {
					this.hyAnZhLunHou(cf);
				}
			}
		} else if (cf.getCflx().equals("按宗查封")) {
			if (jf.getJflx().intValue() == 2) {// 部分 变无效
				if (StringUtils.isNotBlank(cf.getBz())) {
					CF queryCF = new CF();
					queryCF.setBz(cf.getBz());
					List<CF> cfList = cfService.getCfList(queryCF);
					for (CF cfVo : cfList) {
						cfVo.setIsjf(2);
						cfService.updateCF(cfVo);
					}
				} else {
					cf.setIsjf(2);
					cfService.updateCF(cf);
				}
			} else {// 全部 无效 更新有效 等级为无效，羁押时间为空
				if (StringUtils.isNotBlank(cf.getBz())) {
					CF queryCF = new CF();
					queryCF.setBz(cf.getBz());
					List<CF> cfList = cfService.getCfList(queryCF);
					for (CF cfVo : cfList) {
						this.hyAnZongLunHou(cfVo);
					}
				} else {
					this.hyAnZongLunHou(cf);
				}
			}
		}
		// Deleted only after all seizure updates above, since those updates read from jf.
		jfService.deleteJF(projectId);

		// delete cfjfbwd
		ICFJFBWDService cfjfbwdService = (ICFJFBWDService) Container
				.getBean("cfjfbwdService");
		cfjfbwdService.deleteCFJFBWD(projectId);

		return false;
	}

	/**
	 * Looks up every CF with the same djh and picks the first whose isjf is 0. It sets that CF to
	 * 2 (or each CF in its bz group, with cfjsrq taken from its sdrq), then sets the given cf to
	 * 0. Example: flags [1, 0] for one djh become [1, 2], and then cf becomes 0.
	 */
	private void hyAnZongLunHou(CF cf) {
		ICFService cfService = (ICFService) Container.getBean("cfService");
		List cfList = cfService.getCFByDjh(cf.getDjh());// 根据登记号查询查封实体
		CF hylhcf = null;
		for (Object obj : cfList) {
			if (((CF) obj).getIsjf().intValue() == 0) {
				hylhcf = (CF) obj;
				break;
			}
		}
		if (hylhcf != null) {
			if (StringUtils.isNotBlank(hylhcf.getBz())) {
				CF queryCF = new CF();
				queryCF.setBz(hylhcf.getBz());
				List<CF> hylhcfList = cfService.getCfList(queryCF);
				for (CF hylhcfVo : hylhcfList) {
					hylhcfVo.setIsjf(2);
					hylhcfVo.setCfjsrq(hylhcf.getSdrq());
					cfService.updateCF(hylhcfVo);
				}
			} else {
				hylhcf.setIsjf(2);
				hylhcf.setCfksrq(hylhcf.getSdrq());
				cfService.updateCF(hylhcf);
			}
		}
		cf.setIsjf(0);
		cfService.updateCF(cf);
	}

	/**
	 * Same steps as hyAnZongLunHou, but the seizures are grouped by tdzh (land certificate number)
	 * instead of djh.
	 */
	private void hyAnZhLunHou(CF cf) {
		ICFService cfService = (ICFService) Container.getBean("cfService");
		List cfList = cfService.getCFByTdzh(cf.getTdzh());// 根据土地证号查询查封实体
		CF hylhcf = null;
		for (Object obj : cfList) {
			if (((CF) obj).getIsjf().intValue() == 0) {
				hylhcf = (CF) obj;
				break;
			}
		}
		if (hylhcf != null) {
			if (StringUtils.isNotBlank(hylhcf.getBz())) {
				CF queryCF = new CF();
				queryCF.setBz(hylhcf.getBz());
				List<CF> hylhcfList = cfService.getCfList(queryCF);
				for (CF hylhcfVo : hylhcfList) {
					hylhcfVo.setIsjf(2);
					hylhcfVo.setCfjsrq(hylhcf.getSdrq());
					cfService.updateCF(hylhcfVo);
				}
			} else {
				hylhcf.setIsjf(2);
				hylhcf.setCfksrq(hylhcf.getSdrq());
				cfService.updateCF(hylhcf);
			}
		}
		cf.setIsjf(0);
		cfService.updateCF(cf);
	}

	public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	public boolean doTurnBackAfter(PfWorkFlowInstanceVo instanceVo,
			PfActivityVo activityVo) {
		return false;
	}

	/**
	 * The workflow definition's remark gives the project type, and the activity description gives
	 * the step. limitFieldService checks the project's fields against both and returns its result
	 * as the turn message.
	 */
	public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
		String projectId = instanceObj.getPRO_ID();
		String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
		String projecttype = PlatUtil.getWfremark(wdid);
		String remark=PlatUtil.getActivityDesc(instanceObj.getPRO_ID(), wfac.getWfacdefineid());
		ILimitFieldService limitFieldService = (ILimitFieldService) Container.getBean("limitFieldService");
		return limitFieldService.checkLimitField(projecttype, remark, projectId);
	}

	public String doTurnBefore(PfWorkFlowInstanceVo instanceVo,
			PfActivityVo activityVo) {
		return null;
	}

	/**
	 * Runs when the release flow completes. It reads Project, SJD, JF and the linked CF, then
	 * writes in this order: exchange data, the DJKXB card row, the JF–CF links, the queue update,
	 * and finally the finished project.
	 */
	public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
		String projectId = instanceObj.getPRO_ID();
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		Project project = projectService.getProject(projectId);
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());
		IJFService jfService = (IJFService) Container.getBean("jfService");
		JF jf = jfService.getJF(projectId);
		String cfprojectid = jf.getCfProjectId();
		ICFService cfService = (ICFService) Container.getBean("cfService");
		CF cf = cfService.getCFByProjectId(cfprojectid);

		// Exchange records are written only when the CF's cflist contains "不动产". If the SJD has an
		// fcjjh, the existing record is updated. Otherwise new records are inserted only when
		// isbdc is "1", and insertJFInfo's qlbh links the right holder to the new zd.
		if (StringUtils.isNotBlank(cf.getCflist())) {
			if (-1 != cf.getCflist().indexOf("不动产")) {
				QZ_ZD zd = GdExchangeUtil.insertQzZD(project);// 生成地宗

				GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());// 添加审批信息

				if (StringUtils.isNotBlank(sjd.getFcjjh())) {
					GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
				} else {
					if (StringUtils.equals("1", cf.getIsbdc())) {
						GdExchangeUtil.insertQzYwxx(projectId, "jf");// 生成业务信息
						String qlbh = GdExchangeUtil.insertJFInfo(projectId);
						GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(), qlbh);
					}
				}
			}
		}
		// 添加电子卡所需内容
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		DJK djk = djkService.getDJKByDjh(cf.getDjh());
		String djkbh = "";
		// With no DJK for this djh, the card id stays 0 and the number stays an empty string.
		Integer djkid = 0;
		if (djk != null) {
			djkbh = djk.getDjkbh();
			djkid = djk.getDjkId();
		}
		// 添加登记卡信息表
		DJKXB djkxb = new DJKXB();
		djkxb.setDjkId(djkid);// 添加电子卡对应的id
		djkxb.setProjectId(projectId);
		djkxb.setDjh(cf.getDjh());
		djkxb.setRq(CommonUtil.getCurrStrDate());
		djkxb.setDjjs(jf.getXbnr());
		djkxb.setDjkjbr(project.getCreater());
		djkxb.setDjrq(CommonUtil.getCurrStrDate());
		djkxb.setDwdm(project.getDwdm());
		djkxb.setTdzh(cf.getTdzh());
		djkxb.setIslogout(0);
		djkxb.setIsprinted(0);
		djkxb.setDjkbh(djkbh);// 添加电子卡对应的编号
		// 冗余表单受理编号和申请类型
		djkxb.setBsm(sjd.getBsm());
		djkxb.setSqlx(sjd.getSqlx());
		IDJKXBService djkxbService = (IDJKXBService) Container
				.getBean("djkxbService");
		// Works as an upsert keyed by projectId, so running the hook twice for one project updates
		// the card row instead of adding a second one.
		if (djkxbService.getDJKXB(projectId) != null) {
			djkxbService.updateDJKXB(djkxb);
		} else {
			djkxbService.insertDJKXB(djkxb);
		}

		// When the JF has a bz, every JF with that bz is linked to its own CF, and that CF gets
		// isjf 1. Otherwise only this JF and CF pair is linked.
		if (StringUtils.isNotBlank(jf.getBz())) {
			HashMap paraMap = new HashMap();
			paraMap.put("bz", jf.getBz());
			List<JF> jfList = jfService.queryJf(paraMap);
			for (JF jfVo : jfList) {
				CF cfVo = cfService.getCFByProjectId(jfVo.getCfProjectId());
				jfVo.setJfProjectid(cfVo.getProjectId());
				jfService.updateJF(jfVo);
				cfVo.setIsjf(1);
				cfService.updateCF(cfVo);
			}
		} else {
			jf.setJfProjectid(cf.getProjectId());// 将查封ID写入解封实体
			// 和查封建立联系
			jfService.updateJF(jf);
			cf.setIsjf(1);// 设置查封实体解封状态
			cfService.updateCF(cf);// 更新cf及数据库中的查封实体
		}
		// Only a full release (jflx not 2) sets isjf 0 on the next queued seizure for the same
		// certificate or parcel, for each CF in the group.
		if (jf.getJflx().intValue() != 2) {// 全部 无效 更新有效 等级为无效，羁押时间为空
			if (cf.getCflx().equals("按证查封")) {
				if (StringUtils.isNotBlank(cf.getBz())) {
					CF queryCF = new CF();
					queryCF.setBz(cf.getBz());
					List<CF> cfList = cfService.getCfList(queryCF);
					for (CF cfVo : cfList) {
						this.jflhByZh(cfVo, cfService);
					}
				} else {
					this.jflhByZh(cf, cfService);
				}
			} else if (cf.getCflx().equals("按宗查封")) {
				if (StringUtils.isNotBlank(cf.getBz())) {
					CF queryCF = new CF();
					queryCF.setBz(cf.getBz());
					List<CF> cfList = cfService.getCfList(queryCF);
					for (CF cfVo : cfList) {
						this.jflhByDjh(cfVo, cfService);
					}
				} else {
					this.jflhByDjh(cf, cfService);
				}
			}
		}

		// For a "预查封" seizure, the seizure project's own card row gets this card id and number
		// copied onto it when its djkId is null.
		if (cf.getCflx().equals("预查封")) {// 属于预查封
			djkxb = djkxbService.getDJKXB(cfprojectid);
			if (djkxb != null
					&& (djkxb.getDjkId() == null || djkxb.getDjkId().equals(
							""))) {
				djkxb.setDjkId(djkid);// 更新djkid
				djkxb.setDjkbh(djkbh);// 更新djkbh
				djkxbService.updateDJKXB(djkxb);
			}
		}
		// 完成project
		projectService.finishProject(projectId, CommonUtil.getCurrTime());
		PlatUtil.getWfremarkByProjectId(instanceObj.getPRO_ID());
		return false;
	}

	/**
	 * getNextLhcfByTdzh picks the next queued seizure for the certificate, and that seizure's isjf
	 * is set to 0. Nothing happens when it returns null.
	 */
	private void jflhByZh(CF cf, ICFService cfService) {
		CF nextLhcf = cfService.getNextLhcfByTdzh(cf.getTdzh());// 根据土地证号查询查封实体
		if (nextLhcf != null) {
			new SimpleDateFormat("yyyy-MM-dd");
			nextLhcf.setIsjf(0);
			cfService.updateCF(nextLhcf);
		}
	}

	/**
	 * Parcel version of jflhByZh: the next queued seizure is found by djh.
	 */
	private void jflhByDjh(CF cf, ICFService cfService) {
		CF nextLhcf = cfService.getNextLhcfByDjh(cf.getDjh());// 根据登记号查询查封实体
		if (nextLhcf != null) {
			new SimpleDateFormat("yyyy-MM-dd");
			nextLhcf.setIsjf(0);
			cfService.updateCF(nextLhcf);
		}
	}

	/**
	 * No action is taken after posting, and the hook returns false.
	 */
	public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceVo) {
		return false;
	}

}
