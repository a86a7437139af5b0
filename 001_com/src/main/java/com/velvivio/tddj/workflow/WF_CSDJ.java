/*
 * Handles workflow events for one kind of registration project, where each hook finds its records
 * through the project id carried by the workflow instance and gets its services by bean name from
 * Container. Before a turn, doTurnBefore checks the current activity and returns a message. After
 * a turn, doTurnAfter builds or refreshes the project's SPB record from its SQB, and at three
 * activities calls doEndProject, which copies the SPB into the ZS, GY, GHK, TDZJS, DJK, DJKXB,
 * relation and CF tables. On completion, doTurnOverAfter marks the project finished and exports it
 * through GdExchangeUtil; deleting or stopping an instance removes rows keyed by the project id.
 * The class holds no fields, so hooks share data only through those stored records, and every
 * boolean hook returns false.
 */
package com.velvivio.tddj.workflow;

import cn.syvatec.exchange.cxf.services.CheckTransformService;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_ZD;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.services.interf.ICFService;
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
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.GY;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TDZJS;
import com.velvivio.tddj.vo.ZS;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class WF_CSDJ implements WorkFlowEvent {

    @Override
    public boolean doTurnAfter(PfWorkFlowInstanceVo instanceVo, PfActivityVo activityVo) {
        return false;
    }

    /**
     * Picks its work by the exact description text PlatUtil returns for this project and activity
     * definition. A description that matches no branch changes nothing, and neither does "批准". msg
     * is never reassigned, so the result is always the empty string.
     */
    @Override
    public String doTurnAfter(WfInstance instanceObj, WfActivity wfac, String userid) {
        String msg = "";
        String projectId = instanceObj.getPRO_ID();
        String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
        // At "申请" the SPB is built from the SQB only when it does not exist yet. An existing SPB
        // is signed again and gets its tdzh recomputed, but it is not read from the SQB again,
        // unlike the "地籍调查" branch.
        if (remark.equals("申请")) {
            ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
            SQB sqb = sqbService.getSQB(projectId);
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            if (spb == null) {
                spb = new SPB();
                spb = spbService.readSQB(spb, sqb);
                CommonUtil.SetSpbSign(spb, projectId, userid);
                IGyService gyService = (IGyService) Container.getBean("gyService");
                List gyList = gyService.getGYList(projectId);
                // With more than one GY row, the SPB tdzh becomes the owners' numbers joined by
                // ";": tdzh values A, B and C give "A;B;C". While the accumulator is still "", the
                // next value replaces it, so a leading empty value is dropped ("" then "B" gives
                // "B"). With a single GY row the SPB keeps its own tdzh.
                if (gyList.size() > 1) {
                    String tdzh = "";
                    for (Object o : gyList) {
                        if ("".equals(tdzh)) {
                            tdzh = ((GY) o).getTdzh();
                        } else {
                            tdzh = tdzh + ";" + ((GY) o).getTdzh();
                        }
                    }
                    spb.setTdzh(tdzh);
                }
                // The insert has to come before doEndProject, which reads this SPB back by project
                // id and dereferences it from its first steps on.
                spbService.insertSPB(spb);
            } else {
                PlatUtil.getWfremarkByProjectId(projectId);
                CommonUtil.SetSpbSign(spb, projectId, userid);
                IGyService gyService = (IGyService) Container.getBean("gyService");
                List gyList = gyService.getGYList(projectId);
                // This is the same join as on the create path, so every pass through "申请"
                // recomputes the tdzh from the current GY rows.
                if (gyList.size() > 1) {
                    String tdzh = "";
                    for (Object o : gyList) {
                        if ("".equals(tdzh)) {
                            tdzh = ((GY) o).getTdzh();
                        } else {
                            tdzh = tdzh + ";" + ((GY) o).getTdzh();
                        }
                    }
                    spb.setTdzh(tdzh);
                }
                spbService.updateSPB(spb);
            }
            // This runs after the SPB write, so the cascade copies the signed record and the
            // joined tdzh.
            doEndProject(projectId);
        } else if (remark.equals("地籍调查")) {
            ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
            SQB sqb = sqbService.getSQB(projectId);
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            if (spb == null) {
                spb = new SPB();
                spb = spbService.readSQB(spb, sqb);
                spbService.insertSPB(spb);
            } else {
                spb = spbService.readSQB(spb, sqb);
                spbService.updateSPB(spb);
            }
            doEndProject(projectId);
        } else if (remark.equals("经办")) {
            ISPBService spbService = (ISPBService) Container.getBean("spbService");
            SPB spb = spbService.getSPB(projectId);
            CommonUtil.SetSpbSign(spb, projectId, userid);
            spbService.updateSPB(spb);
        } else if (remark.equals("审核")) {
            // At "审核" the cascade runs again on the stored SPB without changing it first.
            doEndProject(projectId);
        } else if (remark.equals("批准")) {
        }
        return msg;
    }

    @Override
    public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    /**
     * Deletes the project's rows from the project, SJD and SJD material, SQB, SPB, DJK, DJKXB,
     * GYTDSYZ, JTTDSYZ, JTTDSUZ, TDZJS, GHK, GYQDJK and relation tables, and the tddj link through
     * BdcDAO. Every delete is keyed only by the project id, and the method returns false after the
     * last one.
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
        sqbService.deleteSQB(projectId);
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        spbService.deleteSPB(projectId);
        IDJKService djkService = (IDJKService) Container.getBean("djkService");
        djkService.deleteDJK(projectId);
        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
        djkxbService.deleteDJKXB(projectId);
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        gytdsyzService.deleteGYTDSYZ(projectId);
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        jttdsyzService.deleteJTTDSYZ(projectId);
        IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
        jttdsuzService.deleteJTTDSUZ(projectId);
        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
        tdzjsService.deleteTDZJS(projectId);
        IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
        ghkService.deleteGHK(projectId);
        IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
        gyqdjkService.deleteGYQDJK(projectId);
        //关系表
        IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
        proRelationService.deleteProjectRelation(projectId);
        IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
        bdcDAO.deleteTddjByTddjProid(projectId);
        return false;
    }

    @Override
    public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    /**
     * Unlike doDelAfter, this keeps the project, SJD, SQB, SPB and GYQDJK rows and removes only
     * the rows listed below, so the project's own records remain after a stop.
     */
    @Override
    public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {
        String projectId = instanceObj.getProId();
        //删除中间表中相关信息
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
        IDJKService djkService = (IDJKService) Container.getBean("djkService");
        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
        IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
        IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
        gytdsyzService.deleteGYTDSYZ(projectId);
        jttdsyzService.deleteJTTDSYZ(projectId);
        jttdsuzService.deleteJTTDSUZ(projectId);
        djkService.deleteDJK(projectId);
        djkxbService.deleteDJKXB(projectId);
        ghkService.deleteGHK(projectId);
        tdzjsService.deleteTDZJS(projectId);
        proRelationService.deleteProjectRelation(projectId);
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
     * Builds the returned message in stages that stop early. At "申请" a duplicate sqsbh comes
     * first, then the limit-field check, and only if that leaves a blank message, the transform
     * check for flagged projects.
     */
    @Override
    public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
        String projectId = instanceObj.getPRO_ID();
        String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
        // projecttype, which comes from the workflow definition's remark, and the activity
        // description are the two keys passed to both field checks below.
        String projecttype = PlatUtil.getWfremark(wdid);
        String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());
        ILimitFieldService limitFieldService = (ILimitFieldService) Container.getBean("limitFieldService");
        ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
        // The SQB is read for every activity, but only the "申请" duplicate check uses it.
        SQB sqb = sqbService.getSQB(projectId);
        if (remark.equals("申请")) {
            String sqsbh = sqb.getSqsbh();
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("sqsbh", sqsbh);
            List<SQB> list1 = sqbService.getSqbList(map);
            // Counts SQB rows that share this sqsbh. A list of size 1 passes, while size 2 or more
            // returns "编号重复" at once and skips both field checks.
            if (list1.size() > 1) {
                return "编号重复";
            }
        }
        String msg = limitFieldService.checkLimitField(projecttype, remark, projectId);
        String workflowName = PlatUtil.getWfremarkByProjectId(instanceObj.getPRO_ID());
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        Project project = projectService.getProject(instanceObj.getPRO_ID());
        // The transform check runs only when the workflow name passes CommonUtil.isjgsb, the
        // project exists with issb exactly "is", and the limit-field message is blank. Its result
        // then replaces msg, so what it returns is what the method returns.
        if (StringUtils.isNotBlank(workflowName) && CommonUtil.isjgsb(workflowName)
                && project != null && StringUtils.isNotBlank(project.getIssb()) && StringUtils.equals(project.getIssb(), "is") && StringUtils.isBlank(msg)) {
            CheckTransformService checkTransformService = (CheckTransformService) Container.getBean("checkTransformService");
            msg = checkTransformService.checkTransformField(projecttype, remark, projectId);
        }
        return msg;
    }

    @Override
    public String doTurnBefore(PfWorkFlowInstanceVo instanceVo, PfActivityVo activityVo) {
        return "";
    }

    /**
     * Marks the project finished at the current time, then exports it through GdExchangeUtil. The
     * QZ_ZD that insertQzZD returns is passed into the later rights and owner inserts, so the zone
     * row has to be created before them.
     */
    @Override
    public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        projectService.finishProject(instanceObj.getPRO_ID(), CommonUtil.getCurrTime());
        PlatUtil.getWfremarkByProjectId(instanceObj.getPRO_ID());
        Project project = projectService.getProject(instanceObj.getPRO_ID());
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(instanceObj.getPRO_ID());
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());
        QZ_ZD zd = GdExchangeUtil.insertQzZD(project);//插入宗地
        GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());
        // A non-blank fcjjh on the SJD switches to the three update calls. Otherwise new rows are
        // inserted, starting with the "cs"-tagged row.
        if (StringUtils.isNotBlank(sjd.getFcjjh())) {
            GdExchangeUtil.updateQZFDCQ2(instanceObj.getPRO_ID());//更新房产权
            GdExchangeUtil.updateQZH(instanceObj.getPRO_ID());//更新权证号
            GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());//更新证书附表
        } else {
            GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(), "cs");//证书附表
            String qlbh = "";
            // The rights table follows the SPB qsxz: text containing "所有权" goes to insertQZTDSYQ,
            // and anything else, including a blank qsxz, goes to insertQZJSYDSYQ. Either call
            // returns the qlbh that links the owner rows inserted next.
            if (StringUtils.isNotBlank(spb.getQsxz())) {
                if (spb.getQsxz().indexOf("所有权") > -1) {
                    qlbh = GdExchangeUtil.insertQZTDSYQ(zd, instanceObj.getPRO_ID());//证书权利表
                } else {
                    qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd, instanceObj.getPRO_ID());//证书权利表
                }
            } else {
                qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd, instanceObj.getPRO_ID());//证书权利表
            }

            GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(), qlbh);//证书权利人
        }
        return false;
    }

    @Override
    public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    /**
     * 更新审批、证书、归户卡等各表信息
     */
    public void doEndProject(String projectId) {
        // Callers must have saved the SPB first, because it is read here and dereferenced
        // throughout. Since this method reruns at several activities, almost every write is
        // create-or-update: ZS by tdzh, DJK by djh, DJKXB and relation by project id, and GHK by
        // owner lookup.
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        //查询审批表中单位信息
        SPB spb = spbService.getSPB(projectId);
        GdExchangeUtil.insertSPXX(projectId);//插入审批信息
        //查询共有表中单位信息
        IGyService gyService = (IGyService) Container.getBean("gyService");
        List<GY> gyList = gyService.getGYList(projectId);
        String sfzmtype = "";
        String sfzmnum = "";
        String ghkh = "";
        String tdzh = "";
        // js carries over between loop passes. An owner whose gylx is none of "gtgy", "afgy",
        // "dzyyYes" or "dzyyNo" gets the previous owner's note, or "" on the first pass.
        String js = "";

        tdzh = spb.getTdzh();
        IZSService zsService = (IZSService) Container.getBean("zsService");
        IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
        IBHService bhService = (IBHService) Container.getBean("bhService");
        // With no GY rows, a single owner is made from the SPB rf1 fields with type "dzyyNo",
        // sequence 1 and share "100%", then saved. On later calls that row exists, so the
        // per-owner branch runs and, being "dzyyNo", writes no note.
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
            // The ZS is matched by the SPB tdzh: if none is found, one is created from the SPB,
            // otherwise the existing one is refreshed from it.
            if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
                zsService.creatZS(spb);//在证书表中插入一条数据
            } else {
                zsService.updateZS(spb);//更新证书表
            }

            // Null sfzm values become "", so both the GHK lookup and the stored card use empty
            // strings rather than null.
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
            // The owner card is tied to the generated GY id, not to the project id.
            ghk.setProjectId(gyId);
            List ghkList = ghkService.getGHK(ghk);
            // An existing card keeps its ghkh, otherwise bhService issues a new number. The same
            // list size decides between update and insert further down.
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
            //权属来源
            newGHK.setSyqlx(spb.getSyqlx());
            //过户日期
            String rq;
            // The date falls back from pzrq to shrq to today's date string. For example, with pzrq
            // null and shrq set, the formatted shrq is used.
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
            // A non-blank SPB js is stored as one TDZJS note under the SPB tdzh, dated by the same
            // pzrq, shrq, today fallback.
            if (spb.getJs() != null && !spb.getJs().trim().equals("")) {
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
                tdzjsService.insertTDZJS(tdzjs);
            }

        } else {
            int size = gyList.size();
            boolean tdzjsCleared = false;
            for (int i = 0; i < size; i++) {
                if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
                    zsService.creatZS(spb);//在证书表中插入一条数据
                } else {
                    zsService.updateZS(spb);//更新证书表
                }
                // With a single owner this zs is used as read, so its projectId keys the owner
                // card below. With several owners it is rewritten with the owner's fields first.
                ZS zs = zsService.getZSByTdzh(spb.getTdzh());
                int j = i + 1;
                // With several owners the ZS read above is a template. It is inserted once per
                // owner with that owner's tdzh and qlr, projectId set to the owner's gyid and bz
                // set to the project id, in place of an owner certificate left by an earlier run.
                // deleteZS is then called with the project id and the SPB tdzh, so every pass runs
                // create-or-update, insert and delete again.
                if (size > 1) {
                    zs.setTdzh(gyList.get(i).getTdzh());
                    zs.setQlr(gyList.get(i).getQlr());
                    zs.setBz(spb.getProjectId());
                    zs.setProjectId(gyList.get(i).getGyid());
                    zsService.deleteZS(gyList.get(i).getGyid(), gyList.get(i).getTdzh());
                    zsService.insertZS(zs);
                    zsService.deleteZS(projectId, tdzh);
                }
                // This date uses the same pzrq, shrq, today fallback as the card date below.
                String fzrq = "";
                if (spb.getPzrq() != null) {
                    fzrq = CommonUtil.formateDate(spb.getPzrq());
                } else if (spb.getShrq() != null) {
                    fzrq = CommonUtil.formateDate(spb.getShrq());
                } else {
                    fzrq = CommonUtil.getCurrStrDate();
                }

                // "dzyyNo" owners get no note. Each of the other three known types produces its
                // note text, filed under the owner's tdzh when there are several owners.
                String gylx = gyList.get(i).getGylx();
                if (!gylx.equals("dzyyNo")) {

                    if (gylx.equals("gtgy")) {
                        // Both helpers take the SPB rf1_dwmc as the full owner list and remove
                        // this owner's name from it.
                        js = getGTGYJS(spb.getRf1_dwmc(),
                                gyList.get(i).getQlr());
                    } else if (gylx.equals("afgy")) {
                        js = getAFGYJS(spb.getRf1_dwmc(),
                                gyList.get(i).getQlr(), gyList.get(i).getSyqmj());
                    } else if (gylx.equals("dzyyYes")) {
                        js = "本证所载土地使用权属于共同共有";
                    }

                    ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
                    // Notes written by an earlier run are removed once before the first note here.
                    if (!tdzjsCleared) {
                        tdzjsService.deleteTDZJS(spb.getProjectId());
                        tdzjsCleared = true;
                    }
                    TDZJS tdzjs = new TDZJS();
                    tdzjs.setJs(js);
                    tdzjs.setProjectId(spb.getProjectId());
                    if (size == 1) {
                        tdzjs.setTdzh(tdzh);
                    } else {
                        tdzjs.setTdzh(gyList.get(i).getTdzh());
                    }
                    tdzjs.setJsdate(fzrq);
                    tdzjsService.insertTDZJS(tdzjs);
                }

                // defaultString maps null to "", matching how the no-GY path handles empty values.
                sfzmtype = StringUtils.defaultString(gyList.get(i).getSfzmtype());
                sfzmnum = StringUtils.defaultString(gyList.get(i).getSfzmnum());
                GHK ghk = new GHK();
                ghk.setQlr(gyList.get(i).getQlr());
                ghk.setSfzmtype(sfzmtype);
                ghk.setSfzmnum(sfzmnum);
                // When there are several owners, zs.getProjectId() was set to this owner's gyid
                // above, so each owner gets its own card.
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
                // The area comes from this owner's own syqmj rather than from the SPB total.
                newGHK.setMj(gyList.get(i).getSyqmj());
                newGHK.setJbr(spb.getScr());
                newGHK.setGhkh(ghkh);
                newGHK.setIslogout(0);
                newGHK.setDwdm(spb.getDwdm());
                if (size == 1) {
                    newGHK.setTdzh(tdzh);
                } else {
                    newGHK.setTdzh(gyList.get(i).getTdzh());
                }
                //权属来源
                newGHK.setSyqlx(spb.getSyqlx());
                //过户日期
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
            }
        }


        //插入或更新登簿卡
        if (spb.getDjh() != null && !spb.getDjh().equals("")) {
            IDJKService djkService = (IDJKService) Container.getBean("djkService");
            // The DJK is looked up by djh and written from the SPB. A null or empty djh skips both
            // the DJK and the DJKXB writes.
            if (djkService.getDJKByDjh(spb.getDjh()) == null) {
                djkService.insertDJK(spb);
            } else {
                djkService.updateDJK(spb);
            }
        }
        //插入或更新登簿卡副表
        if (spb.getDjh() != null && !spb.getDjh().equals("")) {
            IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
            // Although it is guarded by djh, the DJKXB row is matched by project id rather than by
            // djh.
            if (djkxbService.getDJKXB(projectId) == null) {
                djkxbService.insertDJKXB(spb);
            } else {
                djkxbService.updateDJKXB(spb);
            }
        }
        //更新关系表
        IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
        // The relation row is written whether or not djh is set, and it is matched by project id.
        if (proRelationService.getProRelation(projectId) == null) {
            proRelationService.insertProjectRelation(spb);
        } else {
            proRelationService.updateProjectRelation(spb);
        }
        String qlr = spb.getRf1_dwmc();
        String djh = spb.getDjh();
        tdzh = spb.getTdzh();
        HashMap<String, String> amap = new HashMap<String, String>();
        amap.put("djh", djh);
        amap.put("qlrmc", qlr);
        //更新查封信息
        IZDQLRService zdqlrService = (IZDQLRService) Container.getBean("zdqlrService");
        ICFService cfService = (ICFService) Container.getBean("cfService");
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Selects "预查封" CF records on this djh whose isjf is not 1. The isjf entry holds a
        // condition expression in which nvl counts a null isjf as 0.
        map.put("isjf", "nvl(a.isjf,0) <> 1");
        map.put("cflx", "预查封");
        map.put("djh", spb.getDjh());
        List<Object> cfList = cfService.expCf(map);
        // Each matching seal record gets the SPB tdzh appended after ";". For example, "T1"
        // becomes "T1;T2", and an empty value becomes just "T2". A number that an earlier call of
        // this method appended is not appended again.
        for (Object o5 : cfList) {
            String tdzhTemp = ((CF) o5).getTdzh();
            if ((";" + tdzhTemp + ";").contains(";" + spb.getTdzh() + ";")) {
                continue;
            }
            if (StringUtils.isNotEmpty(tdzhTemp)) {
                tdzhTemp = tdzhTemp + ";" + spb.getTdzh();
            } else {
                tdzhTemp = spb.getTdzh();
            }
            ((CF) o5).setTdzh(tdzhTemp);
            cfService.updateCF((CF) o5);//更新土地证号
        }
        // Only when the djh search finds nothing is the SQB contract number hth tried. With an
        // empty hth the map is just cleared and cfList stays the empty list, so the loop below
        // does nothing.
        if (cfList == null || cfList.size() == 0) {
            ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
            SQB sqb = sqbService.getSQB(projectId);
            map.clear();
            if (StringUtils.isNotEmpty(sqb.getHth())) {
                map.put("isjf", "nvl(a.isjf,0) <> 1");
                map.put("cflx", "预查封");
                map.put("hth", sqb.getHth());
                cfList = cfService.expCf(map);
            }

            for (Object o5 : cfList) {
                String tdzhTemp = ((CF) o5).getTdzh();
                // This uses the same check and append as the djh loop. A record holding "T1;T2" is
                // left alone for SPB tdzh "T2", because ";T1;T2;" contains ";T2;".
                if ((";" + tdzhTemp + ";").contains(";" + spb.getTdzh() + ";")) {
                    continue;
                }
                if (StringUtils.isNotEmpty(tdzhTemp)) {
                    tdzhTemp = tdzhTemp + ";" + spb.getTdzh();
                } else {
                    tdzhTemp = spb.getTdzh();
                }
                ((CF) o5).setTdzh(tdzhTemp);
                cfService.updateCF((CF) o5);//更新土地证号
            }
        }

    }


    /**
     * 共同共有时的记事：本证所载土地使用权人权利与其他权利人共有。属于共同共有。
     */
    private String getGTGYJS(String qlr, String curQlr) {
        // qlr must be non-null, since replaceAll is called on it. Commas and "、" are first turned
        // into "，", so the "，" branch does the work. For example, "A,B、C" with curQlr "B" becomes
        // "A，B，C，", replaceFirst drops "B，", and removing the trailing mark leaves "A，C".
        String otherQlr = "";
        qlr = qlr.replaceAll(",", "，");
        qlr = qlr.replaceAll("、", "，");
        // A separator counts only after the first character. With none, otherQlr stays "" and the
        // note names nobody. If curQlr is not in the list, the whole list is kept. replaceFirst
        // treats curQlr as a regular expression.
        if (qlr.indexOf(",") > 0) {
            qlr = qlr + ",";
            otherQlr = qlr.replaceFirst(curQlr + ",", "");
            if (otherQlr.endsWith(",")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("，") > 0) {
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

        String js = "本证所载土地使用权人权利与"
                + otherQlr
                + "共有。属于共同共有。";

        return js;
    }

    /**
     * 按份共有时的记事：本证所载土地使用权人权利与其他权利人共有。属于按份共有。
     */
    private String getAFGYJS(String qlr, String curQlr, Double syqmj) {
        // Finds the other owners with the same separator normalising and replaceFirst steps as
        // getGTGYJS. For example, "A、B" with curQlr "A" gives "B". Only the closing words of the
        // note differ.
        String otherQlr = "";
        qlr = qlr.replaceAll(",", "，");
        qlr = qlr.replaceAll("、", "，");
        if (qlr.indexOf(",") > 0) {
            qlr = qlr + ",";
            otherQlr = qlr.replaceFirst(curQlr + ",", "");
            if (otherQlr.endsWith(",")) {
                otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
            }
        } else if (qlr.indexOf("，") > 0) {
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
        String js = "本证所载土地使用权人权利与"
                + otherQlr
                + "共有。属于按份共有。";
        return js;
    }
}
