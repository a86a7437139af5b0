/*
 * Workflow event handler for projects whose YSZM record may name an earlier project through
 * yprojectId. After any forward turn, doTurnAfter runs doEndProject. That method logs out the ZS
 * named by the record's tdzh and, when an earlier project is named, marks that project's YSZM as
 * released with this record's jcrq. doDelAfter undoes this: it clears the earlier record's
 * release, logs out the ZS with the opposite status code, then removes the YSZM rows and the
 * project. Finishing only marks the project finished, and doTurnBefore hands the decision to the
 * limit-field check.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ILimitFieldService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.IYSZMService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.YSZM;

import org.apache.commons.lang.StringUtils;

public class WF_YSZM implements WorkFlowEvent {

    @Override
    public boolean doTurnAfter(final PfWorkFlowInstanceVo instanceVo, final PfActivityVo activityVo) {
        return false;
    }

    @Override
    public String doTurnAfter(final WfInstance instanceObj, final WfActivity wfac, final String userid) {
        String msg = "";

        // 项目ID
        String projectId = instanceObj.getPRO_ID();
        // 活动
        String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
        // doEndProject runs after every forward turn, whatever the activity description, so each
        // turn repeats the same updates and logout.
        doEndProject(projectId);

        return msg;
    }

    /**
     * 有原项目时将原记录置为已解除并注销证书，否则以状态9注销证书
     *
     * @param projectId
     */
    private void doEndProject(final String projectId) {
        IZSService zsService = (IZSService) Container.getBean("zsService");
        IYSZMService yszmService = (IYSZMService) Container.getBean("yszmService");
        YSZM yszm = yszmService.selectYszmByProid(projectId);
        // A yprojectId that is non-null and non-empty sends the method down the earlier-project
        // path. If the YSZM for that ID no longer exists, only the logout runs.
        if (StringUtils.isNotEmpty(yszm.getYprojectId())) {
            YSZM yyszm = yszmService.selectYszmByProid(yszm.getYprojectId());
            if (yyszm != null) {
                yyszm.setIsjc(1);
                // The earlier record takes its release date from the current record, so both carry
                // the same jcrq.
                yyszm.setJcrq(yszm.getJcrq());
                yszmService.updateYszm(yyszm);
            }
            // With an earlier project the ZS is logged out with status 0, without one with status
            // 9. doDelAfter passes these two codes the other way round.
            zsService.logoutZS(yszm.getTdzh(), 0);
        } else {
            zsService.logoutZS(yszm.getTdzh(), 9);
        }
    }

    @Override
    public boolean doGetBackAfter(final WfInstance instanceObj, final WfActivity wfac) {
        // 收回时执行的方法

        return false;
    }

    @Override
    public boolean doCreateAfter(final PfWorkFlowInstanceVo instanceObj) {
        // 创建流程时执行的方法

        return false;
    }

    @Override
    public boolean doTurnPostAfter(final PfWorkFlowInstanceVo instanceObj) {

        return false;
    }

    @Override
    public boolean doTurnOverAfter(final WfInstance instanceObj, final WfActivity wfac) {
        // 流程办结时执行的方法
        String projectId = instanceObj.getPRO_ID();
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.finishProject(projectId, CommonUtil.getCurrTime());

        return false;
    }

    @Override
    public boolean doTurnBackAfter(final WfInstance instanceObj, final WfActivity wfac) {
        // 项目退回时执行的方法
        System.out.println("退回");

        return false;
    }

    @Override
    public boolean doDelAfter(final PfWorkFlowInstanceVo instanceObj) {
        // 项目删除后执行的方法
        IZSService zsService = (IZSService) Container.getBean("zsService");
        String projectId = instanceObj.getProId();
        // 有原项目时恢复原记录的解除状态
        IYSZMService yszmService = (IYSZMService) Container.getBean("yszmService");
        YSZM yszm = yszmService.selectYszmByProid(projectId);
        if (StringUtils.isNotEmpty(yszm.getYprojectId())) {
            YSZM yyszm = yszmService.selectYszmByProid(yszm.getYprojectId());
            if (yyszm != null) {
                // Mirrors doEndProject: the earlier record's isjc goes back to 0 and its jcrq is
                // cleared.
                yyszm.setIsjc(0);
                yyszm.setJcrq(null);
                yszmService.updateYszm(yyszm);
            }
            // The status codes here are swapped relative to doEndProject: 9 with an earlier
            // project, 0 without.
            zsService.logoutZS(yszm.getTdzh(), 9);
        } else {
            zsService.logoutZS(yszm.getTdzh(), 0);
        }
        // When bz is set, the YSZM rows are removed by their bz value rather than by project ID.
        // Only when bz is blank is the removal keyed by this project.
        if (StringUtils.isNotBlank(yszm.getBz())) {
            yszmService.deleteYszmByBz(yszm.getBz());
        } else {
            yszmService.deleteYszmByPorId(projectId);
        }
     
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        // The project row is deleted last, after the YSZM record has been read and used.
        projectService.deleteProject(projectId);

        return false;
    }

    @Override
    public String doTurnBefore(final WfInstance instanceObj, final WfActivity wfac) {
        // 流程往下转时执行的方法
    	
        String projectId = instanceObj.getPRO_ID();
        String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
        // projecttype is the workflow definition's remark. Together with the activity description,
        // it selects which field limits checkLimitField applies, and its returned string becomes
        // this hook's result.
        String projecttype = PlatUtil.getWfremark(wdid);
        String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
        /**
         * 调用判断项目的信息是否满足条件的service
         */
        ILimitFieldService limitFieldService = (ILimitFieldService) Container.getBean("limitFieldService");
        return limitFieldService.checkLimitField(projecttype, remark, projectId);
    }

    @Override
    public boolean doTurnBackAfter(final PfWorkFlowInstanceVo instanceVo, final PfActivityVo activityVo) {
        return false;
    }

    @Override
    public boolean doStopAfter(final PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    @Override
    public String doTurnBefore(final PfWorkFlowInstanceVo instanceVo, final PfActivityVo activityVo) {
        return null;
    }

}
