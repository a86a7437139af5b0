/*
 * Runs the workflow hooks for a change-registration process, where the platform calls one method
 * for each workflow event. At the individual or unit application step, doTurnAfter builds or
 * re-signs the SPB record from the SQB record. At the unit application step and the 审核 step it
 * also calls doEndProject, which writes owner (GY), certificate (ZS), GHK, relation and note rows
 * and then logs out the old certificates. doTurnBefore blocks a turn when the application number
 * is duplicated, and doTurnOverAfter pushes the finished project into the exchange tables.
 * doDelAfter and doStopAfter remove per-project rows and call logoutZS with flag 0 for the old
 * certificates. Services are fetched from Container on each call, and the class holds no state
 * between calls.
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
 * Has no fields, so every hook works only from its arguments and from beans looked up at call
 * time; concurrent calls for different projects share nothing here.
 */
public class WF_MCBG implements WorkFlowEvent {

	/**
	 * Branches on the activity description rather than the activity id, so renaming an activity in
	 * the workflow definition silently disables its branch; always returns the empty msg.
	 */
	@Override
	public String doTurnAfter(WfInstance instanceObj, WfActivity wfac,
			String userid) {
		String msg = "";

		String projectId = instanceObj.getPRO_ID();
		// Resolves the description of the activity being left for this project; the equals calls
		// below throw if this returns null.
		String remark = PlatUtil.getActivityDesc(projectId,
				wfac.getWfacdefineid());
		// For the individual application step the SPB is only built or re-signed here;
		// doEndProject is not called, unlike the unit branch.
		if (remark.equals("申请（个人）")) {
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			SQB sqb = sqbService.getSQB(projectId);
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			SPB spb = spbService.getSPB(projectId);
			// A missing SPB means the first pass through this step, so it is seeded from the SQB;
			// on later passes the existing SPB keeps its fields and only its signature data is
			// refreshed.
			if(spb == null){
				spb = new SPB();
				// The return value of readSQB replaces the fresh SPB, so whatever object the
				// service returns is what gets signed and inserted.
				spb = spbService.readSQB(spb, sqb);
				CommonUtil.SetSpbSign(spb, projectId, userid);
				spbService.insertSPB(spb);
			}else{
				CommonUtil.SetSpbSign(spb, projectId, userid);
				spbService.updateSPB(spb);
			}
			
			
			
		} else if (remark.equals("申请（单位）")) {
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			SQB sqb = sqbService.getSQB(projectId);
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			SPB spb = spbService.getSPB(projectId);
			if(spb == null){
				spb = new SPB();
				spb = spbService.readSQB(spb, sqb);
				CommonUtil.SetSpbSign(spb, projectId, userid);
				spbService.insertSPB(spb);
			}else{
				CommonUtil.SetSpbSign(spb, projectId, userid);
				spbService.updateSPB(spb);
			}
			// The SPB must be saved before this call, because doEndProject reloads it by project
			// id and builds every derived record from it.
			doEndProject(projectId);
		} else if (remark.equals("地籍调查")) {

		} else if (remark.equals("审核")) {
			// Passing the audit step reruns the same end-of-project writes; doEndProject checks
			// for existing rows before inserting or updating most of them, so a repeated run
			// mostly updates in place.
			doEndProject(projectId);
		}
		return msg;
	}


	/**
	 * Nothing is done on creation; the false return is the same value every hook in this class
	 * returns.
	 */
	@Override
	public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	/**
	 * Removes every per-project record this workflow may have created when the instance is
	 * deleted, and releases the old certificates with logoutZS flag 0, while doEndProject uses
	 * flag 1.
	 */
	@Override
	public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {

		String projectId = instanceObj.getProId();
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		projectService.deleteProject(projectId);
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		sjdService.deleteSJD(projectId);
		sjdService.deleteSJDCL(projectId);
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		// The SQB is read before deleteSQB further down, because its ztdzh list of old certificate
		// numbers is needed for the logout loop and the GHK lookup.
		SQB sqb = sqbService.getSQB(projectId);
		String ztdzh = sqb.getZtdzh();
		IZSService zsService = (IZSService)Container.getBean("zsService");
		// The comma-separated old certificate numbers are released one by one; defaultString turns
		// a null list into an empty string, which split turns into zero items, so the loop is
		// skipped.
		for (String zs : StringUtils.split(StringUtils.defaultString(ztdzh), ",")) {
			zsService.logoutZS(zs, 0);
		}
		sqbService.deleteSQB(projectId);
		ISPBService spbService = (ISPBService)Container.getBean("spbService");
		spbService.deleteSPB(projectId);
		IDJKService djkService = (IDJKService)Container.getBean("djkService");
		djkService.deleteDJK(projectId);
		IDJKXBService djkxbService = (IDJKXBService)Container.getBean("djkxbService");
		djkxbService.deleteDJKXB(projectId);
		IGytdsyzService gytdsyzService = (IGytdsyzService)Container.getBean("gytdsyzService");
		gytdsyzService.deleteGYTDSYZ(projectId);
		IJttdsyzService jttdsyzService = (IJttdsyzService)Container.getBean("jttdsyzService");
		jttdsyzService.deleteJTTDSYZ(projectId);
		IJttdsuzService jttdsuzService = (IJttdsuzService)Container.getBean("jttdsuzService");
		jttdsuzService.deleteJTTDSUZ(projectId);
		IGHKService ghkService = (IGHKService)Container.getBean("ghkService");
		ghkService.deleteGHK(projectId);
		// This lookup runs after deleteGHK(projectId), so it can only find a GHK row that belongs
		// to the old certificate number rather than to this project; that row's islogout is reset
		// to 0.
		GHK ghk = ghkService.getGHKByTdzh(ztdzh);
		if(ghk!=null){
			ghk.setIslogout(0);
			ghkService.updateGHK(ghk);
		}
		IGYQDJKService gyqdjkService = (IGYQDJKService)Container.getBean("gyqdjkService");
		gyqdjkService.deleteGYQDJK(projectId);
		IProRelationService proRelationService = (IProRelationService)Container.getBean("proRelationService");
		proRelationService.deleteProjectRelation(projectId);
		ITDZJSService tdzjsService = (ITDZJSService)Container.getBean("tdzjsService");
		tdzjsService.deleteTDZJS(projectId);
		// Also drops the exchange-side rows keyed by this project id, which doTurnOverAfter may
		// have written.
		IBdcDAO bdcDAO = (IBdcDAO)Container.getBean("BdcDAO");
		bdcDAO.deleteTddjByTddjProid(projectId);
		return false;
	}



	@Override
	public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	
	/**
	 * Unlike doDelAfter, stopping keeps the project, SJD, SQB, SPB and exchange rows and removes
	 * only the derived certificate-side records, after releasing the old certificates.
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
		IZSService zsService = (IZSService)Container.getBean("zsService");
		// getSQB must return a record here; the hook has no null check before reading ztdzh.
		SQB sqb = sqbService.getSQB(projectId);
		String ztdzh = sqb.getZtdzh();
		for (String zs : StringUtils.split(StringUtils.defaultString(ztdzh), ",")) {
			zsService.logoutZS(zs, 0);
		}
		GHK ghk = ghkService.getGHKByTdzh(ztdzh);
		if(ghk!=null){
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

	@Override
	public boolean doTurnAfter(PfWorkFlowInstanceVo instanceObj,
			PfActivityVo activityVo) {
		return false;
	}

	@Override
	public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac) {
		return false;
	}

	@Override
	public boolean doTurnBackAfter(PfWorkFlowInstanceVo instanceObj,
			PfActivityVo activityVo) {
		return false;
	}


	/**
	 * Returns a non-null message when the turn should be refused; for application steps a
	 * duplicate application number is checked first, then the per-field limits of the workflow
	 * type.
	 */
	@Override
	public String doTurnBefore(WfInstance instanceObj, WfActivity wfac) {
		String projectId = instanceObj.getPRO_ID();
		String wdid = instanceObj.getWORKFLOW_DEFINITION_ID();
		// The workflow definition's remark serves as the project type key that checkLimitField
		// uses to pick its rules.
		String projecttype = PlatUtil.getWfremark(wdid);
		String remark = PlatUtil.getActivityDesc(projectId,
				wfac.getWfacdefineid());
		ILimitFieldService limitFieldService = (ILimitFieldService) Container
				.getBean("limitFieldService");
		if (remark.equals("申请") || remark.equals("申请（个人）") || remark.equals("申请（单位）")) {
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			SQB sqb = sqbService.getSQB(projectId);
			String sqsbh = sqb.getSqsbh();
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("sqsbh", sqsbh);
			List<SQB> list = sqbService.getSqbList(map);
			// The query includes this project's own SQB, so one match is normal; two or more mean
			// another application shares sqsbh. For example, two rows for the same sqsbh return
			// 编号重复 and the limit check is skipped.
			if (list.size() > 1) {
				return "编号重复";
			}
		}
		// Whatever checkLimitField returns is passed through unchanged as this hook's result.
		return limitFieldService.checkLimitField(projecttype, remark, projectId);
	}

	@Override
	public String doTurnBefore(PfWorkFlowInstanceVo instanceObj,
			PfActivityVo activityVo) {
		return null;
	}

	/**
	 * Runs when the instance is completed: stamps the finish time, writes the exchange records,
	 * then uploads the project when it is flagged for reporting.
	 */
	@Override
	public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac) {
		// 办结时记录办结时间
		String projectId = instanceObj.getPRO_ID();
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		// The finish time is written first, so it is stored even if one of the exchange writes
		// below throws.
		projectService.finishProject(projectId,
				CommonUtil.getCurrTime());
		
		String workflowName= PlatUtil.getWfremarkByProjectId(instanceObj.getPRO_ID());
		Project project =projectService.getProject(instanceObj.getPRO_ID());
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		SPB spb = spbService.getSPB(projectId);
		
		ISJDService sjdService = (ISJDService)Container.getBean("sjdService");
		SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());
		// The QZ_ZD main record returned here is handed to every later insert that needs it, so it
		// must be created before them.
		QZ_ZD zd= GdExchangeUtil.insertQzZD(project);//添加权证主信息
		GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());//添加审批信息
		// A non-blank fcjjh in the SJD selects the update path, which edits existing exchange
		// records; otherwise new business, right and rights-holder records are inserted. getSJD
		// must not return null here.
		if(StringUtils.isNotBlank(sjd.getFcjjh())){
			GdExchangeUtil.updateQZFDCQ2(instanceObj.getPRO_ID());//编辑QZ_FDCQ权证权利更新信息
			GdExchangeUtil.updateQZH(instanceObj.getPRO_ID());//编辑QZ_ZD权证主更新信息
			GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());//更新QZ_YWXX业务信息
			GdExchangeUtil.insertTempTddjbdcrelationItem(instanceObj.getPRO_ID(),zd);
		}else{
			//添加权证业务信息
		    GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(),"bg");
		    
		    String qlbh = "";
		    // The qsxz value decides which right table is written: a value containing 所有权 inserts
		    // a land ownership right, and any other value, blank or null, inserts a construction
		    // land use right.
		    if(StringUtils.isNotBlank(spb.getQsxz())){
		    	 if(spb.getQsxz().indexOf("所有权")>-1){
				    //添加权证土地所有权
		    		qlbh = GdExchangeUtil.insertQZTDSYQ(zd,instanceObj.getPRO_ID());
				 }else{
					  //添加权证建设用地使用权
					 qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd,instanceObj.getPRO_ID());
				 }
		    }else{
		    	// The qlbh returned by either insert links the QZ_QLR rows written next to that
		    	// right record.
		    	qlbh = GdExchangeUtil.insertQZJSYDSYQ(zd,instanceObj.getPRO_ID());
		    }
		    
		    //添加权证QZ_QLR权利人信息
		    GdExchangeUtil.insertQZQLR(zd,instanceObj.getPRO_ID(),qlbh);
		}
		
		
		// With a workflow remark, upload also requires isjgsb to accept it; without a remark, only
		// the project's issb flag being "is" is checked.
		if (StringUtils.isNotBlank(workflowName)) {
			if (CommonUtil.isjgsb(workflowName)) {
				if (project != null
						&& StringUtils.isNotBlank(project.getIssb())
						&& StringUtils.equals(project.getIssb(), "is")) {
					cn.syvatec.exchange.cxf.util.CommonUtil
							.postExchangeDataUrl("/index!uploadBGDJ.action",
									instanceObj.getPRO_ID());
				}
			}
		} else {
			if (project != null
					&& StringUtils.isNotBlank(project.getIssb())
					&& StringUtils.equals(project.getIssb(), "is")) {
				cn.syvatec.exchange.cxf.util.CommonUtil
						.postExchangeDataUrl("/index!uploadBGDJ.action",
								instanceObj.getPRO_ID());
			}
		}
		
		return false;
	}


	@Override
	public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}
	
	/**
	 * Writes the registration results for a project, building on the SPB and GY rows. Projects
	 * whose djlx contains 个人 take the first branch and all others the second. In both, the owner
	 * list decides between a single certificate for the SPB rights holder and one certificate per
	 * co-owner. Then the DJKXB row is upserted and the old certificates are logged out with flag
	 * 1. getProject and getSPB must return records, and djlx must be set.
	 */
	public void doEndProject(String projectId){
		
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		Project project = projectService.getProject(projectId);
		GdExchangeUtil.insertSPXX(projectId);
		// The two branches differ mainly in the >1 owner loop: here each co-owner's certificate
		// number is derived from the SPB number, while the unit branch takes it from the GY row.
		if(project.getDjlx().indexOf("个人")>-1){
			IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
			IGyService gyService = (IGyService)Container.getBean("gyService");
			List<GY> gyList = gyService.getGYList(projectId);
			// With no owner rows yet, they are copied from the project whose id is kept in this
			// project's bz field, each copy getting a new id and this project id; then the list is
			// reloaded.
			if(gyList==null||gyList.size()==0){
				List<GY> gyList_old = gyService.getGYList(project.getBz());
				for(GY gy : gyList_old){
					gy.setGyid(UUIDGenerator.generate());
					gy.setProjectId(projectId);
					gyService.insertGY(gy);
				}
				gyList = gyService.getGYList(projectId);
			}
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			SPB spb = spbService.getSPB(projectId);
			
			IGHKService ghkService = (IGHKService)Container.getBean("ghkService");
			IGYQDJKService gyqdjkService = (IGYQDJKService)Container.getBean("gyqdjkService");
			IZSService zsService = (IZSService)Container.getBean("zsService");
			IBHService bhService = (IBHService)Container.getBean("bhService");
			String sfzmtype = "";
			String sfzmnum = "";
			String ghkh = "";
			String tdzh = "";
			String js = "";
			tdzh = spb.getTdzh();
			// If there are still no owners, a single sole owner holding 100% is made from the SPB
			// rights holder, so the checks below see exactly one row.
			if(gyList==null||gyList.size()==0){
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
			// The single-owner path keeps the certificate number from the SPB and keys the GHK row
			// by the owner id.
			if(gyList.size()==1){
				String gyId = gyList.get(0).getGyid();
				// The certificate row is found by the SPB certificate number: it is created from
				// the SPB when missing and refreshed from it otherwise.
				if(zsService.getZSByTdzh(spb.getTdzh())==null){
		    		zsService.creatZS(spb);
				}else{
					zsService.updateZS(spb);
				}
				if(spb.getRf1_sfzmtype() != null){
		    		sfzmtype = spb.getRf1_sfzmtype();
		    	}
				if(spb.getRf1_sfzmnum() != null){
		    		sfzmnum = spb.getRf1_sfzmnum();
		    	}
				GHK ghk = new GHK();
				ghk.setQlr(spb.getRf1_dwmc());
				ghk.setSfzmtype(sfzmtype);
				ghk.setSfzmnum(sfzmnum);
				ghk.setProjectId(gyId);
				// A GHK row with the same holder, ID document and owner id keeps its existing
				// ghkh; only a new holder gets a fresh number from bhService.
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
				// The record date is the approval date when set, then the audit date, then today;
				// the same fallback is repeated for every note and GHK date below.
				if (spb.getPzrq() != null) {
					rq = CommonUtil.formateDate(spb.getPzrq());
				} else if (spb.getShrq() != null) {
					rq = CommonUtil.formateDate(spb.getShrq());
				} else {
					rq = CommonUtil.getCurrStrDate();
				}
				newGHK.setRq(rq);
				// The ghkList size is reused to pick update or insert, so the decision matches the
				// lookup above that supplied ghkh.
				if (ghkList.size() > 0) {
					ghkService.updateGHK(newGHK);
				} else {
					ghkService.insertGHK(newGHK);
				}
				IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
				ProRelation proRelation = new ProRelation();
				proRelation.setProjectId(projectId);
				proRelation.setTdzh(tdzh);
				proRelation.setQlr(spb.getRf1_dwmc());
				proRelation.setFzrq(CommonUtil.getCurrStrDate());
				proRelation.setDjlx("名称地址用途变更登记（个人）");
				proRelation.setDjh(spb.getDjh());
				proRelation.setYtdzh(spb.getZtdzh());
				proRelation.setYqlr(spb.getRf2_dwmc());
				// The relation row is keyed by this project id: the first run inserts it and later
				// runs overwrite it.
				if(proRelationService.getProRelation(projectId)==null){
					proRelationService.insertProjectRelation(proRelation);
				}else{
					proRelationService.updateProjectRelation(proRelation);
				}
				// A note is written only when the SPB carries note text; its key is the
				// certificate number plus the SPB project id, which decides between insert and
				// update.
				if(StringUtils.isNotEmpty(spb.getJs())){
					ITDZJSService tdzjsService = (ITDZJSService)Container.getBean("tdzjsService");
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
					if(tdzjsService.getTDZJS(tdzh, spb.getProjectId())==null){
						tdzjsService.insertTDZJS(tdzjs);
					}else{
						tdzjsService.updateTDZJS(tdzjs);
					}
				}
			}else if(gyList.size() > 1){
				// Each co-owner in turn gets its own certificate, GHK row and relation row, and
				// owners other than sole owners also get a note.
				int size=gyList.size();
				boolean tdzjsCleared = false;
				for(int i=0;i<size;i++){
					// The base certificate is fetched by the unchanged SPB number on every pass,
					// so each co-owner's copy starts from the same SPB-derived row.
					if(zsService.getZSByTdzh(spb.getTdzh())==null){
		        		zsService.creatZS(spb);
					}else{
						zsService.updateZS(spb);
					}
					ZS zs = zsService.getZSByTdzh(spb.getTdzh());
					int j = i + 1;

					if (size > 1) {
						// The pattern matches either a dash, one digit and 号 anywhere, or a
						// trailing 号.
						Pattern pattern = Pattern.compile("(-\\d号)|(号)$");
						Matcher matcher = pattern.matcher(tdzh);
						if (matcher.find()) {
							// Because tdzh keeps the previous pass's result, numbering rolls
							// forward: for the owner at index 0, "A12号" becomes "A12-1号"; at index
							// 1, "A12-1号" matches "-1号" and becomes "A12-2号". String.replace
							// changes every occurrence of the matched text.
							tdzh = tdzh.replace(matcher.group(0), "-" + j + "号");
						}
						System.out.println(tdzh);
						zs.setQlr(gyList.get(i).getQlr());
						zs.setSyqmj(gyList.get(i).getSyqmj());
						zs.setFtmj(gyList.get(i).getSyqmj());
						zs.setBz(spb.getProjectId());// 设置土地证变更工作流实例ID
						zs.setProjectId(gyList.get(i).getGyid());
						zs.setTdzh(tdzh);
						// An owner certificate left by an earlier run is replaced.
						zsService.deleteZS(gyList.get(i).getGyid(), tdzh);
						zsService.insertZS(zs);
						// After the per-owner copy is inserted, any certificate row keyed by the
						// project id and the current number is removed.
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
					// gylx must be non-null. Sole owners ("dzyyNo") get no note, and the other
					// three types each get their own note text.
					String gylx = gyList.get(i).getGylx();
					if(!gylx.equals("dzyyNo")){
						if(gylx.equals("gtgy")){
							// The note lists the other co-owners, taken from the comma- or
							// 、-separated holder names in rf1_dwmc after removing this owner's
							// name.
							js = getGTGYJS(spb.getRf1_dwmc(),gyList.get(i).getQlr());
						}else if(gylx.equals("afgy")){
							js = getAFGYJS(spb.getRf1_dwmc(),gyList.get(i).getQlr(),gyList.get(i).getSyqmj());
						}else if(gylx.equals("dzyyYes")){
							js = "本证所载土地使用权属于共同共有";	
						}
						ITDZJSService tdzjsService = (ITDZJSService)Container.getBean("tdzjsService");
						// Notes written by an earlier run are removed once before the first note here.
						if(!tdzjsCleared){
							tdzjsService.deleteTDZJS(projectId);
							tdzjsCleared = true;
						}
						TDZJS tdzjs = new TDZJS();
						// 追加审批表中的记事
						if(StringUtils.isNotEmpty(spb.getJs())){
							// The SPB note text is appended to the generated co-ownership text for
							// every co-owner. For a gylx matching none of the three branches, js
							// keeps the previous owner's text.
							js+= spb.getJs();
						}
						tdzjs.setJs(js);
						tdzjs.setProjectId(gyList.get(i).getProjectId());
						tdzjs.setTdzh(tdzh);
						tdzjs.setJsdate(fzrq);
						tdzjsService.insertTDZJS(tdzjs);
					}
	    	    	// Null ID fields become empty strings so the GHK lookup compares against ""
	    	    	// rather than null.
	    	    	sfzmtype = StringUtils.defaultString(gyList.get(i).getSfzmtype());
	    	    	sfzmnum = StringUtils.defaultString(gyList.get(i).getSfzmnum());
	    	    	GHK ghk = new GHK();
					ghk.setQlr(gyList.get(i).getQlr());
					ghk.setSfzmtype(sfzmtype);
					ghk.setSfzmnum(sfzmnum);
					// The GHK row is keyed by the copied certificate's project id, which was set
					// to this owner's gyid above, so each co-owner gets a separate GHK number.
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
					// The change project id is stored separately because the relation's own
					// project id is the co-owner's id here.
					proRelation.setBgProjectId(projectId);
					proRelation.setProjectId(zs.getProjectId());
					proRelation.setTdzh(tdzh);
					proRelation.setQlr(gyList.get(i).getQlr());
					proRelation.setFzrq(CommonUtil.getCurrStrDate());
					proRelation.setDjlx("名称地址用途变更登记（个人）");
					proRelation.setDjh(spb.getDjh());
					proRelation.setYtdzh(spb.getZtdzh());
					proRelation.setYqlr(spb.getRf2_dwmc());
					// Each co-owner's relation row is looked up by its own project id.
					if(proRelationService.getProRelation(zs.getProjectId())==null){
						proRelationService.insertProjectRelation(proRelation);
					}else{
						proRelationService.updateProjectRelation(proRelation);
					}
					String qlr = gyList.get(i).getQlr();
					String djh = spb.getDjh();
					HashMap<String, String> amap = new HashMap<String, String>();
					amap.put("djh", djh);
					amap.put("qlrmc", qlr);
					IZDQLRService zdqlrService = (IZDQLRService)Container
							.getBean("zdqlrService");
		    	}
			}
			// The DJKXB record is built from the SPB, so it is inserted once and then updated on
			// later runs.
			IDJKXBService djkxbService = (IDJKXBService)Container.getBean("djkxbService");
	    	if(djkxbService.getDJKXB(projectId)==null){
	    		djkxbService.insertDJKXB(spb);
	    	}else{
	    		djkxbService.updateDJKXB(spb);
	    	}
	    	// For an area-change registration the old certificates are logged out only when iszx
	    	// is "is"; every other registration type always logs them out. The split needs a
	    	// non-null ztdzh.
	    	if ("面积变更登记".equals(spb.getSqlx())) {
				if (spb.getIszx().equals("is")) {
					for (String zs : spb.getZtdzh().split(",")) {
						zsService.logoutZS(zs, 1);
					}
				}
			} else {
				for (String zs : spb.getZtdzh().split(",")) {
					zsService.logoutZS(zs, 1);
				}
			}
		}else{
			// Unit (non-individual) branch: unlike the individual branch, it does not copy owner
			// rows from the project in bz and goes straight to creating a sole owner when the list
			// is empty.
			IGyService gyService = (IGyService)Container.getBean("gyService");
			List<GY> gyList = gyService.getGYList(projectId);
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			SPB spb = spbService.getSPB(projectId);
			
			IGHKService ghkService = (IGHKService)Container.getBean("ghkService");
			IGYQDJKService gyqdjkService = (IGYQDJKService)Container.getBean("gyqdjkService");
			IZSService zsService = (IZSService)Container.getBean("zsService");
			IBHService bhService = (IBHService)Container.getBean("bhService");
			String sfzmtype = "";
			String sfzmnum = "";
			String ghkh = "";
			String tdzh = "";
			String js = "";
			tdzh = spb.getTdzh();
			if(gyList==null||gyList.size()==0){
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
			if(gyList.size()==1){
				String gyId = gyList.get(0).getGyid();
				if(zsService.getZSByTdzh(spb.getTdzh())==null){
		    		zsService.creatZS(spb);
				}else{
					zsService.updateZS(spb);
				}
				if(spb.getRf1_sfzmtype() != null){
		    		sfzmtype = spb.getRf1_sfzmtype();
		    	}
				if(spb.getRf1_sfzmnum() != null){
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
				proRelation.setTdzh(tdzh);
				proRelation.setQlr(spb.getRf1_dwmc());
				proRelation.setFzrq(CommonUtil.getCurrStrDate());
				proRelation.setDjlx("名称地址用途变更登记（单位）");
				proRelation.setDjh(spb.getDjh());
				proRelation.setYtdzh(spb.getZtdzh());
				proRelation.setYqlr(spb.getRf2_dwmc());
				if(proRelationService.getProRelation(projectId)==null){
					proRelationService.insertProjectRelation(proRelation);
				}else{
					proRelationService.updateProjectRelation(proRelation);
				}
				if(StringUtils.isNotEmpty(spb.getJs())){
					ITDZJSService tdzjsService = (ITDZJSService)Container.getBean("tdzjsService");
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
					if(tdzjsService.getTDZJS(tdzh, spb.getProjectId())==null){
						tdzjsService.insertTDZJS(tdzjs);
					}else{
						tdzjsService.updateTDZJS(tdzjs);
					}
				}
			}else if(gyList.size() > 1){
				int size=gyList.size();
				boolean tdzjsCleared = false;
				for(int i=0;i<size;i++){
					if(zsService.getZSByTdzh(spb.getTdzh())==null){
		        		zsService.creatZS(spb);
					}else{
						zsService.updateZS(spb);
					}
					ZS zs = zsService.getZSByTdzh(spb.getTdzh());
					int j = i + 1;

					if (size > 1) {

						// Each co-owner's certificate number comes from its own GY row instead of
						// being derived from the SPB number.
						zs.setTdzh(gyList.get(i).getTdzh());
						zs.setQlr(gyList.get(i).getQlr());
						zs.setSyqmj(gyList.get(i).getSyqmj());
						zs.setFtmj(gyList.get(i).getSyqmj());
						zs.setBz(spb.getProjectId());// 设置土地证变更工作流实例ID
						zs.setProjectId(gyList.get(i).getGyid());
						// An owner certificate left by an earlier run is replaced.
						zsService.deleteZS(gyList.get(i).getGyid(), gyList.get(i).getTdzh());
						zsService.insertZS(zs);
						// tdzh still holds the SPB certificate number here, so this removes the
						// row under the project id and the original number; the GHK, note and
						// relation rows below also use that original number.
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
					String gylx = gyList.get(i).getGylx();
					if(!gylx.equals("dzyyNo")){
						if(gylx.equals("gtgy")){
							js = getGTGYJS(spb.getRf1_dwmc(),gyList.get(i).getQlr());
						}else if(gylx.equals("afgy")){
							js = getAFGYJS(spb.getRf1_dwmc(),gyList.get(i).getQlr(),gyList.get(i).getSyqmj());
						}else if(gylx.equals("dzyyYes")){
							js = "本证所载土地使用权属于共同共有";	
						}
						ITDZJSService tdzjsService = (ITDZJSService)Container.getBean("tdzjsService");
						// Notes written by an earlier run are removed once before the first note here.
						if(!tdzjsCleared){
							tdzjsService.deleteTDZJS(projectId);
							tdzjsCleared = true;
						}
						TDZJS tdzjs = new TDZJS();
						tdzjs.setJs(js);
						tdzjs.setProjectId(gyList.get(i).getProjectId());
						tdzjs.setTdzh(tdzh);
						tdzjs.setJsdate(fzrq);
						tdzjsService.insertTDZJS(tdzjs);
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
					proRelation.setBgProjectId(projectId);
					proRelation.setProjectId(zs.getProjectId());
					proRelation.setTdzh(tdzh);
					proRelation.setQlr(gyList.get(i).getQlr());
					proRelation.setFzrq(CommonUtil.getCurrStrDate());
					proRelation.setDjlx("名称地址用途变更登记（单位）");
					proRelation.setDjh(spb.getDjh());
					proRelation.setYtdzh(spb.getZtdzh());
					proRelation.setYqlr(spb.getRf2_dwmc());
					if(proRelationService.getProRelation(zs.getProjectId())==null){
						proRelationService.insertProjectRelation(proRelation);
					}else{
						proRelationService.updateProjectRelation(proRelation);
					}
					String qlr = gyList.get(i).getQlr();
					String djh = spb.getDjh();
					HashMap<String, String> amap = new HashMap<String, String>();
					amap.put("djh", djh);
					amap.put("qlrmc", qlr);
					IZDQLRService zdqlrService = (IZDQLRService)Container
							.getBean("zdqlrService");
		    	}
			}
			IDJKXBService djkxbService = (IDJKXBService)Container.getBean("djkxbService");
	    	if(djkxbService.getDJKXB(projectId)==null){
	    		djkxbService.insertDJKXB(spb);
	    	}else{
	    		djkxbService.updateDJKXB(spb);
	    	}
			// The conditional logout also covers the unit 名称地址用途变更登记 type, so for that type the
			// old certificates are logged out only when iszx is "is".
			if ("面积变更登记".equals(spb.getSqlx())||project.getDjlx().equals("名称地址用途变更登记（单位）")) {
				if (spb.getIszx().equals("is")) {
					for (String zs : spb.getZtdzh().split(",")) {
						zsService.logoutZS(zs, 1);
					}
				}
			} else {
				for (String zs : spb.getZtdzh().split(",")) {
					zsService.logoutZS(zs, 1);
				}
			}
			if (spb.getIszx().equals("is")) {
				for (String zs : spb.getZtdzh().split(",")) {
					zsService.logoutZS(zs, 1);
				}
			}
		}
	}
	
	/**
	 * Builds the joint-ownership note for one co-owner by removing that owner's name from the full
	 * holder list.
	 */
	private String getGTGYJS(String qlr, String curQlr) {
		String otherQlr = "";
		curQlr = Pattern.quote(curQlr);
		// Both the ASCII comma and 、 are turned into the full-width comma first, so the full-width
		// branch handles every list that contains a separator after its first character.
		qlr = qlr.replaceAll(",", "，");
		qlr = qlr.replaceAll("、", "，");
		if (qlr.indexOf(",") > 0) {
			qlr = qlr + ",";
			otherQlr = qlr.replaceFirst(curQlr + ",", "");
			if (otherQlr.endsWith(",")) {
				otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
			}
		} else if (qlr.indexOf("，") > 0) {
			// A separator is appended so the last name also matches curQlr plus separator.
			// Example: "A，B，C" with curQlr "B" becomes "A，B，C，", then "A，C，", then "A，C". A list
			// with no separator leaves otherQlr empty. curQlr is passed to replaceFirst quoted.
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
		// An empty otherQlr still yields the sentence, with nothing between 与 and 共有.
		String js = "本证所载土地使用权人权利与" + otherQlr + "共有。属于共同共有。";
		return js;
	}

	/**
	 * Builds the note for share-based co-ownership. It strips the current owner from the holder
	 * list in the same way as getGTGYJS; the syqmj argument does not affect the text.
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
		// Differs from the joint-ownership note only in ending with 按份共有 instead of 共同共有.
		String js = "本证所载土地使用权人权利与" + otherQlr + "共有。属于按份共有。";
		return js;
	}
}
