/*
 * Runs the workflow hooks for a cancellation registration, with each service fetched from the
 * Spring Container on every call and nothing kept between calls. Before a step, it validates
 * fields for the business type and node. After the "注销登记" node, it creates or refreshes the
 * approval record (SPB) from the application (SQB). When the flow finishes, it cancels the
 * certificates named in the SPB, flags the registry, planning and relation tables as logged out,
 * and archives the project. On deletion, it restores the states of those certificates and then
 * removes the project's rows; the remaining platform hooks only return false or null.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_ZD;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.DJKXBService;
import com.velvivio.tddj.services.ZSService;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.services.interf.IGYQDJKService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ILimitFieldService;
import com.velvivio.tddj.services.interf.IProRelationService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IZSDYLEVELService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.GYQDJK;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.ProRelation;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TDZJS;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.Tddj_BdcRelation;
import com.velvivio.tddj.vo.ZSDYLEVEL;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 注销登记工作流触发方法
 * 
 */
public class WF_ZXDJ implements WorkFlowEvent{

	/**
	 * 办理前触发方法
	 */
	public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
		String projectId=instanceObj.getPRO_ID(); //获取项目ID
		String wdid = instanceObj.getWORKFLOW_DEFINITION_ID(); //获取工作流定义ID
		// The business type comes from the workflow definition's remark. Together with the node
		// description, it selects which fields checkLimitField validates, and that method's
		// returned string becomes this hook's result.
		String projecttype=PlatUtil.getWfremark(wdid); //获取业务类型
		String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid());//获取节点描述信息
		ILimitFieldService limitFieldService = (ILimitFieldService)Container.getBean("limitFieldService");
		return limitFieldService.checkLimitField(projecttype, remark,projectId);  //校验实体信息
	}
	
	/**
	 * 注销登记审批节点触发方法
	 */
	public String doTurnAfter(com.velvivio.tddj.workflow.WfInstance instanceObj, com.velvivio.tddj.workflow.WfActivity wfac, String userid) {
		String projectId=instanceObj.getPRO_ID(); //获取项目ID
		String remark = PlatUtil.getActivityDesc(projectId, wfac.getWfacdefineid()); //获取节点描述信息
		// Only a node whose description equals "注销登记" exactly writes approval data; any other node
		// returns "" with no side effects.
		if(remark.equals("注销登记")){
			ISQBService sqbService=(ISQBService)Container.getBean("sqbService");
			SQB sqb=sqbService.getSQB(projectId);
			ISPBService spbService=(ISPBService)Container.getBean("spbService");
			SPB spb=spbService.getSPB(projectId);
			// With no SPB yet, a new one gets the signer fields and is filled from the SQB by
			// readSQB before the insert. An existing SPB only has its signer fields refreshed and
			// saved.
			if(spb==null){
				spb=new SPB();
				CommonUtil.SetSpbSign(spb,projectId,userid);
				spb=spbService.readSQB(spb, sqb);
				spbService.insertSPB(spb);
			}
			else{
				CommonUtil.SetSpbSign(spb,projectId,userid);
				spbService.updateSPB(spb);
			}
			//更新收件的审批信息
			GdExchangeUtil.insertSPXX(projectId);
		}
		// An empty string is returned from every path of this hook.
		return ""; 
	}
		
	/**
	 * 办理结束后触发方法
	 */
	public boolean doTurnOverAfter(com.velvivio.tddj.workflow.WfInstance instanceObj, com.velvivio.tddj.workflow.WfActivity wfac) {
		//获取审批表中的数据
		String projectId=instanceObj.getPRO_ID(); //获取项目ID
		ISPBService spbService=(ISPBService)Container.getBean("spbService");
		ZSService zsService=(ZSService)Container.getBean("zsService");
		// The rest of this method reads getZtdzh and getSqlx without null checks, so an SPB must
		// already exist for the project.
		SPB spb=spbService.getSPB(projectId);
		// The SPB's own certificate number is kept as ytxzh before the upward trace rewrites
		// ygytdzh.
		String ytxzh = spb.getZtdzh();
		IProjectService projectService=(IProjectService) Container.getBean("projectService");
		IBdcDAO bdcDAO = (IBdcDAO)Container.getBean("BdcDAO");
		Project project=projectService.getProject(instanceObj.getPRO_ID());
		if(spb.getSqlx().equals("他项权利证明书注销登记")){
			// indexOf(...) > 0 matches "证明" only when it appears after the first character. A
			// number starting with "证明" is not exported.
			if(StringUtils.isNotBlank(spb.getZbdczh())&&spb.getZbdczh().indexOf("证明")>0){
				ISJDService sjdService=(ISJDService)Container.getBean("sjdService");
				SJD sjd=sjdService.getSJD(instanceObj.getPRO_ID());
				QZ_ZD zd=GdExchangeUtil.insertQzZD(project);	
				GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());
				// If the intake record has an fcjjh, the existing exchange business record is
				// updated. Otherwise a new "tx" business record, the mortgage-right row and its
				// rights holder are inserted, linked through the returned qlbh.
				if(StringUtils.isNotBlank(sjd.getFcjjh())){
					GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
				}
				else{
					GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(),"tx");
					String qlbh=GdExchangeUtil.insertQZDYAQInfo( zd, instanceObj.getPRO_ID());
					GdExchangeUtil.insertQZQLR( zd, instanceObj.getPRO_ID(),qlbh);
				}
			}
			ITxqlzmsService txqlzmsService=(ITxqlzmsService)Container.getBean("txqlzmsService");
			// The other-rights certificate with this number leads to the project that issued it.
			// That project's SPB is then updated, and its ztdzh is the starting point for the
			// trace.
			TXQLZMS txqlzms=txqlzmsService.getTXQLZMSByTdzh(ytxzh);
			SPB txspb=new SPB();
			String ygytdzh="";
			if (txqlzms!=null) {
				txspb=spbService.getSPB(txqlzms.getProjectId());
				//累加原他项审批表的注销他项面积
				Double zxtxmj=spb.getZxtxmj()+txspb.getZxtxmj();
				txspb.setZxtxmj(zxtxmj);
				spbService.updateSPB(txspb);
				ygytdzh=txspb.getZtdzh();
			}
			//沿他项证号向上追溯到原土地证号
			while(ygytdzh.indexOf("他项")>-1){
				ygytdzh=getSyqzh(ygytdzh);
			}
			Boolean iszx=true;
			//注销他项证书
			zsService.logoutZS(spb.getZtdzh(), 1);
			HashMap map = new HashMap();// 定义Map
			map.put("tddjTdzh", spb.getZtdzh());
			List<Tddj_BdcRelation> tddj_bdcRelationList = bdcDAO.getTddjBdcRelation(map);
			if(tddj_bdcRelationList != null && tddj_bdcRelationList.size() > 0) {
				// Only the first relation row returned for this certificate number is flagged.
				Tddj_BdcRelation tddj_bdcRelation = tddj_bdcRelationList.get(0);
				if(tddj_bdcRelation != null) {
					tddj_bdcRelation.setIslogout(1);
					bdcDAO.updateTddjBdcRelation(tddj_bdcRelation);
				}
			}
			//抵押等级为1时释放原证书，然后抵押等级减一
			IZSDYLEVELService zsdylevelService=(IZSDYLEVELService)Container.getBean("zsdylevelService");
			ZSDYLEVEL zsdylevel=zsdylevelService.getZSDYLEVEL(ygytdzh);
			// The level is checked before it is decremented. With level 1, or no level record,
			// this was the last mortgage, so the original certificate is released. With level 2,
			// nothing is released and the level drops to 1.
			if(null==zsdylevel||zsdylevel!=null&&1==zsdylevel.getDylevel()){
				releaseYDYZS(ygytdzh);
			}
			zsdylevelService.minusDYLevel(ygytdzh);
			// A release record (TDZJS) is written only for rights types containing "抵押" that have
			// a non-empty js value. The record is keyed to the traced original certificate.
			if(-1!=spb.getTxqllx().indexOf("抵押")&&!spb.getJs().equals("")){
				TDZJS tdzjs=new TDZJS();
				tdzjs.setProjectId(spb.getProjectId());
				tdzjs.setJs(spb.getJs());
				String jsdate="";
				// The release date falls back from pzrq to shrq to today's date, whichever is
				// found first.
				if(spb.getPzrq()!=null){
					jsdate=CommonUtil.formateDate(spb.getPzrq());
				}
				else if(spb.getShrq()!=null){
					jsdate=CommonUtil.formateDate(spb.getShrq());
				}
				else{
					jsdate=CommonUtil.getCurrStrDate();
				}
				tdzjs.setJsdate(jsdate);
				tdzjs.setTdzh(ygytdzh);
				ITDZJSService tdzjsService=(ITDZJSService)Container.getBean("tdzjsService");
				// The record is inserted or updated depending on whether one already exists for
				// this certificate and project.
				if(tdzjsService.getTDZJS(ygytdzh, projectId)==null){
					tdzjsService.insertTDZJS(tdzjs);
				}
				else{
					tdzjsService.updateTDZJS(tdzjs);
				}
				if(!iszx){
					tdzjs.setTdzh(ytxzh);
					if(tdzjsService.getTDZJS(ytxzh, projectId)==null){
						tdzjsService.insertTDZJS(tdzjs);
					}
					else{
						tdzjsService.updateTDZJS(tdzjs);
					}
				}
			}
		}
		else{
			// Outside the other-rights case, exchange data is pushed whenever zbdczh is set, with
			// no "证明" check.
			if(StringUtils.isNotBlank(spb.getZbdczh())){
				ISJDService sjdService=(ISJDService)Container.getBean("sjdService");
				SJD sjd=sjdService.getSJD(instanceObj.getPRO_ID());
				// 更新权证宗地表
				QZ_ZD zd=GdExchangeUtil.insertQzZD(project);	
				GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());
				if(StringUtils.isNotBlank(sjd.getFcjjh())){
					GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
				}
				else{
					String qlbh="";
					GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(),"zx");
					// The rights table is chosen from sqlx: "使用权" writes the construction-land use
					// right and "所有权" writes land ownership. If neither matches, qlbh stays ""
					// when the rights holder is inserted.
					if(spb.getSqlx().indexOf("使用权")>-1){
						qlbh=GdExchangeUtil.insertQZJSYDSYQ( zd, instanceObj.getPRO_ID());
					}
					else if(spb.getSqlx().indexOf("所有权")>-1){
						qlbh=GdExchangeUtil.insertQZTDSYQ( zd, instanceObj.getPRO_ID());
					}
					GdExchangeUtil.insertQZQLR( zd, instanceObj.getPRO_ID(),qlbh);
				}
			}
			if(StringUtils.isNotBlank(spb.getZtdzh())){
				// ztdzh may hold several comma-separated numbers. Each one is cancelled and gets
				// its first relation row flagged on its own.
				String[] tdzhTempList = spb.getZtdzh().split(",");
				String tdzhTemp = "";
				if(tdzhTempList == null || tdzhTempList.length <= 0) {
				} else {
					for(int i = 0; i < tdzhTempList.length; i++) {
						tdzhTemp = tdzhTempList[i];
						//根据土地证，更新证书注销信息
						zsService.logoutZS(tdzhTemp, 1);
						
						//更新地籍对应表注销信息isLogout
						HashMap map = new HashMap();// 定义Map
						map.put("tddjTdzh", tdzhTemp);
						List<Tddj_BdcRelation> tddj_bdcRelationList = bdcDAO.getTddjBdcRelation(map);
						if(tddj_bdcRelationList != null && tddj_bdcRelationList.size() > 0) {
							Tddj_BdcRelation tddj_bdcRelation = tddj_bdcRelationList.get(0);
							if(tddj_bdcRelation != null) {
								tddj_bdcRelation.setIslogout(1);
								bdcDAO.updateTddjBdcRelation(tddj_bdcRelation);
							}
						}
					}
				}
			}
		}
		//已结束的项目,更新地籍库信息表
		DJKXBService djkxbService=(DJKXBService)Container.getBean("djkxbService");
		// DJKXB is inserted or updated from the SPB, then read back, because insertDJKXB takes the
		// SPB rather than a DJKXB. Only the reread object can have islogout set.
		if (djkxbService.getDJKXB(projectId)==null) {
			djkxbService.insertDJKXB(spb);
		}
		else {
			djkxbService.updateDJKXB(spb);
		}
		DJKXB djkxb=djkxbService.getDJKXB(projectId);
		if(djkxb!=null){
			djkxb.setIslogout(1);
			djkxbService.updateDJKXB(djkxb);
		}
		IGYQDJKService gyqdjkService=(IGYQDJKService)Container.getBean("gyqdjkService");
		// The GYQDJK lookup uses the whole ztdzh string, while the planning lookup below splits it
		// on commas.
		GYQDJK gyqdjk=gyqdjkService.getGYQDJKbyTdzh(spb.getZtdzh());
		if(gyqdjk!=null){
			gyqdjk.setIslogout(1);
			gyqdjkService.updateGYQDJK(gyqdjk);
		}
		IGHKService ghkService=(IGHKService)Container.getBean("ghkService");
		//更新规划库的信息，这里只是匹配地籍号
		if(StringUtils.isNotBlank(spb.getZtdzh())){
			String[] tdzhTempList = spb.getZtdzh().split(",");
			String tdzhTemp = "";
			if(tdzhTempList == null || tdzhTempList.length <= 0) {
			} else {
				for(int i = 0; i < tdzhTempList.length; i++) {
					tdzhTemp = tdzhTempList[i];
					GHK ghk=ghkService.getGHKByTdzh(tdzhTemp);
					if(ghk!=null){
						ghk.setIslogout(1);
						ghkService.updateGHK(ghk);
					}
				}
			}
		}
		//更新土地宗地项目关系表
		IProRelationService proRelationService=(IProRelationService)Container.getBean("proRelationService");
		// The project relation row is inserted on first completion and overwritten from the SPB
		// afterwards.
		if(proRelationService.getProRelation(projectId)==null){
			proRelationService.insertProjectRelation(spb);
		}
		else{
			proRelationService.updateProjectRelation(spb);
		}
		//归档整理，将项目标记为归档项目
		projectService.finishProject(instanceObj.getPRO_ID(),CommonUtil.getCurrTime());
		return false;
	}

	/*
	 * Description : 流程结束
	 */
	public void doEndProject(String projectId) {
		// This end-of-flow hook repeats the DJKXB, GYQDJK, GHK and relation upserts without
		// flagging DJKXB as logged out. It also looks up GHK by the whole, unsplit ztdzh.
		ISPBService spbService=(ISPBService)Container.getBean("spbService");
		SPB spb=spbService.getSPB(projectId);
		DJKXBService djkxbService=(DJKXBService)Container.getBean("djkxbService");
		if (djkxbService.getDJKXB(projectId)==null) {
			djkxbService.insertDJKXB(spb);
		}
		else {
			djkxbService.updateDJKXB(spb);
		}
		IGYQDJKService gyqdjkService=(IGYQDJKService)Container.getBean("gyqdjkService");
		GYQDJK gyqdjk=gyqdjkService.getGYQDJKbyTdzh(spb.getZtdzh());
		if(gyqdjk!=null){
			gyqdjk.setIslogout(1);
			gyqdjkService.updateGYQDJK(gyqdjk);
		}
		IGHKService ghkService=(IGHKService)Container.getBean("ghkService");
		GHK ghk=ghkService.getGHKByTdzh(spb.getZtdzh());
		if(ghk!=null){
			ghk.setIslogout(1);
			ghkService.updateGHK(ghk);
		}
		//更新土地宗地项目关系表
		IProRelationService proRelationService=(IProRelationService)Container.getBean("proRelationService");
		if(proRelationService.getProRelation(projectId)==null){
			proRelationService.insertProjectRelation(spb);
		}
		else{
			proRelationService.updateProjectRelation(spb);
		}
	}
	
	/**
	 * Finds the project that issued the given certificate through its TXQLZMS, then the
	 * ProRelation for that project and number. It returns that row's ytdzh, or "" when no relation
	 * row is found; yproid stays "" when no TXQLZMS exists.
	 */
	private String getSyqzh(String ytdzh) {
		String result = "";
		
		String yproid = "";
		ITxqlzmsService txqlzmsService=(ITxqlzmsService)Container.getBean("txqlzmsService");
		TXQLZMS txqlzms=txqlzmsService.getTXQLZMSByTdzh(ytdzh);
		if (txqlzms!=null) {
			yproid = txqlzms.getProjectId();
		}
		ProRelation proRelation = new ProRelation();
		proRelation.setProjectId(yproid);
		proRelation.setTdzh(ytdzh);
		IProRelationService proRelationService=(IProRelationService)Container.getBean("proRelationService");
		proRelation = proRelationService.getProRelation(proRelation);
		if (proRelation != null) {
			result = proRelation.getYtdzh();
		}
		
		return result;
	}
	
	/**
	 * 释放原证书：恢复证书及地籍对应关系的注销状态
	 * @param ygytdzh
	 */
	private void releaseYDYZS(String ygytdzh){
		// Restores each comma-separated certificate to not-cancelled. It then resets every
		// relation row of the related land-registration project, not just the first.
		ZSService zsService=(ZSService)Container.getBean("zsService");
		IProjectService projectService = (IProjectService)Container.getBean("projectService");
		IBdcDAO bdcDAO = (IBdcDAO)Container.getBean("BdcDAO");
		//恢复后的注销状态
		Integer ytdzhIslogout = 0;

		for(String zs:ygytdzh.split(",")){
			//更新证书的注销状态
			zsService.logoutZS(zs, 0);
		}
		IGytdsyzService gytdsyzService=(IGytdsyzService)Container.getBean("gytdsyzService");
		String tddjProid="";
		if(StringUtils.isNotBlank(ygytdzh)){
			// The project id is taken from the first certificate's GYTDSYZ. If bz is non-blank and
			// getGytdsyzByBz returns a non-empty list, bz is used as the project id; otherwise the
			// GYTDSYZ's own project id is used.
			GYTDSYZ gytdsyz=gytdsyzService.getGYTDSYZbyTdzh(ygytdzh.split(",")[0]);
			if(gytdsyz!=null){
				if(StringUtils.isNotBlank(gytdsyz.getBz())){
					List<GYTDSYZ> gytdsyzList=gytdsyzService.getGytdsyzByBz(gytdsyz.getBz());
					if(CollectionUtils.isNotEmpty(gytdsyzList)){
						tddjProid=gytdsyz.getBz();
					}
					else{
						tddjProid=gytdsyz.getProjectId();
					}
				}
				else{
					tddjProid=gytdsyz.getProjectId();
				}
			}
		}
		if(StringUtils.isNotBlank(tddjProid)){
			///根据tddjProid更新表TDDJ_BDCRELATION的字段值
			HashMap param = new HashMap();// 定义Map
			param.put("tddjProid", tddjProid);
			List<Tddj_BdcRelation> ytddj_bdcRelationList = bdcDAO.getTddjBdcRelation(param);
			if(ytddj_bdcRelationList != null && ytddj_bdcRelationList.size() > 0) {
				for(int i = 0; i < ytddj_bdcRelationList.size(); i++) {
					Tddj_BdcRelation tddj_bdcRelation = ytddj_bdcRelationList.get(i);
					if(tddj_bdcRelation != null) {
						tddj_bdcRelation.setIslogout(ytdzhIslogout);
						bdcDAO.updateTddjBdcRelation(tddj_bdcRelation);
					}
				}
			}
		}
		
	}

	@Override
	public boolean doCreateAfter(PfWorkFlowInstanceVo arg0) {
		return false;
	}

	@Override
	public boolean doTurnAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
		return false;
	}

	@Override
	public boolean doTurnBackAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
		return false;
	}

	@Override
	public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
		// Deletes the project and its intake and approval rows. Before that, it undoes the
		// cancellation states recorded against the SPB's certificates.
		String projectId=instanceObj.getProId();
		//删除项目信息
		IProjectService projectService=(IProjectService) Container.getBean("projectService");
		projectService.deleteProject(projectId);

		//收件相关表
		ISJDService sjdService=(ISJDService)Container.getBean("sjdService");
		sjdService.deleteSJD(projectId);
		sjdService.deleteSJDCL(projectId);
		ISQBService sqbService=(ISQBService)Container.getBean("sqbService");
		sqbService.deleteSQB(projectId);
		ISPBService spbService=(ISPBService) Container.getBean("spbService");
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		IJttdsyzService jttdsyzService = (IJttdsyzService)Container.getBean("jttdsyzService");
		ITxqlzmsService txqlzmsService = (ITxqlzmsService)Container.getBean("txqlzmsService");
		IBdcDAO bdcDAO = (IBdcDAO)Container.getBean("BdcDAO");
		
		SPB spb=spbService.getSPB(projectId);
		// The SPB is read for ztdzh before deleteSPB runs, because the certificate numbers are no
		// longer available afterwards.
		if(spb!=null&&StringUtils.isNotBlank(spb.getZtdzh())){
			String[] ztdzhList = spb.getZtdzh().split(",");//土地证号（包含证书类型，如：皖国用(2003)第211218号 || 家庭宅基地使用证  ||他项）
			if(ztdzhList == null || ztdzhList.length <= 0) {
			} else {
				for(int i = 0; i < ztdzhList.length; i++) {
					//先判断国土证中是否存在该土地证号
					GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(ztdzhList[i]);
					if(gytdsyz !=null){
						gytdsyz.setIslogout(0);
						gytdsyzService.updateGYTDSYZ(gytdsyz);
					} else {
						//判断集体土地证号是否存在
						JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZByTdzh(ztdzhList[i]);
						if(jttdsyz != null) {
							jttdsyz.setIslogout(0);
							jttdsyzService.updateJTTDSYZ(jttdsyz);
						} else {
							TXQLZMS txqlzms = txqlzmsService.getTXQLZMSByTdzh(ztdzhList[i]);
							if(txqlzms != null) {
								txqlzms.setIslogout(4);
								txqlzmsService.updateTXQLZMS(txqlzms);
							}
						}
					}
					Tddj_BdcRelation tddj_bdcRelation = bdcDAO.getTddjBdcRelationByTdzh(ztdzhList[i]);
					// The relation row gets islogout 0, or 4 when the number contains "他项",
					// matching the value set on the certificate above.
					Integer islogout = 0;
					if(ztdzhList[i].indexOf("他项") > -1) {
						islogout = 4;
					}
					if(tddj_bdcRelation != null) {
						tddj_bdcRelation.setIslogout(islogout);
						bdcDAO.updateTddjBdcRelation(tddj_bdcRelation);
					}
				}
			}
		}
		spbService.deleteSPB(projectId);

		//审批登记相关表
		IDJKService djkService=(IDJKService)Container.getBean("djkService");
		djkService.deleteDJK(projectId);
		IDJKXBService djkxbService=(IDJKXBService)Container.getBean("djkxbService");
		djkxbService.deleteDJKXB(projectId);
		IGHKService ghkService=(IGHKService)Container.getBean("ghkService");
		ghkService.deleteGHK(projectId);
		IGYQDJKService gyqdjkService=(IGYQDJKService)Container.getBean("gyqdjkService");
		gyqdjkService.deleteGYQDJK(projectId);
		IProRelationService proRelationService=(IProRelationService)Container.getBean("proRelationService");
		proRelationService.deleteProjectRelation(projectId);
		
		//删除地籍对应关系
		bdcDAO.deleteTddjByTddjProid(projectId);
		
		return false;
	}

	@Override
	public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	@Override
	public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	@Override
	public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	@Override
	public boolean doTurnPostAfter(PfWorkFlowInstanceVo arg0) {
		return false;
	}

	@Override
	public String doTurnBefore(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
		return null;
	}
}
