/*
 * Handles workflow callbacks for one process type, fetching service beans from the Spring
 * container on each call; most callbacks do nothing and return false, an empty string or null.
 * Only deletion and turn-over act: deletion removes the instance's records by project id, and
 * turn-over marks the project finished.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.IZSGSService;
import com.velvivio.tddj.util.CommonUtil;

/**
 *ZSGS流程的订阅
 */
public class WF_ZSGS implements WorkFlowEvent 
{
	public boolean doCreateAfter(PfWorkFlowInstanceVo wfi) {
		return false;
	}

	public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) 
	{
		// The same project id keys all three deletions below.
		String projectId = instanceObj.getProId();
		
		//删除项目信息
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		projectService.deleteProject(projectId);
		
		IZSGSService zsgsService = (IZSGSService) Container.getBean("zsgsService");
		zsgsService.deleteZSGS(projectId);
		
		IBdcDAO bdcDAO = (IBdcDAO)Container.getBean("BdcDAO");
		// Last cleanup step; an exception here propagates after the two earlier deletions have
		// already run.
		bdcDAO.deleteTddjByTddjProid(projectId);
		
		return false;
	}

	public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	public String doTurnAfter(WfInstance wfi, WfActivity nextAc, String exception) {
		return "";
	}

	public boolean doTurnAfter(PfWorkFlowInstanceVo instanceObj,
			PfActivityVo activity) {
		return false;
	}

	public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	public boolean doTurnBackAfter(PfWorkFlowInstanceVo instanceObj,
			PfActivityVo activity) {
		return false;
	}

	public String doTurnBefore(WfInstance wfi, WfActivity wfac) {	
		return null;
	}

	public String doTurnBefore(PfWorkFlowInstanceVo wfi, PfActivityVo wfac) {
		return null;
	}

	public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) 
	{	
		// This overload reads the id through getPRO_ID, not getProId as in doDelAfter.
		String projectId = instanceObj.getPRO_ID();
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		// The finish time is taken when this callback fires.
		projectService.finishProject(projectId, CommonUtil.getCurrTime());
	
		return false;
	}

	public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

}
