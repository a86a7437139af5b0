/*
 * Workflow event hooks for a project. Each hook reads the project id from the workflow instance
 * and gets its services from the Spring Container by bean name, so nothing is kept between calls.
 * Before a turn it checks that each FGINFO record has FGZ rows. After a turn at the 审核 activity it
 * fills in a missing FGZ number, writes the split area into the DJKXB and TDZJS texts, and signs
 * the SPB. Deletion cascades through the project's records, completion marks the project finished,
 * and the remaining hooks only return false or null.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TDZJS;

import java.util.List;

public class WF_FGDJ implements WorkFlowEvent {
    public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
        return false;
    }

    public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
        // Removes the project's records one service at a time: project, SJD and SJDCL, SPB, DJK,
        // DJKXB, FGZ and FGINFO, GYTDSYZ, TDZJS and finally the Bdc data. If one call throws, the
        // calls after it do not run.
        String projectId=instanceObj.getProId();
        //删除项目信息
        IProjectService projectService=(IProjectService)Container.getBean("projectService");
        projectService.deleteProject(projectId);
        ISJDService sjdService=(ISJDService)Container.getBean("sjdService");
        sjdService.deleteSJD(projectId);
        sjdService.deleteSJDCL(projectId);
        ISPBService spbService=(ISPBService)Container.getBean("spbService");
        spbService.deleteSPB(projectId);
        IDJKService djkService=(IDJKService)Container.getBean("djkService");
        djkService.deleteDJK(projectId);

        IDJKXBService djkxbService=(IDJKXBService)Container.getBean("djkxbService");
        djkxbService.deleteDJKXB(projectId);

        IFGZService fgzService=(IFGZService)Container.getBean("fgzService");
        IFGINFOService fginfoService=(IFGINFOService)Container.getBean("fginfoService");
        List<FGINFO> fginfoList= fginfoService.getFGINFOList(projectId);
        // Each FGINFO carries its own project id. FGZ rows are deleted through an FGZ example that
        // holds only that id, and then the FGINFO rows for that id are deleted.
        for(FGINFO fginfo:fginfoList){
            FGZ fgz=new FGZ();
            fgz.setProjectId(fginfo.getProjectId());
            fgzService.deleteFGZ(fgz);
            fginfoService.deleteFGINFOByProjectID(fginfo.getProjectId());
        }
        // With no FGINFO rows, the same two deletions run once against the workflow's own project
        // id.
        if(fginfoList==null||fginfoList.size()==0){
            FGZ fgz=new FGZ();
            fgz.setProjectId(projectId);
            fgzService.deleteFGZ(fgz);
            fginfoService.deleteFGINFOByProjectID(projectId);
        }
        IGytdsyzService gytdsyzService=(IGytdsyzService)Container.getBean("gytdsyzService");
        gytdsyzService.deleteGYTDSYZ(projectId);

        ITDZJSService tdzjsService=(ITDZJSService)Container.getBean("tdzjsService");
        tdzjsService.deleteTDZJS(projectId);
        IBdcDAO bdcDAO=(IBdcDAO)Container.getBean("BdcDAO");
        bdcDAO.deleteTddjByTddjProid(projectId) ;//删除业务地籍信息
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
        String msg="";
        //取出proid，通过wfacdefineid取得活动描述
        String oldProjectId="";
        String projectId = instanceObj.getPRO_ID();
        // The activity description, not its definition id, decides what runs. Only the 审核 activity
        // does any work in this hook.
        String remark= PlatUtil.getActivityDesc(projectId,wfac.getWfacdefineid());
        if(remark.equals("审核")){
            //第一条分割证没有证号时生成、更新证号
            IFGZService fgzService=(IFGZService)Container.getBean("fgzService");
            List list=fgzService.getFGZByProjectID(projectId);
            FGZ fgz=new FGZ();
            // When no FGZ exists, the empty-number check runs against a newly built FGZ. Otherwise
            // only the first row's number is tested, and updateFGZH is given just the project id.
            if(list.size()>0) fgz= (FGZ) list.get(0);
            if (fgz.getFgzh() == null || fgz.getFgzh().equals("")) {
                fgzService.updateFGZH(projectId);
            }
            //用分割面积替换记事内容中的fgmj
            IFGINFOService fginfoService=(IFGINFOService)Container.getBean("fginfoService");
            // The project's single FGINFO supplies the split area and ztdzh. Without it, neither
            // DJKXB nor TDZJS is touched.
            FGINFO fginfo = fginfoService.getFGINFO(projectId);
            if(fginfo!=null){
                    //更新地籍调查表
                    IDJKXBService djkxbService=(IDJKXBService)Container.getBean("djkxbService");
                    DJKXB djkxb=djkxbService.getDJKXB(projectId);
                    if(djkxb!=null){
                        String xbnr=djkxb.getDjjs();
                        // Every occurrence of the text fgmj in the record is replaced with the
                        // split area as text. A record without fgmj, or with no split area to
                        // insert, is saved unchanged.
                        if(xbnr!=null&&fginfo.getFgmj()!=null){
                            xbnr=xbnr.replaceAll("fgmj",fginfo.getFgmj().toString());
                        }
                        djkxb.setDjjs(xbnr);
                        djkxbService.updateDJKXB(djkxb);
                    }
                    //更新宗地簿
                    ITDZJSService tdzjsService=(ITDZJSService)Container.getBean("tdzjsService");
                    // TDZJS is found by the FGINFO's ztdzh together with the project id.
                    TDZJS tdzjs=tdzjsService.getTDZJS(fginfo.getZtdzh(),projectId);
                    if(tdzjs!=null){
                        String js=tdzjs.getJs();
                        if(fginfo.getFgmj()!=null){
                            // Same substitution as in DJKXB. For example, a js of "面积fgmj" with a
                            // fgmj whose text is 120.5 becomes "面积120.5".
                            js=js.replaceAll("fgmj",fginfo.getFgmj().toString());
                        }
                        tdzjs.setJs(js);
                        tdzjsService.updateTDZJS(tdzjs);
                    }
            }
        }
        // Signing follows the split updates in the same turn. SetSpbSign receives the SPB, the
        // project id and the turning user, and the SPB is saved afterwards so whatever it set is
        // persisted.
        if(remark.equals("审核")){
            ISPBService spbService=(ISPBService)Container.getBean("spbService");
            SPB spb=spbService.getSPB(projectId);
            CommonUtil.SetSpbSign(spb,projectId,userid);
            spbService.updateSPB(spb);
        }
        return msg;
    }

    public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
        return false;
    }

    public boolean doTurnBackAfter(PfWorkFlowInstanceVo instanceObj, PfActivityVo activityObj) {
        return false;
    }

    public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
        // Stamps the project finished with the current time from CommonUtil once the workflow is
        // turned over.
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
        // Stays empty unless some FGINFO has no FGZ rows. It is only ever set, never cleared, so
        // one missing split is enough. For example, with two FGINFO rows where only the second
        // lacks FGZ, the message is still returned.
        String returnVul="";
        String projectId = instanceObj.getPRO_ID();
        IFGINFOService fginfoService=(IFGINFOService)Container.getBean("fginfoService");
        IFGZService fgzService=(IFGZService)Container.getBean("fgzService");
        List<FGINFO> fginfoList= fginfoService.getFGINFOList(projectId);
        for(FGINFO fginfo:fginfoList){
            String projectid=fginfo.getProjectId();
            List fgzList=fgzService.getFGZByProjectID(projectid);
            if(fgzList==null||fgzList.size()==0)
                returnVul="请您分割后再转发！";
        }
        return returnVul;
    }

    public String doTurnBefore(PfWorkFlowInstanceVo instanceObj, PfActivityVo activityObj) {
        // This overload returns null rather than an empty message.
        return null;
    }
}
