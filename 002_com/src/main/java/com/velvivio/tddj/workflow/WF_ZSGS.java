/*
 * Workflow handler for a project kind with little work. Passing on any activity and ending the
 * flow both mark the project finished with the current time, and deleting the instance removes the
 * project and its ZSGS record. Every other hook does nothing, returning false or null.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.IZSGSService;
import com.velvivio.tddj.util.CommonUtil;

public class WF_ZSGS  implements WorkFlowEvent {
    /**
     * Every pass of any activity calls doTurnOverAfter, so finishProject runs again on each pass,
     * not only at the end. The returned message is always empty.
     */
    public String doTurnAfter(WfInstance instanceObj, WfActivity wfac) {
        String msg = "";
        doTurnOverAfter(instanceObj, wfac);
        return msg;
    }

    public boolean doTurnAfter(PfWorkFlowInstanceVo pfWorkFlowInstanceVo, PfActivityVo vo) {
        return false;
    }
    
    public boolean doCreateAfter(PfWorkFlowInstanceVo instanceVo) {
        return false;
    }

    /**
     * The project is deleted before the ZSGS record, so an exception from the first delete skips
     * the second.
     */
    public boolean doDelAfter(PfWorkFlowInstanceVo instanceVo) {
        String projectId = instanceVo.getProId();
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.deleteProject(projectId);
        IZSGSService zsgsService = (IZSGSService) Container.getBean("zsgsService");
        zsgsService.deleteZSGS(projectId);
        return false;
    }

    @Override
    public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    @Override
    public boolean doStopAfter(PfWorkFlowInstanceVo instanceVo) {
        return false;
    }

    @Override
    public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    @Override
    public boolean doTurnBackAfter(PfWorkFlowInstanceVo instanceVo, PfActivityVo activityVo) {
        return false;
    }

    /**
     * Both doTurnBefore forms return null instead of a message string.
     */
    public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
        return null;
    }
    
    public String doTurnBefore(PfWorkFlowInstanceVo instanceVo, PfActivityVo activityVo) {
        return null;
    }
    

    /**
     * Uses only the instance's project id; the activity passed in is ignored.
     */
    @Override
    public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
        String projectId = instanceObj.getPRO_ID();
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.finishProject(projectId, CommonUtil.getCurrTime());
        return false;
    }

    @Override
    public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceVo) {
        return false;
    }
}
