/*
 * Workflow event handler that derives a YYDJ record and a DJKXB record from the project's SPB.
 * doTurnAfter builds or refreshes the SPB from the SQB at "地籍调查". At "批准" it maps the SPB through
 * getYYDJ into a new YYDJ and inserts or updates it, then does the same for the DJKXB; after every
 * forward turn it inserts SPXX exchange data. On finish, doTurnOverAfter marks the project
 * finished, writes the exchange tables and, depending on the workflow remark, posts the project ID
 * to the exchange upload action. doDelAfter removes the project's records, and doTurnBefore
 * returns an empty string without running any limit-field check.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_ZD;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.IYYDJService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.YYDJ;

import org.apache.commons.lang.StringUtils;

public class WF_YYDJ implements WorkFlowEvent {

    @Override
    public boolean doTurnAfter(final PfWorkFlowInstanceVo instanceVo, final PfActivityVo activityVo) {
        return false;
    }

    @Override
    public String doTurnAfter(final WfInstance instanceObj, final WfActivity wfac, final String userid) {
        String msg = "";
        // 项目id
        String projectId = instanceObj.getPRO_ID();
        // 活动描述
        String remark = PlatUtil.getActivityDesc(instanceObj.getPRO_ID(), wfac.getWfacdefineid());
        // "申请" generates no records, and descriptions with no branch here also skip straight to
        // the SPXX insert, which runs after every turn.
        if (!remark.equals("申请")) {
            if (remark.equals("地籍调查")) {
                /**
                 * 生成审批表
                 */
                ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
                SQB sqb = sqbService.getSQB(projectId);
                ISPBService spbService = (ISPBService) Container.getBean("spbService");

                SPB spb = spbService.getSPB(projectId);

                // The first pass inserts a new SPB filled from the SQB. Later passes re-read the
                // SQB into the existing SPB and update it, so repeated turns keep one SPB per
                // project.
                if (spb == null) {
                    spb = new SPB();
                    spb = spbService.readSQB(spb, sqb);
                    spbService.insertSPB(spb);
                } else {
                    spb = spbService.readSQB(spb, sqb);
                    spbService.updateSPB(spb);
                }
            } else if (remark.equals("审核")) {

            } else if (remark.equals("批准")) {
                ISPBService spbService = (ISPBService) Container.getBean("spbService");
                // The YYDJ and the DJKXB are both built from this SPB, so it has to exist from the
                // "地籍调查" step.
                SPB spb = spbService.getSPB(projectId);
                /**
                 * 生成或更新YYDJ记录
                 */
                IYYDJService yydjService = (IYYDJService) Container.getBean("yydjService");
                YYDJ yydj = yydjService.getYYDJ(projectId);
                // The update also passes a freshly built YYDJ rather than the loaded yydj. Each
                // approval therefore resets shrq to the current date and isjc to 0.
                if (yydj == null) {
                    yydjService.insertYYDJ(getYYDJ(spb));
                } else {
                    yydjService.updateYYDJ(getYYDJ(spb));
                }
                IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
                if (djkxbService.getDJKXB(projectId) == null) {
                    djkxbService.insertDJKXB(spb);
                } else {
                    djkxbService.updateDJKXB(spb);
                }
            }
        }
        GdExchangeUtil.insertSPXX(projectId);

        return msg;
    }

    /**
     * 由审批表组装YYDJ记录
     *
     * @param spb
     * @return
     */
    public YYDJ getYYDJ(final SPB spb) {
        // Maps SPB fields onto a new YYDJ. rf1_dwmc fills both sqr and qlr, ztdzh becomes tdzh,
        // and xbnr becomes yyyy.
        YYDJ yydj = new YYDJ();
        yydj.setProjectId(spb.getProjectId());
        yydj.setDjh(spb.getDjh());
        yydj.setSqr(spb.getRf1_dwmc());
        yydj.setTdzh(spb.getZtdzh());
        yydj.setZl(spb.getZl());
        // syqmj is stored as text. It stays unset when the SPB has none; otherwise, for example, a
        // value of 120.5 becomes "120.5".
        if (spb.getSyqmj() != null) {
            yydj.setSyqmj(spb.getSyqmj().toString());
        }
        yydj.setQlr(spb.getRf1_dwmc());
        // shrq is the date when this object is built, not a date taken from the SPB.
        yydj.setShrq(CommonUtil.getCurrStrDate());
        yydj.setShr(spb.getShr());
        yydj.setYyyy(spb.getXbnr());
        // A new or refreshed YYDJ starts with isjc 0.
        yydj.setIsjc(0);
        return yydj;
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
        // 更改项目状态
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.finishProject(projectId, CommonUtil.getCurrTime());
        // The workflow remark is looked up by project ID and decides below whether the project is
        // posted to the exchange upload action.
        String workflowName = PlatUtil.getWfremarkByProjectId(instanceObj.getPRO_ID());
        Project project = projectService.getProject(instanceObj.getPRO_ID());

        /*
         * 交换库数据插入操作
         */
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());

        // The returned QZ_ZD is passed to the YYDJ rights insert and the QZQLR insert in the else
        // branch.
        QZ_ZD zd = GdExchangeUtil.insertQzZD(project);

        GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());

        // With a non-blank fcjjh on the SJD, only the QZ business record is updated. Otherwise a
        // business row of type "yy" is inserted, then the YYDJ rights row, then the right holders
        // linked to it by the returned qlbh.
        if (StringUtils.isNotBlank(sjd.getFcjjh())) {// 存在不动产信息
            GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
        } else {
            GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(), "yy");

            String qlbh = GdExchangeUtil.insertQZYYDJInfo(zd, instanceObj.getPRO_ID());
            GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(), qlbh);
        }
        // The upload uses the fully qualified exchange CommonUtil, not the imported one. A blank
        // workflow remark always triggers the post; a non-blank one triggers it only when
        // CommonUtil.isjgsb accepts it.
        if (StringUtils.isNotBlank(workflowName)) {
			if (CommonUtil.isjgsb(workflowName)) {
				cn.syvatec.exchange.cxf.util.CommonUtil.postExchangeDataUrl(
						"/index!uploadCSDJ.action", instanceObj.getPRO_ID());
			}
		} else {
			cn.syvatec.exchange.cxf.util.CommonUtil.postExchangeDataUrl(
					"/index!uploadCSDJ.action", instanceObj.getPRO_ID());
		}
        return false;
    }

    @Override
    public boolean doTurnBackAfter(final WfInstance instanceObj, final WfActivity wfac) {
        // 项目退回时执行的方法

        return false;
    }

    @Override
    public boolean doDelAfter(final PfWorkFlowInstanceVo instanceObj) {
        // 项目删除后执行的方法

        String projectId = instanceObj.getProId();
        /**
         * 删除项目
         */
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        // Deletion is keyed by project ID throughout. Unlike the other handlers, this one changes
        // no ZS status.
        projectService.deleteProject(projectId);
        /**
         * 删除收件单
         */
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        sjdService.deleteSJD(projectId);
        /**
         * 删除收件单材料
         */
        sjdService.deleteSJDCL(projectId);
        /**
         * 删除申请表
         */
        ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
        sqbService.deleteSQB(projectId);
        /**
         * 删除审核批准表
         */
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        spbService.deleteSPB(projectId);
        /**
         * 删除登记卡续本
         */
        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
        djkxbService.deleteDJKXB(projectId);
        /**
         * 删除YYDJ记录
         */
        IYYDJService yydjService = (IYYDJService) Container.getBean("yydjService");
        yydjService.deleteYYDJ(projectId);

        /**
         * 删除不动产库中对应的土地登记记录
         */
        IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
        // The matching land registration entry in the real-estate store is removed by this project
        // ID through the DAO directly.
        bdcDAO.deleteTddjByTddjProid(projectId);
        return false;
    }

    @Override
    public String doTurnBefore(final WfInstance instanceObj, final WfActivity wfac) {
        // 流程往下转时执行的方法
        return "";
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
