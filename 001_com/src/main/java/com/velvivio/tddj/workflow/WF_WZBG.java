/*
 * Workflow event handler whose hooks the workflow platform calls at points in a project's life.
 * Each hook fetches service beans from the Spring Container by name and works on records keyed by
 * the project ID. After a forward turn, doTurnAfter branches on the description of the activity
 * just handled: "地籍调查" builds or refreshes the SPB from the SQB, "批准" derives the ZS, TDZJS, GHK,
 * DJK, DJKXB, GYQDJK and project-relation records from that SPB, and "注册打印" prints the ZS. Because
 * "批准" and "注册打印" read the SPB written at "地籍调查", that step must already have run for the same
 * project. On finish, doTurnOverAfter marks the project finished and writes the exchange tables;
 * doDelAfter removes the project's records, and doTurnBefore hands the decision to the limit-field
 * check.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_ZD;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.ZDQLRService;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.services.interf.IGYQDJKService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ILimitFieldService;
import com.velvivio.tddj.services.interf.IProRelationService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import org.apache.commons.lang.StringUtils;

public class WF_WZBG implements WorkFlowEvent {

    @Override
    public String doTurnAfter(final WfInstance instanceObj, final WfActivity wfac, final String userid) {
        String msg = "";
        // 活动描述
        String remark =PlatUtil.getActivityDesc(instanceObj.getPRO_ID(),wfac.getWfacdefineid());
        // 项目ID
        String projectId = instanceObj.getPRO_ID();

        System.out.print("adid====" +remark+"" +
                "===projectId==="+projectId);

        // "申请" generates no records, but GdExchangeUtil.insertSPXX below still runs for it, as it
        // does for every other description.
        if (!remark.equals("申请")) {
            if (remark.equals("地籍调查")) {

                /**
                 * 生成审批表
                 */
                ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
                SQB sqb = sqbService.getSQB(projectId);
                ISPBService spbService = (ISPBService) Container.getBean("spbService");
                SPB spb = spbService.getSPB(projectId);


                // The SPB is keyed by project ID. The first pass through this step inserts a new
                // SPB filled from the SQB. Later passes re-read the SQB into the existing SPB and
                // update it, so turning through this step again does not create a second SPB.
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
                // Every record built in this branch is derived from this single SPB, so it has to
                // exist from the "地籍调查" step.
                SPB spb = spbService.getSPB(projectId);

                /**
                 * 生成证书信息
                 */
                IZSService zsService = (IZSService) Container.getBean("zsService");
                // The ZS is looked up by the SPB's spbh used as the tdzh, not by project ID.
                // creatZS therefore runs only when no ZS exists for that spbh; later approvals
                // update it instead.
                if (zsService.getZSByTdzh(spb.getSpbh()) == null) {
                    zsService.creatZS(spb);
                } else {
                    zsService.updateZS(spb);
                }

                // The TDZJS record is written only when the SPB has a js value. If js is null or
                // "", no TDZJS is inserted and any existing TDZJS for the project is left as it
                // is.
                if (spb.getJs() != null && !spb.getJs().equals("")) {
                    ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                    if (tdzjsService.getTDZJSByProjectId(projectId) == null) {
                        tdzjsService.insertTDZJS(spb);
                    } else {
                        tdzjsService.updateTDZJS(spb);
                    }
                }
                // GHK, DJKXB, GYQDJK and the project relation below all follow the same pattern as
                // the SPB: insert when nothing exists for the project ID, otherwise update from
                // the current SPB.
                IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
                if (ghkService.getGHK(projectId) == null) {
                    ghkService.insertGHK(spb);
                } else {
                    ghkService.updateGHK(spb);
                }

                /**
                 * 登记号下尚无登记卡时生成登记卡
                 */
                if (spb.getDjh() != null && !spb.getDjh().equals("")) {
                    IDJKService djkService = (IDJKService) Container.getBean("djkService");
                    // Unlike the other records, the DJK is looked up by djh and is only ever
                    // inserted, never updated. If any DJK is already listed for that djh,
                    // whichever project created it, nothing is written here.
                    if ((djkService.getDJKListByDjh(spb.getDjh())).size() == 0) {
                        djkService.insertDJK(spb);
                    }
                }

                /**
                 * 生成登记卡续本
                 */
                IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
                if (djkxbService.getDJKXB(projectId) == null) {
                    djkxbService.insertDJKXB(spb);
                } else {
                    djkxbService.updateDJKXB(spb);
                }

                /**
                 * 生成共有权登记卡
                 */
                IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
                if (gyqdjkService.getGYQDJK(projectId) == null) {
                    gyqdjkService.insertGYQDJK(spb);
                } else {
                    gyqdjkService.updateGYQDJK(spb);
                }

                /**
                 * 生成项目关系表
                 */
                IProRelationService proRelationService =
                        (IProRelationService) Container.getBean("proRelationService");
                if (proRelationService.getProRelation(projectId) == null) {
                    proRelationService.insertProjectRelation(spb);
                } else {
                    proRelationService.updateProjectRelation(spb);
                }

                ZDQLRService zdqlrService = (ZDQLRService) Container.getBean("zdqlrService");


            } else if (remark.equals("注册打印")) {
                ISPBService spbService = (ISPBService) Container.getBean("spbService");
                SPB spb = spbService.getSPB(projectId);
                /**
                 * 打印证书
                 */
                IZSService zsService = (IZSService) Container.getBean("zsService");
                // The ZS is printed by the SPB's spbh, the same key the "批准" step used to create
                // or update it.
                zsService.printZS(spb.getSpbh());

            } else if (remark.equals("出件")) {

            }
        }

       // Runs after every forward turn, whatever the activity description, including "申请" and
       // descriptions with no branch.
       GdExchangeUtil.insertSPXX(projectId);

        return msg;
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

        //更改项目状态
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        // The project is stamped as finished with the current time before the exchange tables are
        // written.
        projectService.finishProject(instanceObj.getPRO_ID(), CommonUtil.getCurrTime());

        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(instanceObj.getPRO_ID());
        Project project = projectService.getProject(instanceObj.getPRO_ID());

        /*
         * 交换库数据插入操作
         */
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());


        // The returned QZ_ZD is passed to the rights and QZQLR inserts in the else branch below.
        QZ_ZD zd = GdExchangeUtil.insertQzZD(project);

        GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());

        // A non-blank fcjjh on the SJD selects the update path for the existing exchange records.
        // Otherwise new QZ business, rights and right-holder rows are inserted, with "bg" as the
        // business type.
        if (StringUtils.isNotBlank(sjd.getFcjjh())) {//存在不动产信息
            GdExchangeUtil.updateQZFDCQ2(instanceObj.getPRO_ID());
            GdExchangeUtil.updateQZH(instanceObj.getPRO_ID());
            GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
        } else {
            GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(), "bg");
            String qlbh = "";

            // The rights table is chosen from the SPB's qsxz. If qsxz contains "所有权" anywhere,
            // insertQZTDSYQ is used. Otherwise, including a blank or null qsxz, insertQZJSYDSYQ is
            // used. For example, "集体土地所有权" goes to the first and "国有建设用地使用权" to the second.
            if (StringUtils.isNotBlank(spb.getQsxz())) {
                if (spb.getQsxz().indexOf("所有权") > -1) {
                    qlbh = GdExchangeUtil.insertQZTDSYQ(zd, instanceObj.getPRO_ID());
                } else {
                    qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd, instanceObj.getPRO_ID());
                }
            } else {
                qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd, instanceObj.getPRO_ID());
            }
            // The qlbh returned by the rights insert links the QZQLR rows to the rights row just
            // written.
            GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(), qlbh);
        }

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
        String projectId = instanceObj.getProId();
        /**
         * 删除项目
         */
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        // The project row is deleted first. The SQB is read later in this method, after this
        // deletion, so reading it does not depend on the project row.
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
         * 取得ztdzh
         */
        ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
        SQB sqb = sqbService.getSQB(projectId);
        // ztdzh has to be read here, before deleteSQB removes the SQB, because the ZS logout below
        // is keyed by it.
        String ztdzh = sqb.getZtdzh();
        /**
         * 证书状态置为0
         */
        IZSService zsService = (IZSService) Container.getBean("zsService");
        // The ZS named by the SQB's ztdzh is passed status 0. The WF_YSZM handler passes the same
        // method either 0 or 9.
        zsService.logoutZS(ztdzh, 0);
        /**
         * 删除申请表
         */
        sqbService.deleteSQB(projectId);
        /**
         * 删除审核批准表
         */
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        spbService.deleteSPB(projectId);
        /**
         * 删除登记卡
         */
        IDJKService djkService = (IDJKService) Container.getBean("djkService");
        djkService.deleteDJK(projectId);
        /**
         * 删除登记卡续本
         */
        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
        djkxbService.deleteDJKXB(projectId);
        /**
         * 删除国有土地使用证
         */
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        // All three certificate tables are cleared for the project ID, whichever of them this
        // project actually wrote to.
        gytdsyzService.deleteGYTDSYZ(projectId);
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        jttdsyzService.deleteJTTDSYZ(projectId);
        IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
        jttdsuzService.deleteJTTDSUZ(projectId);
        IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
        ghkService.deleteGHK(projectId);
        /**
         * 删除共有权登记卡信息
         */
        IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
        gyqdjkService.deleteGYQDJK(projectId);

        /**
         * 删除不动产库中对应的土地登记记录
         */
        IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
        // The matching land registration entry in the real-estate store is removed by this project
        // ID through the DAO directly, not through a service.
        bdcDAO.deleteTddjByTddjProid(projectId);
        return false;
    }

    @Override
    public String doTurnBefore(final WfInstance instanceObj, final WfActivity wfac) {
        // 流程往下转时执行的方法
        String projectId = instanceObj.getPRO_ID();
        String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
        // projecttype is the remark of the workflow definition. Together with the activity
        // description, it selects which field limits checkLimitField applies to this project. The
        // string it returns is passed back to the platform as this hook's result.
        String projecttype = PlatUtil.getWfremark(wdid);
        String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
        /**
         * 调用判断项目的信息是否满足条件的service
         */
        ILimitFieldService limitFieldService = (ILimitFieldService) Container.getBean("limitFieldService");
        return limitFieldService.checkLimitField(projecttype, remark, projectId);
    }

    @Override
    public boolean doStopAfter(final PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    @Override
    public String doTurnBefore(final PfWorkFlowInstanceVo instanceVo, final PfActivityVo activityVo) {
        return null;
    }

    @Override
    public boolean doTurnAfter(final PfWorkFlowInstanceVo instanceVo, final PfActivityVo activityVo) {
        return false;
    }

    @Override
    public boolean doTurnBackAfter(final PfWorkFlowInstanceVo instanceVo, final PfActivityVo activityVo) {
        return false;
    }

}
