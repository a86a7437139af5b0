/*
 * Reacts to workflow events for one project kind, keyed by the PRO_ID of the instance. Passing on
 * the activity described as 申请 copies the project's SQB into its SPB, and before any pass a field
 * check returns a message. When the flow ends, the SPB is written out as a YYDJ and a DJKXB record
 * and the project is stamped finished. On deletion, every record of the project is removed.
 * Services are fetched by bean name from Container on each call, and every boolean hook returns
 * false.
 */
package com.velvivio.tddj.workflow;

import cn.syvatec.exchange.cxf.services.CheckTransformService;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.velvivio.tddj.platform.IPlatUtil;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.IYYDJService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.YYDJ;

import org.apache.commons.lang.StringUtils;

public class WF_YYDJ implements WorkFlowEvent {
    /**
     * Reads the platform description of the activity being left, and only 申请 leads to any writes.
     * Either way the returned message is empty.
     */
    public String doTurnAfter(WfInstance instanceObj, WfActivity wfac) {
        String msg = "";
        String projectId = instanceObj.getPRO_ID();
        IPlatUtil platUtil = (IPlatUtil) Container.getBean("platUtil");
        String remark = platUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
        //申请
        if(remark.equals("申请")){
            ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
            SQB sqb = sqbService.getSQB(projectId);
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            // This is an insert on the first pass of 申请 and an update on later passes, with
            // readSQB filling the SPB from the SQB in both cases.
            if(spb == null){
                spb = new SPB();
                spb = spbService.readSQB(spb,sqb);
                spbService.insertSPB(spb);
            }
            else{
                spb = spbService.readSQB(spb,sqb);
                spbService.updateSPB(spb);
            }
        }
        //审核或批准
        else if (remark.equals("审核") || remark.equals("批准")) {
        }
        return msg;
    }

    public boolean doTurnAfter(PfWorkFlowInstanceVo pfWorkFlowInstanceVo, PfActivityVo vo) {
        return false;
    }

    /**
     * Builds a YYDJ from an SPB: rf1_dwmc fills both sqr and qlr, xbnr fills yyyy, shrq is today's
     * date as a string from CommonUtil, and isjc starts at 0. syqmj is set with toString only when
     * the SPB has one; otherwise it is left unset.
     */
    public YYDJ getYYDJ(SPB spb) {
        YYDJ yydj = new YYDJ();
        yydj.setProjectId(spb.getProjectId());
        yydj.setDjh(spb.getDjh());
        yydj.setSqr(spb.getRf1_dwmc());
        yydj.setTdzh(spb.getZtdzh());
        yydj.setZl(spb.getZl());
        if(spb.getSyqmj() != null){
            yydj.setSyqmj(spb.getSyqmj().toString());
        }
        yydj.setQlr(spb.getRf1_dwmc());
        yydj.setShrq(CommonUtil.getCurrStrDate());
        yydj.setShr(spb.getShr());
        yydj.setYyyy(spb.getXbnr());
        yydj.setIsjc(0);
        return yydj;
    }
    
    public boolean doCreateAfter(PfWorkFlowInstanceVo instanceVo) {
        return false;
    }

    /**
     * Deletes the project, then its SJD, SJDCL, SQB, SPB, DJKXB and YYDJ records, in that order.
     * An exception from any delete skips all the ones after it.
     */
    public boolean doDelAfter(PfWorkFlowInstanceVo instanceVo) {
        String projectId = instanceVo.getProId();
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.deleteProject(projectId);
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        sjdService.deleteSJD(projectId);
        sjdService.deleteSJDCL(projectId);
        ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
        sqbService.deleteSQB(projectId);
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        spbService.deleteSPB(projectId);
        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkXbService");
        djkxbService.deleteDJKXB(projectId);
        IYYDJService yydjService = (IYYDJService) Container.getBean("yydjService");
        yydjService.deleteYYDJ(projectId);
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
     * Asks CheckTransformService to check this project's workflow remark against the description
     * of the activity being left, and returns its message. The isBlank test always holds because
     * msg was just set to empty, so the check always runs.
     */
    public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
        String projectId = instanceObj.getPRO_ID();
        String activityId = wfac.getWfacdefineid();
        IPlatUtil platUtil = (IPlatUtil) Container.getBean("platUtil");
        String remark = platUtil.getActivityDesc(projectId, activityId);
        String projecttype = platUtil.getWfRemarkByProjectId(projectId);
        String msg = "";
        if (StringUtils.isBlank(msg)) {
            CheckTransformService checkTransformService = (CheckTransformService) Container.getBean("checkTransformService");
            msg = checkTransformService.checkTransformField(projecttype, remark, projectId);
        }
        return msg;
    }
    
    /**
     * Returns null, unlike the WfInstance form, which returns the check message.
     */
    public String doTurnBefore(PfWorkFlowInstanceVo instanceVo, PfActivityVo activityVo) {
        return null;
    }
    

    /**
     * Runs when the flow ends. It reads the SPB, writes a YYDJ and a DJKXB from it, and finally
     * stamps the project finished with the current time.
     */
    @Override
    public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
        String projectId = instanceObj.getPRO_ID();
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(projectId);
        IYYDJService yydjService = (IYYDJService) Container.getBean("yydjService");
        YYDJ yydj = yydjService.getYYDJ(projectId);
        // The stored YYDJ only decides between insert and update; updateYYDJ receives a freshly
        // built object, not the stored one.
        if(yydj == null){
            yydjService.insertYYDJ(getYYDJ(spb));
        }
        else{
            yydjService.updateYYDJ(getYYDJ(spb));
        }

        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkXbService");
        // DJKXB follows the same rule, but its service takes the SPB itself instead of a built
        // record.
        if(djkxbService.getDJKXB(projectId) == null){
            djkxbService.insertDJKXB(spb);
        }
        else{
            djkxbService.updateDJKXB(spb);
        }
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.finishProject(projectId, CommonUtil.getCurrTime());
        return false;
    }

    @Override
    public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceVo) {
        return false;
    }
}
