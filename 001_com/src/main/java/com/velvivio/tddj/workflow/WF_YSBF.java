/*
 * Reacts to workflow events of a lost-certificate reissue case, and finds the case by the project
 * id on the workflow instance. After a turn, the activity description decides what happens. The
 * approval sheet (SPB) is either built from the application (SQB) or refreshed with fixed opinion
 * texts. At the final activities doEndProject issues the new certificates, card records, relations
 * and notes from that SPB, then logs out the old certificates listed in its ztdzh. doTurnBefore
 * checks the application number and limit fields, doTurnOverAfter finishes the project and writes
 * it to the exchange tables, and doDelAfter and doStopAfter remove the case's records and set the
 * old certificates back to logout flag 0. Services are fetched from the container by bean name at
 * each use, so the class holds no state of its own.
 */
package com.velvivio.tddj.workflow;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_ZD;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.services.interf.IGYQDJKService;
import com.velvivio.tddj.services.interf.IGyService;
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
import com.velvivio.tddj.services.interf.IZDQLRService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.GY;
import com.velvivio.tddj.vo.ProRelation;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TDZJS;
import com.velvivio.tddj.vo.ZS;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Implements the WorkFlowEvent callbacks. Some overloads take the platform's PfWorkFlowInstanceVo
 * and PfActivityVo types and others take WfInstance and WfActivity. Only doTurnAfter(WfInstance,
 * ...), doDelAfter, doStopAfter, doTurnBefore(WfInstance, ...) and doTurnOverAfter do any work;
 * the rest return false or null at once.
 */
public class WF_YSBF implements WorkFlowEvent {

    @Override
    public String doTurnAfter(WfInstance instanceObj, WfActivity wfac, String userid) {
        // msg is never reassigned, so every branch returns the same empty message.
        String msg = "";
        String projectId = instanceObj.getPRO_ID();
        // The description is compared with equals. A null description would throw
        // NullPointerException here, before any branch is chosen.
        String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
        if (remark.equals("申请(个人)")) {
            ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
            // The SQB is read in any case, but it is only used by readSQB when no SPB exists yet.
            SQB sqb = sqbService.getSQB(projectId);
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            // A missing SPB marks the first pass for this case: a new object is filled from the
            // SQB by readSQB and inserted at the end of the branch. Otherwise the stored row gets
            // the same texts and is updated.
            if (spb == null) {
                spb = new SPB();
                spb = spbService.readSQB(spb, sqb);
                // The signature is set before the opinion texts, which then overwrite whatever
                // csyj, shyj and pzyj held. csyj begins with the applicant name rf1_dwmc, which
                // for a new SPB only exists once readSQB has filled it.
                CommonUtil.SetSpbSign(spb, projectId, userid);
                spb.setCsyj(spb.getRf1_dwmc() + "申请土地使用权证遗失补办登记。经初审认为，所申请国有土地使用证遗失补办登记内容正确，依据可靠，符合法律规定。根据土地登记有关规定，建议予以登记。");
                spb.setShyj("初审过程符合要求，结果正确。同意报请批准土地登记。");
                spb.setPzyj("准予注册登记颁发证书。");
                ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                // Earlier notes are looked up by the old certificate number ztdzh. If any exist,
                // only the first note's text is kept and the suffix 遗失补办。 is appended, so an
                // earlier note "X" becomes "X遗失补办。". With no earlier note, the bare suffix is
                // stored.
                List tdzjsList = tdzjsService.getTDZJSList(spb.getZtdzh());
                if (tdzjsList.size() > 0) {
                    TDZJS tdzjs = (TDZJS) tdzjsList.get(0);
                    spb.setJs(tdzjs.getJs() + "遗失补办。");
                } else {
                    spb.setJs("遗失补办。");
                }
                // Insert versus update depends only on whether getSPB found a row at the start of
                // this call, so the row is written exactly once per call.
                spbService.insertSPB(spb);
            } else {
                // Refresh path: the stored SPB keeps its other fields; only the signature, the
                // three opinions and the note are replaced.
                CommonUtil.SetSpbSign(spb, projectId, userid);
                spb.setCsyj(spb.getRf1_dwmc() + "申请土地使用权证遗失补办登记。经初审认为，所申请国有土地使用证遗失补办登记内容正确，依据可靠，符合法律规定。根据土地登记有关规定，建议予以登记。");
                spb.setShyj("初审过程符合要求，结果正确。同意报请批准土地登记。");
                spb.setPzyj("准予注册登记颁发证书。");
                ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                List tdzjsList = tdzjsService.getTDZJSList(spb.getZtdzh());
                if (tdzjsList.size() > 0) {
                    TDZJS tdzjs = (TDZJS) tdzjsList.get(0);
                    spb.setJs(tdzjs.getJs() + "遗失补办。");
                } else {
                    spb.setJs("遗失补办。");
                }
                spbService.updateSPB(spb);
            }
        } else if (remark.equals("申请")) {
            ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
            SQB sqb = sqbService.getSQB(projectId);
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            if (spb == null) {
                spb = new SPB();
                spb = spbService.readSQB(spb, sqb);
                CommonUtil.SetSpbSign(spb, projectId, userid);
                spb.setCsyj(spb.getRf1_dwmc() + "申请土地使用权证遗失补办登记。经初审认为，所申请国有土地使用证遗失补办登记内容正确，依据可靠，符合法律规定。根据土地登记有关规定，建议予以登记。");
                spb.setShyj("初审过程符合要求，结果正确。同意报请批准土地登记。");
                spb.setPzyj("准予注册登记颁发证书。");
                ITDZJSService tdzjService = (ITDZJSService) Container.getBean("tdzjsService");
                List tdzjsList = tdzjService.getTDZJSList(spb.getZtdzh());
                if (tdzjsList.size() > 0) {
                    TDZJS tdzjs = (TDZJS) tdzjsList.get(0);
                    spb.setJs(tdzjs.getJs() + "遗失补办。");
                } else {
                    spb.setJs("遗失补办。");
                }
                spbService.insertSPB(spb);
            } else {
                CommonUtil.SetSpbSign(spb, projectId, userid);
                spb.setCsyj(spb.getRf1_dwmc() + "申请土地使用权证遗失补办登记。经初审认为，所申请国有土地使用证遗失补办登记内容正确，依据可靠，符合法律规定。根据土地登记有关规定，建议予以登记。");
                spb.setShyj("初审过程符合要求，结果正确。同意报请批准土地登记。");
                spb.setPzyj("准予注册登记颁发证书。");
                ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                List tdzjsList = tdzjsService.getTDZJSList(spb.getZtdzh());
                if (tdzjsList.size() > 0) {
                    TDZJS tdzjs = (TDZJS) tdzjsList.get(0);
                    spb.setJs(tdzjs.getJs() + "遗失补办。");
                } else {
                    spb.setJs("遗失补办。");
                }
                spbService.updateSPB(spb);
            }
            // Certificates, card records and relations are produced from the SPB just written.
            doEndProject(projectId);
        } else if (remark.equals("经办")) {
            // 经办 has no readSQB fallback. The SPB must already exist; it is refreshed with the
            // same texts and note and then updated.
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            CommonUtil.SetSpbSign(spb, projectId, userid);
            spb.setCsyj(spb.getRf1_dwmc() + "申请土地使用权证遗失补办登记。经初审认为，所申请国有土地使用证遗失补办登记内容正确，依据可靠，符合法律规定。根据土地登记有关规定，建议予以登记。");
            spb.setShyj("初审过程符合要求，结果正确。同意报请批准土地登记。");
            spb.setPzyj("准予注册登记颁发证书。");
            ITDZJSService tdzjService = (ITDZJSService) Container.getBean("tdzjService");
            List tdzjsList = tdzjService.getTDZJSList(spb.getZtdzh());
            if (tdzjsList.size() > 0) {
                TDZJS tdzjs = (TDZJS) tdzjsList.get(0);
                spb.setJs(tdzjs.getJs() + "遗失补办。");
            } else {
                spb.setJs("遗失补办。");
            }
            spbService.updateSPB(spb);
        } else if (remark.equals("批准")) {
            // At approval only certificate issuing runs, using the SPB as already stored.
            doEndProject(projectId);
        }
        return msg;
    }

    /**
     * No work after the instance is created; returns false.
     */
    @Override
    public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    /**
     * Removes the records this case created, keyed by project id, and undoes its effect on the old
     * certificates. The old certificates get logout flag 0, the opposite of the 1 that
     * doEndProject passes, and the card record found by ztdzh gets islogout 0. Returns false.
     */
    @Override
    public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
        String projectId = instanceObj.getProId();
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.deleteProject(projectId);
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        sjdService.deleteSJD(projectId);
        sjdService.deleteSJDCL(projectId);
        ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
        // The SQB is read before deleteSQB removes it, because the old certificate numbers ztdzh
        // used below come from it.
        SQB sqb = sqbService.getSQB(projectId);
        String ztdzh = sqb.getZtdzh();
        IZSService zsService = (IZSService) Container.getBean("zsService");
        // ztdzh may list several numbers separated by commas. defaultString turns null into an
        // empty string, which StringUtils.split turns into no tokens, so no logout is reset. For
        // example, "A1,A2" leads to logoutZS("A1", 0) and logoutZS("A2", 0).
        for (String zs : StringUtils.split(StringUtils.defaultString(ztdzh), ",")) {
            zsService.logoutZS(zs, 0);
        }
        sqbService.deleteSQB(projectId);
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        spbService.deleteSPB(projectId);
        IDJKService djkService = (IDJKService) Container.getBean("djkService");
        djkService.deleteDJK(projectId);
        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
        djkxbService.deleteDJKXB(projectId);
        IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
        ghkService.deleteGHK(projectId);
        // The card record is looked up by the whole ztdzh string, after this project's own card
        // records have been deleted. If one is found, its islogout flag goes back to 0.
        GHK ghk = ghkService.getGHKByTdzh(ztdzh);
        if (ghk != null) {
            ghk.setIslogout(0);
            ghkService.updateGHK(ghk);
        }
        IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
        proRelationService.deleteProjectRelation(projectId);
        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
        tdzjsService.deleteTDZJS(projectId);
        // Finally the DAO removes its rows keyed by this project id, fetched under the bean name
        // BdcDAO.
        IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
        bdcDAO.deleteTddjByTddjProid(projectId);
        return false;
    }

    /**
     * No work after a get-back; returns false.
     */
    @Override
    public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    /**
     * Stopping the case resets the old certificates and their card record the same way as
     * deletion. It then deletes the rows of the other services keyed by project id. Unlike
     * doDelAfter, it keeps the project, receipt, SQB and SPB rows, so the case can still be read.
     * Returns false.
     */
    @Override
    public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {
        String projectId = instanceObj.getProId();
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
        IDJKService djkService = (IDJKService) Container.getBean("djkService");
        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
        IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
        IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
        IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
        ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
        IZSService zsService = (IZSService) Container.getBean("zsService");
        // The SQB is used only for ztdzh. The logout flags and card flag are reset before any row
        // is deleted.
        SQB sqb = sqbService.getSQB(projectId);
        String ztdzh = sqb.getZtdzh();
        for (String zs : StringUtils.split(StringUtils.defaultString(ztdzh), ",")) {
            zsService.logoutZS(zs, 0);
        }
        GHK ghk = ghkService.getGHKByTdzh(ztdzh);
        if (ghk != null) {
            ghk.setIslogout(0);
            ghkService.updateGHK(ghk);
        }
        gytdsyzService.deleteGYTDSYZ(projectId);
        jttdsyzService.deleteJTTDSYZ(projectId);
        jttdsuzService.deleteJTTDSUZ(projectId);
        djkService.deleteDJK(projectId);
        djkxbService.deleteDJKXB(projectId);
        ghkService.deleteGHK(projectId);
        tdzjsService.deleteTDZJS(projectId);
        proRelationService.deleteProjectRelation(projectId);
        gyqdjkService.deleteGYQDJK(projectId);
        return false;
    }

    /**
     * This overload does nothing and returns false.
     */
    @Override
    public boolean doTurnAfter(PfWorkFlowInstanceVo instanceObj, PfActivityVo activityVo) {
        return false;
    }

    /**
     * No work after a turn back; returns false.
     */
    @Override
    public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    /**
     * No work for this overload; returns false.
     */
    @Override
    public boolean doTurnBackAfter(PfWorkFlowInstanceVo instanceObj, PfActivityVo activityVo) {
        return false;
    }

    /**
     * Runs before a turn and returns its result to the workflow caller. At 申请, every SQB with this
     * application's sqsbh is listed. More than one row means at least two applications share the
     * number, and the fixed text 编号重复 is returned without the limit-field check. All other cases
     * return whatever checkLimitField gives for the workflow remark, activity description and
     * project.
     */
    @Override
    public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
        String projectId = instanceObj.getPRO_ID();
        String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
        // projecttype is the remark of the workflow definition, found by definition id, and it is
        // used only as the first argument of the limit-field check.
        String projecttype = PlatUtil.getWfremark(wdid);
        String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
        // The limit-field service is fetched before the branch because both exits, apart from the
        // duplicate-number one, end in its check.
        ILimitFieldService limitFieldService = (ILimitFieldService) Container.getBean("limitFieldService");
        if (remark.equals("申请")) {
            ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
            SQB sqb = sqbService.getSQB(projectId);
            String sqsbh = sqb.getSqsbh();
            HashMap<String,Object> map = new HashMap<>();
            map.put("sqsbh", sqsbh);
            // sqsbh is the only key in the query map, so the count covers applications of any
            // project with that number.
            List<SQB> list = sqbService.getSqbList(map);
            if (list.size() > 1) {
                return "编号重复";
            }
        }
        return limitFieldService.checkLimitField(projecttype, remark, projectId);
    }


    /**
     * This overload does no check and returns null.
     */
    @Override
    public String doTurnBefore(PfWorkFlowInstanceVo instanceObj, PfActivityVo activityVo) {
        return null;
    }

    /**
     * Runs when the workflow is turned over at its end. It marks the project finished with the
     * current time, writes the case into the exchange tables through GdExchangeUtil, and posts it
     * for upload when the project is flagged for it. Returns false on every path.
     */
    @Override
    public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
        String projectId = instanceObj.getPRO_ID();
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.finishProject(projectId, CommonUtil.getCurrTime());
        String workflowName = PlatUtil.getWfremarkByProjectId(instanceObj.getPRO_ID());
        // The project is reloaded after finishProject, so it reflects the finish just written.
        Project project = projectService.getProject(instanceObj.getPRO_ID());
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(projectId);
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());
        // 国土部数据传输有关
        QZ_ZD zd = GdExchangeUtil.insertQzZD(project);

        // zd, returned by insertQzZD above, is passed to the rights and rights-holder inserts in
        // the else branch. insertSPXX runs for every case.
        GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());
        // A non-blank fcjjh on the receipt selects the update path for the exchange records.
        // Otherwise new business, rights and rights-holder records are inserted, with the business
        // type ysbf.
        if (StringUtils.isNotBlank(sjd.getFcjjh())) {
            GdExchangeUtil.updateQZFDCQ2(instanceObj.getPRO_ID());
            GdExchangeUtil.updateQZH(instanceObj.getPRO_ID());
            GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());

        } else {
            GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(), "ysbf");
            String qlbh = "";
            // The rights table is chosen by qsxz. Text containing 所有权 goes to insertQZTDSYQ;
            // anything else, blank included, goes to insertQZJSYDSYQ. The returned qlbh links the
            // rights-holder row written by insertQZQLR to that rights record.
            if (StringUtils.isNotBlank(spb.getQsxz())) {
                if (spb.getQsxz().indexOf("所有权") > -1) {
                    qlbh = GdExchangeUtil.insertQZTDSYQ(zd, instanceObj.getPRO_ID());
                } else {
                    qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd, instanceObj.getPRO_ID());
                }
            } else {
                qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd, instanceObj.getPRO_ID());
            }
            GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(), qlbh);
        }

        // Upload needs the project's issb to equal "is". When the workflow remark is non-blank,
        // isjgsb must also accept it; a blank remark skips that test. So a blank remark with issb
        // "is" posts, while a remark that isjgsb rejects never posts.
        if (StringUtils.isNotBlank(workflowName)) {
            if (CommonUtil.isjgsb(workflowName)) {
                if (project != null && StringUtils.isNotBlank(project.getIssb()) && StringUtils.equals(project.getIssb(), "is")) {
                    cn.syvatec.exchange.cxf.util.CommonUtil.postExchangeDataUrl("/index!uploadYSBF.action", instanceObj.getPRO_ID());
                }
            }
        } else {
            if (project != null && StringUtils.isNotBlank(project.getIssb()) && StringUtils.equals(project.getIssb(), "is")) {
                cn.syvatec.exchange.cxf.util.CommonUtil.postExchangeDataUrl("/index!uploadYSBF.action", instanceObj.getPRO_ID());
            }
        }
        return false;
    }

    @Override
    public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    /**
     * Issues the certificates of a case from its stored SPB. A djlx containing 个人 selects the
     * personal branch; any other text selects the unit branch. Both make sure at least one
     * co-owner (GY) row exists. With one owner they create or update a single certificate, card
     * record, relation and note; with several owners they write one of each per owner. Both end by
     * upserting the DJKXB record from the SPB and logging out each old certificate in ztdzh with
     * flag 1.
     */
    public void doEndProject(String projectId) {
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        Project project = projectService.getProject(projectId);
        if (project.getDjlx().indexOf("个人") > -1) {
            IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
            IGyService gyService = (IGyService) Container.getBean("gyService");
            List<GY> gyList = gyService.getGYList(projectId);
            // With no co-owner rows for this project, the rows of the project whose id is stored
            // in bz are copied under new gyids and this project's id, then re-read. Only the
            // personal branch has this copy step.
            if (gyList == null || gyList.size() == 0) {
                List<GY> gyList_old = gyService.getGYList(project.getBz());
                for (GY gy : gyList_old) {
                    gy.setGyid(UUIDGenerator.generate());
                    gy.setProjectId(projectId);
                    gyService.insertGY(gy);
                }
                gyList = gyService.getGYList(projectId);
            }
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
            IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
            IZSService zsService = (IZSService) Container.getBean("zsService");
            IBHService bhService = (IBHService) Container.getBean("bhService");
            String sfzmtype = "";
            String sfzmnum = "";
            String ghkh = "";
            String tdzh = "";
            String js = "";
            tdzh = spb.getTdzh();
            // If there is still no row, for example because nothing was copied, a single owner is
            // built from the SPB applicant: type dzyyNo, sequence 1, share 100% and the full area
            // syqmj. The single-owner path below then has a row to work with.
            if (gyList == null || gyList.size() == 0) {
                String gyId = UUIDGenerator.generate();
                GY gy = new GY();
                gy.setGyid(gyId);
                gy.setGylx("dzyyNo");
                gy.setProjectId(projectId);
                gy.setXh(1);
                gy.setQlr(spb.getRf1_dwmc());
                gy.setSfzmtype(spb.getRf1_sfzmtype());
                gy.setSfzmnum(spb.getRf1_sfzmnum());
                gy.setPercent("100%");
                gy.setSyqmj(spb.getSyqmj());
                gyService.insertGY(gy);
                gyList = gyService.getGYList(projectId);
            }
            // One owner: the certificate under the SPB's tdzh is created from the SPB when none
            // exists, or else updated from it.
            if (gyList.size() == 1) {
                String gyId = gyList.get(0).getGyid();

                if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
                    zsService.creatZS(spb);
                } else {
                    zsService.updateZS(spb);
                }

                // Null id type and id number stay empty strings, so neither the card lookup nor
                // the new card carries null for them.
                if (spb.getRf1_sfzmtype() != null) {
                    sfzmtype = spb.getRf1_sfzmtype();
                }

                if (spb.getRf1_sfzmnum() != null) {
                    sfzmnum = spb.getRf1_sfzmnum();
                }

                // The lookup card matches on holder name, id type, id number and the owner's gyid,
                // stored as projectId. A match reuses its card number ghkh; no match draws a new
                // number from bhService. A holder already on file therefore keeps the existing
                // number instead of using up a new one.
                GHK ghk = new GHK();
                ghk.setQlr(spb.getRf1_dwmc());
                ghk.setSfzmtype(sfzmtype);
                ghk.setSfzmnum(sfzmnum);
                ghk.setProjectId(gyId);

                List ghkList = ghkService.getGHK(ghk);
                if (ghkList.size() > 0) {
                    GHK ghkResult = (GHK) ghkList.get(0);
                    ghkh = ghkResult.getGhkh();
                } else {
                    ghkh = bhService.getGHKBH();
                }

                // The new card copies the parcel, use, area and handler data from the SPB and is
                // marked not logged out (islogout 0). Its tdzh is the new certificate number.
                GHK newGHK = new GHK();
                newGHK.setQlr(spb.getRf1_dwmc());
                newGHK.setSfzmnum(sfzmnum);
                newGHK.setDwxz(spb.getRf1_dwxz());
                newGHK.setTxdz(spb.getRf1_txdz());
                newGHK.setSfzmtype(sfzmtype);
                newGHK.setProjectId(gyId);
                newGHK.setDjh(spb.getDjh());
                newGHK.setTh(spb.getTh());
                newGHK.setZl(spb.getZl());
                newGHK.setQsxz(spb.getQsxz());
                newGHK.setYt(spb.getYt());
                newGHK.setMj(spb.getSyqmj());
                newGHK.setJbr(spb.getScr());
                newGHK.setGhkh(ghkh);
                newGHK.setIslogout(0);
                newGHK.setDwdm(spb.getDwdm());
                newGHK.setTdzh(tdzh);

                newGHK.setSyqlx(spb.getSyqlx());

                // The register date falls back from the approval date pzrq, to the review date
                // shrq, to today's date. Every date in this method uses that same order.
                String rq;
                if (spb.getPzrq() != null) {
                    rq = CommonUtil.formateDate(spb.getPzrq());
                } else if (spb.getShrq() != null) {
                    rq = CommonUtil.formateDate(spb.getShrq());
                } else {
                    rq = CommonUtil.getCurrStrDate();
                }
                newGHK.setRq(rq);

                // The lookup result from above decides between update and insert, so the card
                // number taken from a matching row is written back with updateGHK.
                if (ghkList.size() > 0) {
                    ghkService.updateGHK(newGHK);
                } else {
                    ghkService.insertGHK(newGHK);
                }

                // The relation is keyed by this project id and links the new certificate tdzh with
                // the old numbers in ztdzh and the previous holder rf2_dwmc. It is inserted the
                // first time and updated on later runs.
                IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
                ProRelation proRelation = new ProRelation();
                proRelation.setProjectId(projectId);
                proRelation.setTdzh(tdzh);
                proRelation.setQlr(spb.getRf1_dwmc());
                proRelation.setFzrq(CommonUtil.getCurrStrDate());
                proRelation.setDjlx("换证与遗失补证（个人）");
                proRelation.setDjh(spb.getDjh());
                proRelation.setYtdzh(spb.getZtdzh());
                proRelation.setYqlr(spb.getRf2_dwmc());
                if (proRelationService.getProRelation(projectId) == null) {
                    proRelationService.insertProjectRelation(proRelation);
                } else {
                    proRelationService.updateProjectRelation(proRelation);
                }

                // A note is written only when the SPB has note text. This project's note under the
                // same tdzh is updated if present, else inserted.
                if (StringUtils.isNotEmpty(spb.getJs())) {
                    ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                    TDZJS tdzjs = new TDZJS();
                    tdzjs.setJs(spb.getJs());
                    tdzjs.setProjectId(spb.getProjectId());
                    tdzjs.setTdzh(tdzh);
                    String fzrq = "";
                    if (spb.getPzrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getPzrq());
                    } else if (spb.getShrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getShrq());
                    } else {
                        fzrq = CommonUtil.getCurrStrDate();
                    }
                    tdzjs.setJsdate(fzrq);
                    if (tdzjsService.getTDZJS(tdzh, spb.getProjectId()) == null) {
                        tdzjsService.insertTDZJS(tdzjs);
                    } else {
                        tdzjsService.updateTDZJS(tdzjs);
                    }
                }
            } else if (gyList.size() > 1) {
                // Several owners: each pass derives a numbered certificate from the shared SPB
                // certificate, stores it under the owner's gyid, and adds a note, card record and
                // relation for that owner.
                int size = gyList.size();
                // Set by the one-time note deletion further down, so later passes do not remove
                // notes written by earlier passes of this loop.
                boolean tdzjsCleared = false;
                for (int i = 0; i < size; i++) {
                    // Each pass creates or updates the base certificate under the SPB's tdzh and
                    // reads it back, giving a fresh object to turn into this owner's certificate.
                    if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
                        zsService.creatZS(spb);
                    } else {
                        zsService.updateZS(spb);
                    }
                    ZS zs = zsService.getZSByTdzh(spb.getTdzh());

                    int j = i + 1;
                    if (size > 1) {
                        // The pattern matches either a hyphen, one digit and 号, or a final 号. The
                        // matched text is replaced by -j号, with j = i + 1. With tdzh "T号", the
                        // first pass makes "T-1号" and the second turns "-1号" into "-2号", giving
                        // "T-2号". tdzh keeps the last value for the relation and the notes. A tdzh
                        // without 号 is left unchanged.
                        Pattern pattern = Pattern.compile("(-\\d号)|(号)$");
                        Matcher matcher = pattern.matcher(tdzh);
                        if (matcher.find()) {
                            tdzh = tdzh.replace(matcher.group(0), "-" + j + "号");
                        }
                        System.out.println(tdzh);
                        // The fetched certificate takes this owner's name and area (used for both
                        // syqmj and ftmj), the SPB's project id in bz, and the owner's gyid as
                        // projectId. It is then stored under the numbered tdzh.
                        zs.setQlr(gyList.get(i).getQlr());
                        zs.setSyqmj(gyList.get(i).getSyqmj());
                        zs.setFtmj(gyList.get(i).getSyqmj());
                        zs.setBz(spb.getProjectId());
                        zs.setProjectId(gyList.get(i).getGyid());
                        zs.setTdzh(tdzh);
                        // An owner certificate left by an earlier run is replaced.
                        zsService.deleteZS(gyList.get(i).getGyid(), tdzh);
                        zsService.insertZS(zs);
                        //删除之前的证，添加现在的证
                        zsService.deleteZS(project.getProjectId(), tdzh);
                    }

                    String fzrq = "";
                    if (spb.getPzrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getPzrq());
                    } else if (spb.getShrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getShrq());
                    } else {
                        fzrq = CommonUtil.getCurrStrDate();
                    }
                    // Only owners whose gylx is not dzyyNo get a note. gtgy lists the other joint
                    // holders through getGTGYJS, afgy lists the other share holders through
                    // getAFGYJS, and dzyyYes gives a fixed sentence. Then 遗失补办 and any SPB note
                    // text are appended.
                    String gylx = gyList.get(i).getGylx();
                    if (!gylx.equals("dzyyNo")) {
                        if (gylx.equals("gtgy")) {
                            js = getGTGYJS(spb.getRf1_dwmc(), gyList.get(i).getQlr());
                        } else if (gylx.equals("afgy")) {
                            js = getAFGYJS(spb.getRf1_dwmc(), gyList.get(i).getQlr(), gyList.get(i).getSyqmj());
                        } else if (gylx.equals("dzyyYes")) {
                            js = "本证所载土地使用权属于共同共有";
                        }
                        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                        // Notes written by an earlier run are removed once before the first note here.
                        if (!tdzjsCleared) {
                            tdzjsService.deleteTDZJS(projectId);
                            tdzjsCleared = true;
                        }
                        TDZJS tdzjs = new TDZJS();
                        js += "遗失补办";
                        if (StringUtils.isNotEmpty(spb.getJs())) {
                            js = js + spb.getJs();
                        }
                        tdzjs.setJs(js);
                        // The note is stored under the owner row's projectId and this pass's
                        // numbered tdzh.
                        tdzjs.setProjectId(gyList.get(i).getProjectId());
                        tdzjs.setTdzh(tdzh);
                        tdzjs.setJsdate(fzrq);
                        tdzjsService.insertTDZJS(tdzjs);
                    }

                    // Card data for each owner comes from its GY row; null id fields become empty
                    // strings.
                    sfzmtype = StringUtils.defaultString(gyList.get(i).getSfzmtype());
                    sfzmnum = StringUtils.defaultString(gyList.get(i).getSfzmnum());

                    GHK ghk = new GHK();
                    ghk.setQlr(gyList.get(i).getQlr());
                    ghk.setSfzmtype(sfzmtype);
                    ghk.setSfzmnum(sfzmnum);
                    // The card lookup uses the owner's gyid, now the certificate's projectId, so
                    // each owner keeps or receives its own card number.
                    ghk.setProjectId(zs.getProjectId());

                    List ghkList = ghkService.getGHK(ghk);
                    if (ghkList.size() > 0) {
                        GHK ghkResult = (GHK) ghkList.get(0);
                        ghkh = ghkResult.getGhkh();
                    } else {
                        ghkh = bhService.getGHKBH();
                    }

                    GHK newGHK = new GHK();
                    newGHK.setQlr(gyList.get(i).getQlr());
                    newGHK.setSfzmnum(sfzmnum);
                    newGHK.setDwxz(spb.getRf1_dwxz());
                    newGHK.setTxdz(spb.getRf1_txdz());
                    newGHK.setSfzmtype(sfzmtype);
                    newGHK.setProjectId(zs.getProjectId());
                    newGHK.setDjh(spb.getDjh());
                    newGHK.setTh(spb.getTh());
                    newGHK.setZl(spb.getZl());
                    newGHK.setQsxz(spb.getQsxz());
                    newGHK.setYt(spb.getYt());
                    newGHK.setMj(gyList.get(i).getSyqmj());
                    newGHK.setJbr(spb.getScr());
                    newGHK.setGhkh(ghkh);
                    newGHK.setIslogout(0);
                    newGHK.setDwdm(spb.getDwdm());
                    if (size == 1) {
                        newGHK.setTdzh(tdzh);
                    } else {
                        // The card takes tdzh from the owner's GY row, not the numbered tdzh built
                        // in this pass.
                        newGHK.setTdzh(gyList.get(i).getTdzh());
                    }


                    newGHK.setSyqlx(spb.getSyqlx());

                    String rq;
                    if (spb.getPzrq() != null) {
                        rq = CommonUtil.formateDate(spb.getPzrq());
                    } else if (spb.getShrq() != null) {
                        rq = CommonUtil.formateDate(spb.getShrq());
                    } else {
                        rq = CommonUtil.getCurrStrDate();
                    }
                    newGHK.setRq(rq);

                    if (ghkList.size() > 0) {
                        ghkService.updateGHK(newGHK);
                    } else {
                        ghkService.insertGHK(newGHK);
                    }
                    // Relations here are keyed by the owner's gyid, with the case project id in
                    // bgProjectId, so each owner gets its own row. tdzh is this pass's numbered
                    // certificate.
                    IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
                    ProRelation proRelation = new ProRelation();
                    proRelation.setBgProjectId(projectId);
                    proRelation.setProjectId(zs.getProjectId());
                    proRelation.setTdzh(tdzh);
                    proRelation.setQlr(gyList.get(i).getQlr());
                    proRelation.setFzrq(CommonUtil.getCurrStrDate());
                    proRelation.setDjlx("名称地址用途变更登记（个人）");
                    proRelation.setDjh(spb.getDjh());
                    proRelation.setYtdzh(spb.getZtdzh());
                    proRelation.setYqlr(spb.getRf2_dwmc());
                    if (proRelationService.getProRelation(zs.getProjectId()) == null) {
                        proRelationService.insertProjectRelation(proRelation);
                    } else {
                        proRelationService.updateProjectRelation(proRelation);
                    }

                    String qlr = gyList.get(i).getQlr();
                    String djh = spb.getDjh();
                    HashMap<String, String> amap = new HashMap<>();
                    amap.put("djh", djh);
                    amap.put("qlrmc", qlr);
                    IZDQLRService zdqlrService = (IZDQLRService) Container.getBean("zdqlrService");
                    zdqlrService.getZDQLR(amap);
                }
            }
            // After either owner path, the DJKXB record for this project is inserted or updated
            // from the SPB.
            IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
            if (djkxbService.getDJKXB(projectId) == null) {
                djkxbService.insertDJKXB(spb);
            } else {
                djkxbService.updateDJKXB(spb);
            }
            // Each old certificate in ztdzh gets logout flag 1, the value that doDelAfter and
            // doStopAfter set back to 0. For example, "A1,A2" logs out A1 and A2, while a single
            // number logs out only that certificate.
            if (spb.getZtdzh().contains(",")) {
                for (String zs : spb.getZtdzh().split(",")) {
                    zsService.logoutZS(zs, 1);
                }
            } else {
                String zs = spb.getZtdzh();
                zsService.logoutZS(zs, 1);
            }
        } else {
            // Unit branch. It follows the personal branch's steps with three differences: no
            // co-owner rows are copied from the bz project, the relation types name 单位, and
            // multi-owner certificates take their tdzh from the GY rows instead of a numbered
            // suffix.
            IGyService gyService = (IGyService) Container.getBean("gyService");
            List<GY> gyList = gyService.getGYList(projectId);
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
            IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
            IZSService zsService = (IZSService) Container.getBean("zsService");
            IBHService bhService = (IBHService) Container.getBean("bhService");
            String sfzmtype = "";
            String sfzmnum = "";
            String ghkh = "";
            String tdzh = "";
            String js = "";
            tdzh = spb.getTdzh();
            if (gyList == null || gyList.size() == 0) {
                String gyId = UUIDGenerator.generate();
                GY gy = new GY();
                gy.setGyid(gyId);
                gy.setGylx("dzyyNo");
                gy.setProjectId(projectId);
                gy.setXh(1);
                gy.setQlr(spb.getRf1_dwmc());
                gy.setSfzmtype(spb.getRf1_sfzmtype());
                gy.setSfzmnum(spb.getRf1_sfzmnum());
                gy.setPercent("100%");
                gy.setSyqmj(spb.getSyqmj());
                gyService.insertGY(gy);
                gyList = gyService.getGYList(projectId);
            }
            // One owner: the same certificate, card and relation handling as the personal
            // single-owner path, with the relation type for units.
            if (gyList.size() == 1) {
                String gyId = gyList.get(0).getGyid();
                if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
                    zsService.creatZS(spb);
                } else {
                    zsService.updateZS(spb);
                }
                if (spb.getRf1_sfzmtype() != null) {
                    sfzmtype = spb.getRf1_sfzmtype();
                }
                if (spb.getRf1_sfzmnum() != null) {
                    sfzmnum = spb.getRf1_sfzmnum();
                }
                GHK ghk = new GHK();
                ghk.setQlr(spb.getRf1_dwmc());
                ghk.setSfzmtype(sfzmtype);
                ghk.setSfzmnum(sfzmnum);
                ghk.setProjectId(gyId);
                List ghkList = ghkService.getGHK(ghk);
                if (ghkList.size() > 0) {
                    GHK ghkResult = (GHK) ghkList.get(0);
                    ghkh = ghkResult.getGhkh();
                } else {
                    ghkh = bhService.getGHKBH();
                }
                GHK newGHK = new GHK();
                newGHK.setQlr(spb.getRf1_dwmc());
                newGHK.setSfzmnum(sfzmnum);
                newGHK.setDwxz(spb.getRf1_dwxz());
                newGHK.setTxdz(spb.getRf1_txdz());
                newGHK.setSfzmtype(sfzmtype);
                newGHK.setProjectId(gyId);
                newGHK.setDjh(spb.getDjh());
                newGHK.setTh(spb.getTh());
                newGHK.setZl(spb.getZl());
                newGHK.setQsxz(spb.getQsxz());
                newGHK.setYt(spb.getYt());
                newGHK.setMj(spb.getSyqmj());
                newGHK.setJbr(spb.getScr());
                newGHK.setGhkh(ghkh);
                newGHK.setIslogout(0);
                newGHK.setDwdm(spb.getDwdm());

                newGHK.setTdzh(tdzh);

                newGHK.setSyqlx(spb.getSyqlx());

                String rq;
                if (spb.getPzrq() != null) {
                    rq = CommonUtil.formateDate(spb.getPzrq());
                } else if (spb.getShrq() != null) {
                    rq = CommonUtil.formateDate(spb.getShrq());
                } else {
                    rq = CommonUtil.getCurrStrDate();
                }
                newGHK.setRq(rq);
                if (ghkList.size() > 0) {
                    ghkService.updateGHK(newGHK);
                } else {
                    ghkService.insertGHK(newGHK);
                }

                IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
                ProRelation proRelation = new ProRelation();
                proRelation.setProjectId(projectId);
                // 单位权利人只有一个
                proRelation.setTdzh(tdzh);
                proRelation.setQlr(spb.getRf1_dwmc());
                proRelation.setFzrq(CommonUtil.getCurrStrDate());
                proRelation.setDjlx("换证与遗失补证（单位）");
                proRelation.setDjh(spb.getDjh());
                proRelation.setYtdzh(spb.getZtdzh());
                proRelation.setYqlr(spb.getRf2_dwmc());
                if (proRelationService.getProRelation(projectId) == null) {
                    proRelationService.insertProjectRelation(proRelation);
                } else {
                    proRelationService.updateProjectRelation(proRelation);
                }

                // Same note rule as the personal single-owner path. A note is written only when
                // the SPB has note text, and it is updated when this project already has one under
                // tdzh.
                if (StringUtils.isNotEmpty(spb.getJs())) {
                    ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                    TDZJS tdzjs = new TDZJS();
                    tdzjs.setJs(spb.getJs());
                    tdzjs.setProjectId(spb.getProjectId());
                    tdzjs.setTdzh(tdzh);
                    String fzrq = "";
                    if (spb.getPzrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getPzrq());
                    } else if (spb.getShrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getShrq());
                    } else {
                        fzrq = CommonUtil.getCurrStrDate();
                    }
                    tdzjs.setJsdate(fzrq);
                    if (tdzjsService.getTDZJS(tdzh, spb.getProjectId()) == null) {
                        tdzjsService.insertTDZJS(tdzjs);
                    } else {
                        tdzjsService.updateTDZJS(tdzjs);
                    }
                }
            } else if (gyList.size() > 1) {
                // The base certificate is created or updated and read once. The loop then rewrites
                // that one object for each owner before each insert, so every field that differs
                // between owners has to be set again in each pass.
                int size = gyList.size();
                if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
                    zsService.creatZS(spb);
                } else {
                    zsService.updateZS(spb);
                }
                ZS zs = zsService.getZSByTdzh(spb.getTdzh());
                for (int i = 0; i < size; i++) {

                    // Each owner's certificate number comes from its GY row.
                    zs.setTdzh(gyList.get(i).getTdzh());
                    zs.setQlr(gyList.get(i).getQlr());
                    zs.setSyqmj(gyList.get(i).getSyqmj());
                    zs.setFtmj(gyList.get(i).getSyqmj());
                    zs.setBz(spb.getProjectId());
                    zs.setProjectId(gyList.get(i).getGyid());
                    //删除之前的证，添加现在的证
                    zsService.deleteZS(project.getProjectId(), tdzh);
                    // Here the delete by the project id and the SPB tdzh runs before each insert.
                    // The personal branch inserts first and deletes afterwards.
                    // An owner certificate left by an earlier run is replaced.
                    zsService.deleteZS(gyList.get(i).getGyid(), gyList.get(i).getTdzh());
                    zsService.insertZS(zs);

                    String fzrq = "";
                    if (spb.getPzrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getPzrq());
                    } else if (spb.getShrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getShrq());
                    } else {
                        fzrq = CommonUtil.getCurrStrDate();
                    }
                    String gylx = gyList.get(i).getGylx();
                    // Notes here are upserted per owner, keyed by the GY row's tdzh and gyid, with
                    // no bulk deletion beforehand. The SPB's own note text is not appended.
                    if (!gylx.equals("dzyyNo")) {
                        if (gylx.equals("gtgy")) {
                            js = getGTGYJS(spb.getRf1_dwmc(), gyList.get(i).getQlr());
                        } else if (gylx.equals("afgy")) {
                            js = getAFGYJS(spb.getRf1_dwmc(), gyList.get(i).getQlr(), gyList.get(i).getSyqmj());
                        } else if (gylx.equals("dzyyYes")) {
                            js = "本证所载土地使用权属于共同共有";
                        }
                        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                        TDZJS tdzjs = new TDZJS();
                        js += "遗失补办";
                        tdzjs.setJs(js);
                        tdzjs.setProjectId(gyList.get(i).getGyid());
                        tdzjs.setTdzh(gyList.get(i).getTdzh());
                        tdzjs.setJsdate(fzrq);
                        if (tdzjsService.getTDZJS(gyList.get(i).getTdzh(), gyList.get(i).getGyid()) == null) {
                            tdzjsService.insertTDZJS(tdzjs);
                        } else {
                            tdzjsService.updateTDZJS(tdzjs);
                        }
                    }

                    sfzmtype = StringUtils.defaultString(gyList.get(i).getSfzmtype());
                    sfzmnum = StringUtils.defaultString(gyList.get(i).getSfzmnum());

                    GHK ghk = new GHK();
                    ghk.setQlr(gyList.get(i).getQlr());
                    ghk.setSfzmtype(sfzmtype);
                    ghk.setSfzmnum(sfzmnum);
                    ghk.setProjectId(zs.getProjectId());

                    List ghkList = ghkService.getGHK(ghk);
                    if (ghkList.size() > 0) {
                        GHK ghkResult = (GHK) ghkList.get(0);
                        ghkh = ghkResult.getGhkh();
                    } else {
                        ghkh = bhService.getGHKBH();
                    }

                    GHK newGHK = new GHK();
                    newGHK.setQlr(gyList.get(i).getQlr());
                    newGHK.setSfzmnum(sfzmnum);
                    newGHK.setDwxz(spb.getRf1_dwxz());
                    newGHK.setTxdz(spb.getRf1_txdz());
                    newGHK.setSfzmtype(sfzmtype);
                    newGHK.setProjectId(zs.getProjectId());
                    newGHK.setDjh(spb.getDjh());
                    newGHK.setTh(spb.getTh());
                    newGHK.setZl(spb.getZl());
                    newGHK.setQsxz(spb.getQsxz());
                    newGHK.setYt(spb.getYt());
                    newGHK.setMj(gyList.get(i).getSyqmj());
                    newGHK.setJbr(spb.getScr());
                    newGHK.setGhkh(ghkh);
                    newGHK.setIslogout(0);
                    newGHK.setDwdm(spb.getDwdm());

                    if (size == 1){
                        newGHK.setTdzh(tdzh);
                    }else {
                        newGHK.setTdzh(gyList.get(i).getTdzh());
                    }

                    newGHK.setSyqlx(spb.getSyqlx());

                    String rq;
                    if (spb.getPzrq() != null) {
                        rq = CommonUtil.formateDate(spb.getPzrq());
                    } else if (spb.getShrq() != null) {
                        rq = CommonUtil.formateDate(spb.getShrq());
                    } else {
                        rq = CommonUtil.getCurrStrDate();
                    }
                    newGHK.setRq(rq);
                    if (ghkList.size() > 0) {
                        ghkService.updateGHK(newGHK);
                    } else {
                        ghkService.insertGHK(newGHK);
                    }
                    // Keyed by gyid like the personal path, but tdzh here is the SPB's certificate
                    // number for every owner, not the owner's own number.
                    IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
                    ProRelation proRelation = new ProRelation();
                    proRelation.setBgProjectId(projectId);
                    proRelation.setProjectId(zs.getProjectId());
                    proRelation.setTdzh(tdzh);
                    proRelation.setQlr(gyList.get(i).getQlr());
                    proRelation.setFzrq(CommonUtil.getCurrStrDate());
                    proRelation.setDjlx("名称地址用途变更登记（单位）");
                    proRelation.setDjh(spb.getDjh());
                    proRelation.setYtdzh(spb.getZtdzh());
                    proRelation.setYqlr(spb.getRf2_dwmc());
                    if (proRelationService.getProRelation(zs.getProjectId()) == null) {
                        proRelationService.insertProjectRelation(proRelation);
                    } else {
                        proRelationService.updateProjectRelation(proRelation);
                    }

                    String qlr = gyList.get(i).getQlr();
                    String djh = spb.getDjh();
                    HashMap<String, String> amap = new HashMap<>();
                    amap.put("djh", djh);
                    amap.put("qlrmc", qlr);
                    IZDQLRService zdqlrService = (IZDQLRService) Container.getBean("zdqlrService");
                    zdqlrService.getZDQLR(amap);
                }
            }
            // As in the personal branch, the DJKXB record is upserted from the SPB and the old
            // certificates are then logged out with flag 1.
            IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
            if (djkxbService.getDJKXB(projectId) == null) {
                djkxbService.insertDJKXB(spb);
            } else {
                djkxbService.updateDJKXB(spb);
            }
            // A comma in ztdzh means several old certificates, and each is logged out separately.
            if (spb.getZtdzh().contains(",")) {
                for (String zs : spb.getZtdzh().split(",")) {
                    zsService.logoutZS(zs, 1);
                }
            } else {
                String zs = spb.getZtdzh();
                zsService.logoutZS(zs, 1);
            }
        }
    }

    /**
     * Builds the joint-ownership note for one owner. qlr is the SPB applicant list and curQlr is
     * this owner's name; the result names everyone except curQlr. ASCII commas and 、 are first
     * turned into the full-width comma ，, which then sets the separator. For qlr "A、B、C" and
     * curQlr "B", qlr becomes "A，B，C", then "A，B，C，"; removing "B，" gives "A，C，", and cutting the
     * trailing comma gives "A，C".
     */
    private String getGTGYJS(String qlr, String curQlr) {
        String otherQlr = "";
        curQlr = Pattern.quote(curQlr);

        qlr = qlr.replaceAll(",", "，");
        qlr = qlr.replaceAll("、", "，");

        // A single name with no separator takes no branch. otherQlr then keeps its initial value,
        // and the note names no other holder.
        if (qlr.indexOf(",") > 0) {
            qlr = qlr + ",";
            // replaceFirst treats curQlr plus the separator as a regular expression; curQlr is
            // quoted, so a name matches as written. Only the first occurrence is removed.
            // If curQlr is not in the list, nothing is removed.
            otherQlr = qlr.replaceFirst(curQlr + ",", "");
            if (otherQlr.endsWith(",")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("，") > 0) {
            // A separator is appended so the last name can be matched and removed too. When curQlr
            // was not last, the separator left at the end is cut. For example, removing "C，" from
            // "A，B，C，" leaves "A，B，", and the cut gives "A，B".
            qlr = qlr + "，";
            otherQlr = qlr.replaceFirst(curQlr + "，", "");
            if (otherQlr.endsWith("，")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("、") > 0) {
            qlr = qlr + "、";
            otherQlr = qlr.replaceFirst(curQlr + "、", "");
            if (otherQlr.endsWith("、")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        }

        // The remaining names are placed in a fixed sentence ending in 属于共同共有。
        String js = "本证所载土地使用权人权利与" + otherQlr + "共有。属于共同共有。";
        return js;
    }

    /**
     * Builds the share-ownership note the same way as getGTGYJS, with the same separator handling.
     * For qlr "A、B" and curQlr "A", the text names "B". It differs only in the closing phrase
     * 属于按份共有。.
     */
    private String getAFGYJS(String qlr, String curQlr, Double syqmj) {
        String otherQlr = "";
        curQlr = Pattern.quote(curQlr);

        qlr = qlr.replaceAll(",", "，");
        qlr = qlr.replaceAll("、", "，");

        if (qlr.indexOf(",") > 0) {
            qlr = qlr + ",";
            otherQlr = qlr.replaceFirst(curQlr + ",", "");
            if (otherQlr.endsWith(",")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("，") > 0) {
            // After the normalisation above, the full-width comma is the separator this method
            // works with, so names are removed together with a following ，.
            qlr = qlr + "，";
            otherQlr = qlr.replaceFirst(curQlr + "，", "");
            if (otherQlr.endsWith("，")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("、") > 0) {
            qlr = qlr + "、";
            otherQlr = qlr.replaceFirst(curQlr + "、", "");
            if (otherQlr.endsWith("、")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        }

        // The remaining names are placed in a fixed sentence ending in 属于按份共有。
        String js = "本证所载土地使用权人权利与" + otherQlr + "共有。属于按份共有。";
        return js;
    }

}
