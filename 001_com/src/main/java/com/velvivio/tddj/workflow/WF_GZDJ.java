/*
 * Handles workflow events for correction registration of land certificates. Before a step is left,
 * it refuses duplicate application numbers and runs the field-limit check. After the application
 * steps, it creates or signs the approval sheet from the application form. On the application or
 * approval step, doEndProject turns the approval sheet into certificate, card, note and relation
 * records and logs out the source certificates listed in ztdzh. When the workflow finishes,
 * doTurnOverAfter marks the project done and fills the QZ exchange tables. Delete and stop events
 * reset the source certificates and remove the generated rows, including those stored under
 * co-owner ids. Services are fetched from Container by bean name on every call, so no state is
 * kept between events.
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
import com.velvivio.tddj.vo.GYQDJK;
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
 * 更正登记审批后事件实现类
 */
public class WF_GZDJ implements WorkFlowEvent {
    /**
     * Dispatches on the description of the step just left. Both application steps make sure an
     * approval sheet exists: when none is stored, one is built from the application form through
     * readSQB, signed and inserted; otherwise the stored one is re-signed and updated. Only the
     * plain application step and the approval step go on to doEndProject, so registration records
     * are written at either point. Any other description does nothing, and the result is always
     * the empty string.
     */
    @Override
    public String doTurnAfter(WfInstance instanceObj, WfActivity wfac, String userid) {
        String returnType = "";
        final String remark = PlatUtil.getActivityDesc(instanceObj.getPRO_ID(), wfac.getWfacdefineid());
        final String projectId = instanceObj.getPRO_ID();
        if (remark.equals("申请(个人)")) {
            ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
            SQB sqb = sqbService.getSQB(projectId);
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            if (spb == null) {
                spb = new SPB();
                // The object returned by readSQB replaces the fresh SPB, so whatever readSQB hands
                // back is what gets signed and inserted.
                spb = spbService.readSQB(spb, sqb);
                CommonUtil.SetSpbSign(spb, projectId, userid);
                spbService.insertSPB(spb);
            } else {
                CommonUtil.SetSpbSign(spb, projectId, userid);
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
                spbService.insertSPB(spb);
            } else {
                CommonUtil.SetSpbSign(spb, projectId, userid);
                spbService.updateSPB(spb);
            }
            // This runs after the SPB has been saved, because doEndProject reloads the SPB by
            // project id and reads its owner, certificate number and date fields.
            doEndProject(projectId);
        } else if (remark.equals("经办")) {
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            // Unlike the application steps, there is no null check here. This step relies on an
            // SPB saved during an earlier application step.
            CommonUtil.SetSpbSign(spb, projectId, userid);
            spbService.updateSPB(spb);
        } else if (remark.equals("批准")) {
            doEndProject(projectId);
        }
        return returnType;
    }

    @Override
    public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    /**
     * Removes everything the project produced when its workflow instance is deleted. A null ztdzh
     * becomes an empty string, so StringUtils.split yields no tokens and the reset loop is
     * skipped. Rows stored under each co-owner id are removed by deleteCoOwnerRecords. That call
     * relies on the co-owner rows still being readable, and nothing in this handler deletes them.
     */
    @Override
    public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
        String projectId = instanceObj.getProId();
        //项目子表
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.deleteProject(projectId);
        //申请单信息
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        sjdService.deleteSJD(projectId);
        //申请单材料
        sjdService.deleteSJDCL(projectId);
        //申请表
        ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
        // The application form is read here, before deleteSQB further down, because its ztdzh is
        // the only source of the certificate numbers that must be reset.
        SQB sqb = sqbService.getSQB(projectId);
        String ztdzh = sqb.getZtdzh();
        //恢复ZS表中源土地证号的注销状态
        IZSService zsService = (IZSService) Container.getBean("zsService");
        // This resets each source certificate from logged out (1, set in doEndProject) back to 0.
        for (String zs : StringUtils.split(StringUtils.defaultString(ztdzh), ",")) {
            zsService.logoutZS(zs, 0);
        }
        // The form can be deleted only now, after ztdzh has been taken from it.
        sqbService.deleteSQB(projectId);
        //审批表
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        spbService.deleteSPB(projectId);
        //登记卡
        IDJKService djkService = (IDJKService) Container.getBean("djkService");
        djkService.deleteDJK(projectId);
        //登记卡续本
        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
        djkxbService.deleteDJKXB(projectId);
        //国有土地证
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        gytdsyzService.deleteGYTDSYZ(projectId);
        //集体土地证
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        jttdsyzService.deleteJTTDSYZ(projectId);
        //集体土地证
        IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
        jttdsuzService.deleteJTTDSUZ(projectId);
        //国土证
        IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
        ghkService.deleteGHK(projectId);

        //恢复原国土证的注销状态
        GHK ghk = ghkService.getGHKByTdzh(ztdzh);
        if (ghk != null) {
            ghk.setIslogout(0);
            ghkService.updateGHK(ghk);
        }
        //共有宗地登记卡
        IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
        gyqdjkService.deleteGYQDJK(projectId);
        //项目关系表
        IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
        proRelationService.deleteProjectRelation(projectId);
        //土地证及使
        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
        tdzjsService.deleteTDZJS(projectId);
        // This call covers the certificates, cards and relations that doEndProject stores with the
        // co-owner id as their project id, which the project-keyed deletes above do not reach.
        deleteCoOwnerRecords(projectId);

        IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
        bdcDAO.deleteTddjByTddjProid(projectId);
        return false;
    }

    @Override
    public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    /**
     * Undoes the registration side effects when the workflow is stopped. Unlike doDelAfter, it
     * keeps the project, receipt, application form and approval sheet rows and removes only the
     * certificates, cards, notes and relations. Source certificates are reset before the deletes,
     * using the same null-tolerant split of ztdzh and the same whole-value card lookup as the
     * delete handler.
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

        // getZtdzh is called on the result without a null check, so a stopped project is expected
        // to still have its application form.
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
        deleteCoOwnerRecords(projectId);

        return false;
    }

    /**
     * 删除共有人名下（以共有人id记）的土地证、国土证及项目关系
     */
    private void deleteCoOwnerRecords(String projectId) {
        // Each co-owner id is used as the key because doEndProject saves the split certificates,
        // cards and relations with the owner id as their project id. The co-owner rows themselves
        // are left in place, and an empty owner list deletes nothing.
        IGyService gyService = (IGyService) Container.getBean("gyService");
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
        IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
        IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
        for (GY gy : gyService.getGYList(projectId)) {
            gytdsyzService.deleteGYTDSYZ(gy.getGyid());
            jttdsyzService.deleteJTTDSYZ(gy.getGyid());
            jttdsuzService.deleteJTTDSUZ(gy.getGyid());
            ghkService.deleteGHK(gy.getGyid());
            proRelationService.deleteProjectRelation(gy.getGyid());
        }
    }

    @Override
    public boolean doTurnAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
        return false;

    }

    @Override
    public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    @Override
    public boolean doTurnBackAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
        return false;

    }

    /**
     * Checks a step before it is left. On the application step, the query by sqsbh returns every
     * form carrying that number, including this project's own. A count of 1 therefore passes,
     * while 2 or more returns "编号重复" and skips the field check. In every other case, the result of
     * checkLimitField is returned unchanged.
     */
    @Override
    public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
        String projectId = instanceObj.getPRO_ID();
        String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
        // The workflow type is taken from the definition's remark, not from the project. Together
        // with the step description, it selects the limit-field rules.
        final String projecttype = PlatUtil.getWfremark(wdid);
        final String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
        ILimitFieldService limitFieldService = (ILimitFieldService) Container.getBean("limitFieldService");
        if (remark.equals("申请")) {
            ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
            SQB sqb = sqbService.getSQB(projectId);
            String sqsbh = sqb.getSqsbh();
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("sqsbh", sqsbh);
            List<SQB> list = sqbService.getSqbList(map);
            if (list.size() > 1) {
                return "编号重复";
            }
        }
        return limitFieldService.checkLimitField(projecttype, remark, projectId);
    }

    /**
     * The platform-object variant performs no check and returns null.
     */
    @Override
    public String doTurnBefore(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
        return null;
    }

    /**
     * Runs when the workflow finishes. It stamps the project as finished with the current time,
     * then copies the outcome into the QZ exchange tables. QZ_ZD is written first because its
     * returned record is passed to the later inserts. If the receipt carries a house-property
     * number fcjjh, the existing property rows are relinked to the parcel; otherwise new business,
     * right and right-holder rows are inserted. Both paths return false.
     */
    @Override
    public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
        String projectId = instanceObj.getPRO_ID();
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        //将项目状态设置为审批完成
        projectService.finishProject(projectId, CommonUtil.getCurrTime());

        PlatUtil.getWfremarkByProjectId(instanceObj.getPRO_ID());
        Project project = projectService.getProject(instanceObj.getPRO_ID());

        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(projectId);
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());

        //1.插入QZ_ZD表的数据
        QZ_ZD zd = GdExchangeUtil.insertQzZD(project);
        //2.插入SPXX表的数据
        GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());

        if (StringUtils.isNotBlank(sjd.getFcjjh())) {
            //如果存在房产证号,3以后的业务要做的信息关联处理
            //3.更新QZ_FDCQ表中的ZDDM关联字段
            GdExchangeUtil.updateQZFDCQ2(instanceObj.getPRO_ID());
            //4.更新QZ_H表中的ZDDM关联字段
            GdExchangeUtil.updateQZH(instanceObj.getPRO_ID());
            //5.更新QZ_YWXX表中的ZDDMH字段
            GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
            //6.插入TEMP_TDDJBDCR_ITEM表的数据
            GdExchangeUtil.insertTempTddjbdcrelationItem(instanceObj.getPRO_ID(), zd);
        } else {
            //7.插入QZ_ywxx的数据
            GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(), "bg");
            //8.插入QZ_QLR表的数据
            String qlbh = "";
            // The right table is chosen from the approval sheet. A non-blank qsxz with sqlx
            // containing "所有权" goes to the ownership insert; every other case, including a blank
            // qsxz, goes to the construction-land-use insert. Either way, the number returned
            // becomes qlbh.
            if (StringUtils.isNotBlank(spb.getQsxz())) {
                //9. 插入QZ_ZDSYQ/QZ_JSYDSYQ表的数据
                if (spb.getSqlx().indexOf("所有权") > -1) {
                    qlbh = GdExchangeUtil.insertQZTDSYQ(zd, instanceObj.getPRO_ID());
                } else {
                    qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd, instanceObj.getPRO_ID());
                }
            } else {
                qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd, instanceObj.getPRO_ID());
            }
            // qlbh holds the result of one of the two inserts above, so the right-holder rows link
            // to the right just written.
            GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(), qlbh);
        }


        return false;
    }

    @Override
    public boolean doTurnPostAfter(PfWorkFlowInstanceVo arg0) {
        return false;
    }

    /**
     * 审批结束后自动作为登记
     */
    public void doEndProject(String projectId) {
        // Writes the registration records for an approved correction. Personal registrations,
        // where djlx contains "个人", work through co-owners: one owner gets one certificate, card
        // and relation, while several owners each get a numbered copy. Other registrations write
        // one set of records straight from the approval sheet. Both paths end by flagging the
        // source certificates in ztdzh as logged out (1), which the delete and stop handlers set
        // back to 0. Most writes look for an existing row first and update it instead of
        // inserting, so running this at both the application and approval steps reuses rows.
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        Project project = projectService.getProject(projectId);
        if (project.getDjlx().indexOf("个人") > -1) {

            //国有土地使用权表
            IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
            //共用人信息表
            IGyService gyService = (IGyService) Container.getBean("gyService");
            //获取本项目的共有人信息，没有则从原项目复制
            List<GY> gyList = gyService.getGYList(projectId);
            // The co-owner list is copied from the project named in bz only when this project has
            // none. Each copy gets a fresh id and this project's id, and the list is re-read so
            // later steps see the stored rows.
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
            //土地证及使证用字段
            String js = "";

            // 单人单证 更新ghk 如果存在相同的国土证号 则不新建国土证
            // 共有人情形，为每一个共有人更新国土证
            tdzh = spb.getTdzh();
            // If there are still no co-owners after copying, one owner row is built from the
            // approval sheet's first right-holder, with type "dzyyNo", sequence 1, share 100% and
            // the full area. The list is then re-read, so that lone owner takes the single-owner
            // branch below.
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
            // Single owner. The card number ghkh is reused from a stored card matching owner name,
            // ID type, ID number and owner id; otherwise a new number is drawn from bhService.
            // Null ID fields become empty strings first, so the lookup and the saved card use the
            // same values.
            if (gyList.size() == 1) {
                String gyId = gyList.get(0).getGyid();
                //1、插入或更新zs表
                if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
                    //如果后台新增地号
                    zsService.creatZS(spb);
                } else {
                    //没有后台新增地号
                    zsService.updateZS(spb);
                }
                //2、需要查询ghk是否存在相同的五类，当前的权利人、身份证类型、身份证号，若存在，ghkh使用原有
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
                //3、若存在相同五类ghk的话，使用原有的GHKH,not 则autoGenerate
                List ghkList = ghkService.getGHK(ghk);
                // Example: a card already stored for this owner, ID and owner id gives a list of
                // size 1, so its ghkh is kept and the card is updated below. An empty list draws a
                // new number and leads to an insert.
                if (ghkList.size() > 0) {
                    GHK ghkResult = (GHK) ghkList.get(0);
                    ghkh = ghkResult.getGhkh();
                } else {
                    //4、获取新ghkh
                    ghkh = bhService.getGHKBH();
                }
                //5、创建或更新新ghk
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
                //国土证的日期取发证日期(pzrq)
                String rq;
                // The card date falls back from approval date pzrq to review date shrq to today.
                // For example, a null pzrq with shrq set gives the formatted shrq.
                if (spb.getPzrq() != null) {
                    rq = CommonUtil.formateDate(spb.getPzrq());
                } else if (spb.getShrq() != null) {
                    rq = CommonUtil.formateDate(spb.getShrq());
                } else {
                    rq = CommonUtil.getCurrStrDate();
                }
                newGHK.setRq(rq);
                //具有相同五类信息的ghk之前存在，则更新
                if (ghkList.size() > 0) {
                    //更新ghk
                    ghkService.updateGHK(newGHK);
                } else {
                    //新ghk信息insert
                    ghkService.insertGHK(newGHK);
                }
                //项目关系表
                IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
                // Single-owner relations are keyed by this project id. The multi-owner branch
                // instead keys them by owner id and keeps the project id in bgProjectId.
                ProRelation proRelation = new ProRelation();
                proRelation.setProjectId(projectId);
                proRelation.setTdzh(tdzh);
                //更正后的权利人
                proRelation.setQlr(spb.getRf1_dwmc());
                proRelation.setFzrq(CommonUtil.getCurrStrDate());
                proRelation.setDjlx("更正登记（个人）");
                proRelation.setDjh(spb.getDjh());
                proRelation.setYtdzh(spb.getZtdzh());
                //更正前的权利人
                proRelation.setYqlr(spb.getRf2_dwmc());
                if (proRelationService.getProRelation(projectId) == null) {
                    proRelationService.insertProjectRelation(proRelation);
                } else {
                    proRelationService.updateProjectRelation(proRelation);
                }

                // 插入更正登记证明专用土地证及使
                if (StringUtils.isNotEmpty(spb.getJs())) {
                    // The note is stored only when the approval sheet has text in js. It is keyed
                    // by certificate number and project id and dated with the same pzrq, shrq,
                    // today fallback as the card.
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
                //共有人多于一个
            } else if (gyList.size() > 1) {
                // Several owners: each pass gives owner i a numbered certificate, moved to the
                // owner's id, together with a note, a card and a relation. tdzh is reassigned on
                // every pass, so each number is built from the previous pass's result.
                int size = gyList.size();
                // Records whether this project's old notes were removed. This keeps the delete to
                // once per call, so notes inserted by earlier passes of this loop survive.
                boolean tdzjsCleared = false;
                // 为每个共有人各生成一个证
                for (int i = 0; i < size; i++) {
                    //1、插入或更新zs表
                    if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
                        //1.1、如果后台新增地号创建
                        zsService.creatZS(spb);
                    } else {
                        //已有地号则更新
                        zsService.updateZS(spb);
                    }
                    // The base certificate is looked up by the approval sheet's own number on each
                    // pass, not by the renumbered tdzh, so every owner starts from the same stored
                    // row before its fields are overwritten in memory.
                    ZS zs = zsService.getZSByTdzh(spb.getTdzh());
                    //1.2、用新参数去更新zs表
                    //修改地号
                    int j = i + 1;
                    if (size > 1) {
                        // The pattern matches an existing "-digit号" suffix or a final "号".
                        // Example: "X12号" becomes "X12-1号" for the first owner; on the second pass
                        // "-1号" is found and replaced, giving "X12-2号". A number with neither form
                        // is left unchanged.
                        String snipsubstr = "(-\\d号)|(号)$";
                        Pattern pattern = Pattern.compile(snipsubstr);
                        Matcher matcher = pattern.matcher(tdzh);
                        if (matcher.find()) {
                            tdzh = tdzh.replace(matcher.group(0), "-" + j + "号");
                        }
                        System.out.println(tdzh);
                        // The copy takes the owner's name and area, with the area also used as
                        // ftmj. It records the correction project id in bz and uses the owner id
                        // as its own project id.
                        zs.setQlr(gyList.get(i).getQlr());
                        zs.setSyqmj(gyList.get(i).getSyqmj());
                        zs.setFtmj(gyList.get(i).getSyqmj());
                        zs.setBz(spb.getProjectId());
                        zs.setProjectId(gyList.get(i).getGyid());
                        zs.setTdzh(tdzh);
                        // An owner certificate left by an earlier run is replaced.
                        zsService.deleteZS(gyList.get(i).getGyid(), tdzh);
                        zsService.insertZS(zs);
                        // Any row with this numbered tdzh still held under the project id itself
                        // is removed, so the owner's copy is the one that remains.
                        zsService.deleteZS(project.getProjectId(), tdzh);
                    }
                    //2、插入及使证用表(静态信息)
                    String fzrq = "";
                    if (spb.getPzrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getPzrq());
                    } else if (spb.getShrq() != null) {
                        fzrq = CommonUtil.formateDate(spb.getShrq());
                    } else {
                        fzrq = CommonUtil.getCurrStrDate();
                    }

                    // The note text depends on the ownership kind. "gtgy" names the other joint
                    // owners, "afgy" names the other share owners, "dzyyYes" uses a fixed
                    // joint-ownership sentence, and "dzyyNo" writes no note. Text from the
                    // approval sheet's js is appended after it.
                    String gylx = gyList.get(i).getGylx();
                    if (!gylx.equals("dzyyNo")) {
                        if (gylx.equals("gtgy")) {
                            js = getGTGYJS(spb.getRf1_dwmc(), gyList.get(i).getQlr());
                        } else if (gylx.equals("afgy")) {
                            js = getAFGYJS(spb.getRf1_dwmc(), gyList.get(i).getQlr(), gyList.get(i).getSyqmj());
                        } else if (gylx.equals("dzyyYes")) {
                            js = "本证所载土地使用权属于共同共有";
                        }
                        //插入使用证用表
                        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                        // Notes written by an earlier run are removed once before the first note here.
                        if (!tdzjsCleared) {
                            tdzjsService.deleteTDZJS(spb.getProjectId());
                            tdzjsCleared = true;
                        }
                        TDZJS tdzjs = new TDZJS();
                        if (StringUtils.isNotEmpty(spb.getJs())) {
                            js += spb.getJs();
                        }
                        tdzjs.setJs(js);
                        tdzjs.setProjectId(spb.getProjectId());
                        tdzjs.setTdzh(tdzh);
                        tdzjs.setJsdate(fzrq);
                        tdzjsService.insertTDZJS(tdzjs);
                    }

                    //3、然后再根据权利人信息去更新ghk表
                    sfzmtype = StringUtils.defaultString(gyList.get(i).getSfzmtype());
                    sfzmnum = StringUtils.defaultString(gyList.get(i).getSfzmnum());
                    GHK ghk = new GHK();
                    ghk.setQlr(gyList.get(i).getQlr());
                    ghk.setSfzmtype(sfzmtype);
                    ghk.setSfzmnum(sfzmnum);
                    // The card lookup and the new card both use zs.getProjectId(), which is the
                    // owner id set above. A rerun therefore finds and keeps each owner's own ghkh.
                    ghk.setProjectId(zs.getProjectId());
                    //更新之前先获取 ghkh
                    List ghkList = ghkService.getGHK(ghk);
                    if (ghkList.size() > 0) {
                        GHK ghkResult = (GHK) ghkList.get(0);
                        ghkh = ghkResult.getGhkh();
                    } else {
                        //4、生成新证号
                        ghkh = bhService.getGHKBH();
                    }
                    //5、创建或更新新ghk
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
                    // The area here is the owner's share, where the single-owner card uses the
                    // whole syqmj of the approval sheet.
                    newGHK.setMj(gyList.get(i).getSyqmj());
                    newGHK.setJbr(spb.getScr());
                    newGHK.setGhkh(ghkh);
                    newGHK.setIslogout(0);
                    newGHK.setDwdm(spb.getDwdm());
                    newGHK.setTdzh(tdzh);
                    newGHK.setSyqlx(spb.getSyqlx());
                    //国土证的日期取发证日期(pzrq)
                    String rq;
                    if (spb.getPzrq() != null) {
                        rq = CommonUtil.formateDate(spb.getPzrq());
                    } else if (spb.getShrq() != null) {
                        rq = CommonUtil.formateDate(spb.getShrq());
                    } else {
                        rq = CommonUtil.getCurrStrDate();
                    }

                    newGHK.setRq(rq);
                    //具有相同五类信息的ghk之前存在，则更新
                    if (ghkList.size() > 0) {
                        //更新ghk
                        ghkService.updateGHK(newGHK);
                    } else {
                        //新ghk信息insert
                        ghkService.insertGHK(newGHK);
                    }

                    //项目关系表
                    IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
                    ProRelation proRelation = new ProRelation();
                    // bgProjectId carries the correction project id, while the relation itself is
                    // keyed by the owner id, which deleteCoOwnerRecords later uses to remove it.
                    proRelation.setBgProjectId(projectId);
                    proRelation.setProjectId(zs.getProjectId());
                    proRelation.setTdzh(tdzh);
                    //更正后的权利人
                    proRelation.setQlr(gyList.get(i).getQlr());
                    proRelation.setFzrq(CommonUtil.getCurrStrDate());
                    proRelation.setDjlx("更正登记（个人）");
                    proRelation.setDjh(spb.getDjh());
                    proRelation.setYtdzh(spb.getZtdzh());
                    //更正前的权利人
                    proRelation.setYqlr(spb.getRf2_dwmc());
                    if (proRelationService.getProRelation(zs.getProjectId()) == null) {
                        proRelationService.insertProjectRelation(proRelation);
                    } else {
                        proRelationService.updateProjectRelation(proRelation);
                    }

                    String qlr = gyList.get(i).getQlr();
                    String djh = spb.getDjh();
                    HashMap<String, String> amap = new HashMap<String, String>();
                    amap.put("djh", djh);
                    amap.put("qlrmc", qlr);
                    IZDQLRService zdqlrService = (IZDQLRService) Container.getBean("zdqlrService");
                }
            }


            //登记卡续本
            IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
            // The renewal card is written from the approval sheet once per project, whatever the
            // number of owners.
            if (djkxbService.getDJKXB(projectId) == null) {
                djkxbService.insertDJKXB(spb);
            } else {
                djkxbService.updateDJKXB(spb);
            }

            //注销原有数据
            for (String zs : spb.getZtdzh().split(",")) {
                zsService.logoutZS(zs, 1);
            }

        } else {
            //写入各属性表数据
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            //1、zs
            //如果后台新增地号
            IZSService zsService = (IZSService) Container.getBean("zsService");
            if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
                //新增
                zsService.creatZS(spb);
            } else {
                //修改
                zsService.updateZS(spb);
            }
            //2、土地证及使
            //插入土地证及使表数据
            if (spb.getJs() != null && !spb.getJs().equals("")) {
                ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                if (tdzjsService.getTDZJSByProjectId(projectId) == null) {
                    tdzjsService.insertTDZJS(spb);
                } else {
                    tdzjsService.updateTDZJS(spb);
                }
            }
            //3、国土证
            IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
            if (ghkService.getGHK(projectId) == null) {
                ghkService.insertGHK(spb);
            } else {
                ghkService.updateGHK(spb);
            }

            //4、登记卡（个人）
            if (spb.getDjh() != null && !spb.getDjh().equals("")) {
                IDJKService djkService = (IDJKService) Container.getBean("djkService");
                // The land card is added only when no card with this djh exists yet and is never
                // updated here. A null or empty djh skips it entirely.
                if (djkService.getDJKListByDjh(spb.getDjh()).size() == 0) {
                    djkService.insertDJK(spb);
                }
            }
            //5、登记卡续本（个人）
            IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
            if (djkxbService.getDJKXB(projectId) == null) {
                djkxbService.insertDJKXB(spb);
            } else {
                djkxbService.updateDJKXB(spb);
            }
            //6、项目关系表
            IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
            if (proRelationService.getProRelation(projectId) == null) {
                proRelationService.insertProjectRelation(spb);
            } else {
                proRelationService.updateProjectRelation(spb);
            }
            //7、共有地权登记卡（个人）
            if (spb.getFtmj() > 0) {
                IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
                if (gyqdjkService.getGYQDJK(projectId) == null) {
                    gyqdjkService.insertGYQDJK(spb);
                } else {
                    gyqdjkService.updateGYQDJK(spb);
                }
                //8、如果存在相同ztdzh的共有地权登记卡则注销
                GYQDJK gyqdjk = gyqdjkService.getGYQDJKbyTdzh(spb.getZtdzh());
                if (gyqdjk != null) {
                    gyqdjk.setIslogout(1);
                    gyqdjkService.updateGYQDJK(gyqdjk);
                }
            }
            //注销源zs表
            zsService.logoutZS(spb.getZtdzh(), 1);
            //9、注销源GHKH
            ghkService.logoutGHK(spb.getZtdzh());
            String qlr = spb.getRf1_dwmc();
            String djh = spb.getDjh();
            spb.getTdzh();
            HashMap<String, String> amap = new HashMap<String, String>();
            amap.put("djh", djh);
            amap.put("qlrmc", qlr);
            IZDQLRService zdqlrService = (IZDQLRService) Container.getBean("zdqlrService");
        }

    }

    /**
     * 针对 个人情形 用于更正登记证明的 土地证及时专用 权利情况
     *
     * @param qlr    该地块下的所有权利人
     * @param curQlr 当前 待更正权利人
     * @return 排除该权利人外的其他权利人 与其共有
     */
    private String getGTGYJS(String qlr, String curQlr) {
        // All commas and enumeration commas are first turned into full-width commas, so with two
        // or more names the full-width branch handles the list. A separator is appended so the
        // current owner can be removed as "name，" wherever it sits, and the leftover trailing
        // separator is then cut. Example: "A、B、C" with curQlr "B" becomes "A，B，C，", then "A，C，",
        // then "A，C". A single name with no separator leaves otherQlr empty.
        String otherQlr = "";
        // Quoting makes the owner name literal in the regex passed to replaceFirst, so dots or
        // brackets in a name are not read as pattern syntax.
        curQlr = Pattern.quote(curQlr);
        //先统一所有权利人分割符
        qlr = qlr.replaceAll(",", "，");
        qlr = qlr.replaceAll("、", "，");
        if (qlr.indexOf(",") > 0) {
            //以逗号作为结尾符
            qlr = qlr + ",";
            otherQlr = qlr.replaceFirst(curQlr + ",", "");
            if (otherQlr.endsWith(",")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("，") > 0) {
            //以逗号作为结尾符
            qlr = qlr + "，";
            otherQlr = qlr.replaceFirst(curQlr + "，", "");
            if (otherQlr.endsWith("，")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("、") > 0) {
            //以顿号作为结尾符
            qlr = qlr + "、";
            otherQlr = qlr.replaceFirst(curQlr + "、", "");
            if (otherQlr.endsWith("、")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        }

        // The other owners' names are placed inside a fixed sentence ending in joint ownership. An
        // empty otherQlr leaves nothing between the fixed parts.
        String js = "本证所载土地使用权人权利与" + otherQlr + "共有。属于共同共有。";
        return js;
    }

    /**
     * 针对 个人情形 用于更正登记证明的 土地证及时专用 权利情况
     *
     * @param qlr    该地块下的所有权利人
     * @param curQlr 当前 待更正权利人
     * @return 排除该权利人外的其他权利人 与其共有
     */
    private String getAFGYJS(String qlr, String curQlr, Double syqmj) {
        // Removes the current owner from the list exactly as getGTGYJS does, with the same
        // separator normalising and trailing-separator steps. Only the closing sentence differs.
        String otherQlr = "";
        curQlr = Pattern.quote(curQlr);
        //先统一所有权利人分割符
        qlr = qlr.replaceAll(",", "，");
        qlr = qlr.replaceAll("、", "，");
        if (qlr.indexOf(",") > 0) {
            //以逗号作为结尾符
            qlr = qlr + ",";
            otherQlr = qlr.replaceFirst(curQlr + ",", "");
            if (otherQlr.endsWith(",")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("，") > 0) {
            //以逗号作为结尾符
            qlr = qlr + "，";
            otherQlr = qlr.replaceFirst(curQlr + "，", "");
            if (otherQlr.endsWith("，")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("、") > 0) {
            //以顿号作为结尾符
            qlr = qlr + "、";
            otherQlr = qlr.replaceFirst(curQlr + "、", "");
            if (otherQlr.endsWith("、")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        }

        // Example: qlr "A，B" with curQlr "A" becomes "A，B，", then "B，", then "B", giving a
        // sentence that shares the right with B by shares.
        String js = "本证所载土地使用权人权利与" + otherQlr + "共有。属于按份共有。";
        return js;
    }
}
