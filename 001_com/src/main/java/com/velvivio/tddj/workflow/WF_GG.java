/*
 * Workflow event hooks for a project, with only two hooks doing any work. Deletion removes the
 * project, its SJD and SJDCL records and its GG record. Completion stamps the project finished
 * with the current time. The other hooks return false, an empty string or null, each looking up
 * its services from the Spring Container on every call.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGGService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.PlatUtil;

public class WF_GG implements WorkFlowEvent {
    public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
        // Deletes in a fixed order: project, then SJD and SJDCL, then GG, all keyed by the same
        // project id. If one call throws, the later deletions do not run.
        String projectId=instanceObj.getProId();
        //删除项目信息
        IProjectService projectService=(IProjectService)Container.getBean("projectService");
        projectService.deleteProject(projectId);
        ISJDService sjdService=(ISJDService)Container.getBean("sjdService");
        sjdService.deleteSJD(projectId);
        sjdService.deleteSJDCL(projectId);
        IGGService ggService=(IGGService)Container.getBean("ggService");
        ggService.deleteGG(projectId);
        return false;
    }

    public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    public boolean doTurnAfter(PfWorkFlowInstanceVo instanceObj, PfActivityVo activityObj) {
        return false;
    }

    public String doTurnAfter(WfInstance instanceObj, WfActivity wfac,String userid) {
        // Always returns an empty message, so a turn here never reports anything back.
        String msg="";
        //取出proid，通过wfacdefineid取得活动描述
        String projectId = instanceObj.getPRO_ID();
        String remark= PlatUtil.getActivityDesc(projectId,wfac.getWfacdefineid());
        return msg;
    }

    public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    public boolean doTurnBackAfter(PfWorkFlowInstanceVo instanceObj, PfActivityVo activityObj) {
        return false;
    }

    public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
        // Completion only updates the project record with the time from CommonUtil; the GG data is
        // left as it is.
        String projectId=instanceObj.getPRO_ID();
        //更新项目信息
        IProjectService projectService=(IProjectService)Container.getBean("projectService");
        projectService.finishProject(projectId, CommonUtil.getCurrTime());
        return false;
    }

    public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
        // Returns an empty string, so no precondition is checked before a turn in this workflow.
        return "";
    }

    public String doTurnBefore(PfWorkFlowInstanceVo instanceObj, PfActivityVo activityObj) {
        return null;
    }
}
