/*
 * Runs the service-side steps of a land-rights change registration workflow, reacting when an
 * instance is turned, deleted, stopped or finished. Each hook looks up the service beans it needs
 * from the Spring container by name and works only on the records keyed by the project id, so the
 * class keeps no state between calls. On the "申请" step doTurnAfter builds or refreshes the
 * approval form (SPB) and then runs doEndProject1, which must see the saved SPB. doEndProject1
 * issues a certificate per co-owner, writes owner cards, notes and project relations, writes the
 * registration note, and logs out the old certificates. Delete and stop remove the project's
 * records and set the old certificates back to status 0, while doTurnOverAfter pushes the project
 * to the exchange tables and marks it finished.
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
import com.velvivio.tddj.services.interf.INewProjectCheckService;
import com.velvivio.tddj.services.interf.IProRelationService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IZDQLRService;
import com.velvivio.tddj.services.interf.IZD_DYZDXXService;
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
import com.velvivio.tddj.vo.Tddj_BdcRelation;
import com.velvivio.tddj.vo.ZD_DYZDXX;
import com.velvivio.tddj.vo.ZS;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no fields, so every hook works only from its arguments and the records it reads back from
 * the services.
 */
public class WF_QSBG implements WorkFlowEvent {
	/**
	 * Branches on the activity description that PlatUtil returns for the current step; the three
	 * checks compare against different literals, so one call runs at most one branch, and the
	 * returned msg stays the empty string.
	 */
	public String doTurnAfter(WfInstance instanceObj, WfActivity wfac,String userid) {
		String msg = "";
		String projectId = instanceObj.getPRO_ID();
		String remark = PlatUtil.getActivityDesc(instanceObj.getPRO_ID(), wfac.getWfacdefineid());
		if(remark.equals("申请")){
			// Both forms are read up front: the application form is the source for a new SPB, and
			// the SPB decides whether to insert or update.
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			SQB sqb = sqbService.getSQB(projectId);
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			SPB spb = spbService.getSPB(projectId);
			
			// First pass: a blank SPB is filled from the application form by readSQB, and the
			// returned object replaces the blank one.
			if (spb == null) {
				spb = new SPB();
				spb = spbService.readSQB(spb, sqb);
				
				IGyService gyService = (IGyService) Container.getBean("gyService");
				List gyList = gyService.getGYList(projectId);
				// With two or more co-owners the certificate number is replaced by all their
				// numbers joined with ";", e.g. "A1" and "A2" give "A1;A2"; with one or none the
				// number copied from the form stays.
				if(gyList.size() > 1){
					String tdzh = "";
					for(Object obj : gyList){
						// The empty check decides whether a separator is needed, so an empty first
						// number is dropped: numbers "" and "B2" give "B2".
						if("".equals(tdzh)){
							tdzh = ((GY)obj).getTdzh();
						}else{
							tdzh = tdzh + ";" + ((GY)obj).getTdzh();
						}
					}
					spb.setTdzh(tdzh);
				}
				// The signature fields are set before the row is persisted, so the saved SPB
				// carries them.
				CommonUtil.SetSpbSign(spb, projectId, userid);
				spbService.insertSPB(spb);
			} else {
				IGyService gyService = (IGyService) Container.getBean("gyService");
				List gyList = gyService.getGYList(projectId);
				if(gyList.size() > 1){
					String tdzh = "";
					for(Object obj : gyList){
						if("".equals(tdzh)){
							tdzh = ((GY)obj).getTdzh();
						}else{
							tdzh = tdzh + ";" + ((GY)obj).getTdzh();
						}
					}
					spb.setTdzh(tdzh);
				}
				CommonUtil.SetSpbSign(spb, projectId, userid);
				spbService.updateSPB(spb);
			}
			
			
			// Runs after the SPB is saved because doEndProject1 reads the SPB back by project id
			// rather than taking this object.
			doEndProject1(projectId);
		}
		if(remark.equals("经办")){
			// This step expects the SPB written on the "申请" step; it only refreshes the signature
			// fields.
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			SPB spb = spbService.getSPB(projectId);
			CommonUtil.SetSpbSign(spb, projectId, userid);
			spbService.updateSPB(spb);

		}
		if(remark.equals("审核")){
			// Re-runs the certificate step; many of its writes are upserts or delete-then-insert,
			// so a second run overwrites those records instead of adding more.
			doEndProject1(projectId);
		}
		
		
		return msg;
	}

	public boolean doCreateAfter(PfWorkFlowInstanceVo instanceObj) {
		return false;
	}

	/**
	 * Removes the project and every record hung off its id; the application form is read before it
	 * is deleted because its old certificate number and application type are needed afterwards.
	 */
	public boolean doDelAfter(PfWorkFlowInstanceVo instanceObj) {
		String projectId = instanceObj.getProId();
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		projectService.deleteProject(projectId);
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		sjdService.deleteSJD(projectId);
		sjdService.deleteSJDCL(projectId);
		
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);
		String ztdzh = sqb.getZtdzh();
		String sqlx = sqb.getSqlx();
		sqbService.deleteSQB(projectId);
		
		// House-reform registrations leave the old certificates untouched. For other types, a
		// blank statBgmj result sets each old certificate back to status 0, otherwise each one is
		// logged out with status 7.
		if(!sqlx.equals("房改房登记")){
			IZSService zsService = (IZSService) Container.getBean("zsService");
			INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container.getBean("newProjectCheckService");
			String tdzh = ztdzh;
			String statBgmj = newProjectCheckService.statBgmj(tdzh);
			IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
			// Original certificate numbers are split on ASCII and full-width commas.
			String[] tdzhs = tdzh.split("[,，]");
			// The regex split keeps empty tokens between separators, so "A1,,A2" also passes an
			// empty number to the loop.
			if (statBgmj == null || statBgmj.equals("") ){
				for(String tdzhTemp : tdzhs){
					restoreOldCertificate(zsService, bdcDAO, tdzhTemp);
				}	
				
			}
			else{
				for(String tdzhTemp : tdzhs){
					zsService.logoutZS(tdzhTemp, 7);
				}
			}
		}
		
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		spbService.deleteSPB(projectId);
		
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		djkService.deleteDJK(projectId);
		
		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
		djkxbService.deleteDJKXB(projectId);
		
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		gytdsyzService.deleteGYTDSYZ(projectId);
		gytdsyzService.deleteGYTDSYZByBz(projectId);
		
		IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
		jttdsyzService.deleteJTTDSYZ(projectId);
		
		IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
		jttdsuzService.deleteJTTDSUZ(projectId);
		
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		ghkService.deleteGHK(projectId);
		// The card is looked up by the whole old-number string, not by each split number, so
		// "A1,A2" is searched as one value; a found card gets islogout 0.
		GHK ghk = ghkService.getGHKByTdzh(ztdzh);
		if(ghk!=null){
			ghk.setIslogout(0);
			ghkService.updateGHK(ghk);
		}
		
		IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
		gyqdjkService.deleteGYQDJK(projectId);
		
		
		IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
		proRelationService.deleteProjectRelation(projectId);
		
		
		ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
		tdzjsService.deleteTDZJS(projectId);
		
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		// The land/real-estate relation rows of the project are removed last.
		bdcDAO.deleteTddjByTddjProid(projectId);
		
		return false;
	}

	public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfactivity) {
		return false;
	}

	/**
	 * Unlike delete, this does not remove the project, receipt, application or approval forms, and
	 * it restores the old certificates without checking the application type or statBgmj; it also
	 * removes the TXQLZMS records, which delete leaves alone.
	 */
	public boolean doStopAfter(PfWorkFlowInstanceVo instanceObj) {
		String projectId = instanceObj.getProId();
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
		IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
		IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
		IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
		
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		IZSService zsService = (IZSService) Container.getBean("zsService");
		SQB sqb = sqbService.getSQB(projectId);
		String ztdzh = sqb.getZtdzh();
		// Each original certificate number in ztdzh is set back to 0, together with its first
		// matching land/real-estate relation, as done on delete.
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		// StringUtils.split treats each of "," and "，" as a separator and drops empty tokens, so
		// "A1,,A2" gives two numbers and a null ztdzh gives none.
		for(String tdzhTemp : StringUtils.split(StringUtils.defaultString(ztdzh), ",，")){
			restoreOldCertificate(zsService, bdcDAO, tdzhTemp);
		}
		// As in delete, the card is found by the whole unsplit ztdzh.
		GHK ghk = ghkService.getGHKByTdzh(ztdzh);
		if(ghk!=null){
			ghk.setIslogout(0);
			ghkService.updateGHK(ghk);
		}
		gytdsyzService.deleteGYTDSYZ(projectId);
		jttdsyzService.deleteJTTDSYZ(projectId);
		jttdsuzService.deleteJTTDSUZ(projectId);
		txqlzmsService.deleteTXQLZMS(projectId);
		djkService.deleteDJK(projectId);
		djkxbService.deleteDJKXB(projectId);
		ghkService.deleteGHK(projectId);
		tdzjsService.deleteTDZJS(projectId);
		proRelationService.deleteProjectRelation(projectId);
		gyqdjkService.deleteGYQDJK(projectId);
		return false;
	}

	public boolean doTurnAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
		return false;
	}

	public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfactivity) {
		return false;
	}

	public boolean doTurnBackAfter(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
		return false;
	}

	/**
	 * Validates before a turn: the limit-field check message is the normal result, but on "申请" a
	 * duplicate application number returns its own message instead.
	 */
	public String doTurnBefore(WfInstance instance, WfActivity wfac) {
		String projectId = instance.getPRO_ID();
		String wdid = instance.getWORKFLOW_DEFINITION_ID();
		String projecttype = PlatUtil.getWfremark(wdid);
		String remark = PlatUtil.getActivityDesc(instance.getPRO_ID(), wfac.getWfacdefineid());
		ILimitFieldService limitFieldService = (ILimitFieldService) Container.getBean("limitFieldService");
		String msg = limitFieldService.checkLimitField(projecttype,remark, projectId);
		if(remark.equals("申请")){
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			SQB sqb = sqbService.getSQB(projectId);
			String sqsbh = sqb.getSqsbh();
			HashMap<String,Object> map = new HashMap<String ,Object>();
			map.put("sqsbh", sqsbh);
			List<SQB> list = sqbService.getSqbList(map);
			// the application number must be unique
			if(list.size()>1){
				return "编号重复";
			}
		}
		if(remark.equals("经办")){
		}
		
		return msg;
	}

	/**
	 * This overload returns null rather than an empty string.
	 */
	public String doTurnBefore(PfWorkFlowInstanceVo arg0, PfActivityVo arg1) {
		return null;
	}

	/**
	 * Runs when the workflow finishes: it writes the parcel record zd first, because the later
	 * exchange inserts are linked to it.
	 */
	public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfc) {
		
		String projectId = instanceObj.getPRO_ID();
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		SPB spb = spbService.getSPB(projectId);
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		Project project = projectService.getProject(instanceObj.getPRO_ID());
		SJD sjd = sjdService.getSJD(instanceObj.getPRO_ID());
		QZ_ZD zd = GdExchangeUtil.insertQzZD(project);
		
		
		GdExchangeUtil.insertSPXX(instanceObj.getPRO_ID());
		
		// A non-blank house transaction number on the receipt selects the update path; otherwise
		// new business, right and right-holder rows are inserted.
		if( StringUtils.isNotBlank(sjd.getFcjjh()))
		{
			GdExchangeUtil.updateQZFDCQ2(instanceObj.getPRO_ID());
			GdExchangeUtil.updateQZH(instanceObj.getPRO_ID());
			GdExchangeUtil.updateQZYWXX(instanceObj.getPRO_ID());
			GdExchangeUtil.insertTempTddjbdcrelationItem(instanceObj.getPRO_ID(), zd);
		}
		else
		{
			GdExchangeUtil.insertQzYwxx(instanceObj.getPRO_ID(), "bg");
			String qlbh ="";
			// The right type is chosen from the SPB: a non-blank ownership nature and an
			// application type containing "所有权" insert a land ownership right, and every other
			// case inserts a construction land use right; the returned right number links the
			// right-holder row.
			if(StringUtils.isNotBlank( spb.getQsxz() ))
			{
				if(spb.getSqlx().indexOf("所有权") > -1)
				{
					qlbh=	GdExchangeUtil.insertQZTDSYQ(zd,instanceObj.getPRO_ID());	
				}
				else
				{
					qlbh= GdExchangeUtil.insertQZJSYDSYQ(zd,instanceObj.getPRO_ID());
				}
			}
			else
			{
				qlbh= GdExchangeUtil.insertQZJSYDSYQ(zd,instanceObj.getPRO_ID());
			}
			
			GdExchangeUtil.insertQZQLR(zd, instanceObj.getPRO_ID(),qlbh);
		}
		
		
		
		// For a land mortgage change with an old certificate number, that certificate's
		// mortgaged-parcel record gets islogout "2".
		if(spb!=null&&spb.getSqlx().equals("土地抵押权变更登记")){
			if(!spb.getZtdzh().equals("")){
				IZD_DYZDXXService zd_dyzdxxService = (IZD_DYZDXXService) Container.getBean("zd_dyzdxxService");
				ZD_DYZDXX zd_dyzdxx = zd_dyzdxxService.getDyzdxxBytxzh(spb.getZtdzh());
				if(zd_dyzdxx!=null){
					zd_dyzdxx.setIslogout("2");
					zd_dyzdxxService.updateDyzdxx(zd_dyzdxx);
				}
			}
		}
		// The project is marked finished with the current time only after all exchange writes.
		projectService.finishProject(projectId, CommonUtil.getCurrTime());
		return false;
	}

	public boolean doTurnPostAfter(PfWorkFlowInstanceVo arg0) {
		return false;
	}
	
	/**
	 * Writes the SPB's data into each register as insert-or-update, keyed per record type: the
	 * certificate by its number, the note by approval number and project, the card and DJKXB by
	 * project, and the cadastre card by parcel number.
	 */
	public void doEndProject(String projectId) {
		
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		SPB spb = spbService.getSPB(projectId);
		IZSService zsService = (IZSService) Container.getBean("zsService");
		if (zsService.getZSByTdzh(spb.getTdzh()) == null) {
			zsService.creatZS(spb);
		} else {
			zsService.updateZS(spb);
		}
		// The note is only written when the SPB has note text.
		if(spb.getJs()!=null&&!spb.getJs().equals("")){
			ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
			if(tdzjsService.getTDZJS(spb.getSpbh(), projectId)==null){
				tdzjsService.insertTDZJS(spb);
			}else{
				tdzjsService.updateTDZJS(spb);
			}
		}
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		if (ghkService.getGHK(projectId) == null) {
			ghkService.insertGHK(spb);
		} else {
			ghkService.updateGHK(spb);
		}
		
		// The cadastre card is inserted only when none exists for the parcel number; an existing
		// card is not updated here.
		if(spb.getDjh()!=null && !spb.getDjh().equals("")){
			IDJKService djkService = (IDJKService) Container.getBean("djkService");
			if(djkService.getDJKByDjh(spb.getDjh())==null){
				djkService.insertDJK(spb);
			}
		}
		
		
		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
		if(djkxbService.getDJKXB(projectId)==null){
			djkxbService.insertDJKXB(spb);
		}else{
			djkxbService.updateDJKXB(spb);
		}
		
		// Apportioned area above zero writes the common-use record and marks the one found by the
		// old certificate number with islogout 1.
		if(spb.getFtmj() > 0){
			IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
			if(gyqdjkService.getGYQDJK(projectId)==null){
				gyqdjkService.insertGYQDJK(spb);
				}else{
				gyqdjkService.updateGYQDJK(spb);
				 }
			 GYQDJK gyqdjk = gyqdjkService.getGYQDJKbyTdzh(spb.getZtdzh());
			if(gyqdjk!=null){
				gyqdjk.setIslogout(1);
				gyqdjkService.updateGYQDJK(gyqdjk);
			}
			 
		}
		
		
		IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
		if(proRelationService.getProRelation(projectId)==null){
			proRelationService.insertProjectRelation(spb);
		}else{
			proRelationService.updateProjectRelation(spb);
		}
		
		
		// When iszx is "is", the old certificate is logged out with 20 for house-reform
		// registrations and 2 for every other type.
		if(StringUtils.equals("is", spb.getIszx())){
			if(spb.getSqlx().equals("房改房登记")){
				zsService.logoutZS(spb.getZtdzh(), 20);
			}else{
				zsService.logoutZS(spb.getZtdzh(), 2);
			}
		}
		
		// The old certificate's card is logged out whether or not iszx is "is".
		ghkService.logoutGHK(spb.getZtdzh());
		
		
		String qlr = spb.getRf1_dwmc();
		String djh = spb.getDjh();
		String tdzh = spb.getTdzh();
		HashMap<String,String> amap = new HashMap<String,String>();
		amap.put("djh", djh);
		amap.put("qlrmc", qlr);
		IZDQLRService zdqlrService = (IZDQLRService) Container.getBean("zdqlrService");
		zdqlrService.getZDQLR(amap);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
	}
	
	/**
	 * Issues the change registration: exchange approval data, cadastre card, per-co-owner
	 * certificates, notes, cards and relations, the registration note, DJKXB rows, and finally the
	 * logout of the old certificates; each later step reads the SPB fetched here.
	 */
	public void doEndProject1(String projectId) {
		IBHService bhService = (IBHService) Container.getBean("bhService");
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		SPB spb = spbService.getSPB(projectId);
		
		GdExchangeUtil.insertSPXX(projectId);
		
		// the original certificate numbers may be separated by ASCII or full-width commas
		String[] tdzhlist = null;
		// Any ASCII comma selects ASCII splitting only, so "A1,A2，A3" yields "A1" and "A2，A3"; an
		// empty ztdzh yields one empty entry.
		if(spb.getZtdzh().indexOf(",")>-1){
			tdzhlist = spb.getZtdzh().split(",");
		}else{
			tdzhlist = spb.getZtdzh().split("，");
		}
		IGyService gyService = (IGyService) Container.getBean("gyService");
		List<GY> gyList = gyService.getGYList(projectId);
		IZSService zsService = (IZSService) Container.getBean("zsService");
		
		ZS ztdz = null;
		// With a single entry, the whole ztdzh is looked up. When the first original certificate
		// does not resolve, there is no original parcel number.
		if(tdzhlist.length==1){
			ztdz = zsService.getZSByTdzh(spb.getZtdzh());
		}else if(tdzhlist.length>1){
			ztdz = zsService.getZSByTdzh(tdzhlist[0]);
		}
		// Stays null when no old certificate is found, so the comparison below then only matches a
		// null parcel number.
		String ztdzDjh = ztdz != null ? ztdz.getDjh() : null;
		
		// Without a cadastre card id, a card is inserted when none exists for the parcel number.
		// With an id, the parcel number must also differ from the old certificate's: old "D1" and
		// new "D1" inserts nothing, new "D2" with no card inserts one.
		if(StringUtils.isBlank(spb.getDjkId())){
			IDJKService djkService = (IDJKService) Container.getBean("djkService");
			if(djkService.getDJKByDjh(spb.getDjh())==null){
				djkService.insertDJK(spb);
			}
		}else{	
			IDJKService djkService = (IDJKService) Container.getBean("djkService");
			if(!StringUtils.equals(ztdzDjh, spb.getDjh())
					&&djkService.getDJKByDjh(spb.getDjh())==null){
				djkService.insertDJK(spb);
			}
		}
		
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		
		IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
		
		
		// These hold over the loop; ghkh and js are set again on each pass, and tdzh stays the
		// SPB's certificate number.
		String sfzmtype = "";
		String sfzmnum = "";
		String ghkh = "";
		String tdzh = "";
		String js = "";
		tdzh = spb.getTdzh();
		if(gyList!=null&&gyList.size()!=0){
			int size = gyList.size();
			boolean tdzjsCleared = false;
			for(int i=0;i<size;i++){
				// Each pass upserts the SPB's certificate and reads it back, giving the stored row
				// that is copied for the co-owner.
				if(zsService.getZSByTdzh(spb.getTdzh()) == null){
					zsService.creatZS(spb);
				}else{
					zsService.updateZS(spb);
				}
				ZS zs = zsService.getZSByTdzh(spb.getTdzh());
				int j=i+1;
				// With several co-owners the certificate is rekeyed to the co-owner's number and
				// GY id, with bz holding the approval project id. deleteZS(projectId, tdzh)
				// follows each copy, and the next pass calls creatZS again whenever getZSByTdzh no
				// longer finds the SPB's number.
				if(size>1){
					zs.setTdzh(gyList.get(i).getTdzh());
					zs.setQlr(gyList.get(i).getQlr());
					zs.setSyqmj(gyList.get(i).getSyqmj());
					// A non-zero apportioned area is replaced by the co-owner's own use area.
					if(spb.getFtmj()!=null&&spb.getFtmj()!=0){
						zs.setFtmj(gyList.get(i).getSyqmj());
					}
					zs.setBz(spb.getProjectId());
					zs.setProjectId(gyList.get(i).getGyid());
					// An owner certificate left by an earlier run is replaced.
					zsService.deleteZS(gyList.get(i).getGyid(), gyList.get(i).getTdzh());
					zsService.insertZS(zs);
					zsService.deleteZS(projectId, tdzh);
				}
				// Note date: approval date if present, else review date, else today.
				String fzrq = "";
				if(spb.getPzrq()!=null){
					fzrq = CommonUtil.formateDate(spb.getPzrq());
				}else if(spb.getShrq()!=null){
					fzrq = CommonUtil.formateDate(spb.getShrq());
				}else{
					fzrq = CommonUtil.getCurrStrDate();
				}
				String gylx = gyList.get(i).getGylx();
				// "dzyyNo" writes no note. "gtgy" names the other co-owners, "afgy" names them
				// with the share wording, and "dzyyYes" uses fixed text. Because js is declared
				// outside the loop, any other type keeps the previous pass's text.
				if(!gylx.equals("dzyyNo")){
					if(gylx.equals("gtgy")){
						js = this.getGTGYJS(spb.getRf1_dwmc(),gyList.get(i).getQlr());
					}else if(gylx.equals("afgy")){
						js = this.getAFGYJS(spb.getRf1_dwmc(),gyList.get(i).getQlr(),gyList.get(i).getSyqmj());
					}else if(gylx.equals("dzyyYes")){
						js = "本证所载土地使用权属于共同共有";
					}
					
					
					ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
					// Notes written by an earlier run are removed once before the first note here.
					if(!tdzjsCleared){
						tdzjsService.deleteTDZJS(projectId);
						tdzjsCleared = true;
					}
					TDZJS tdzjs = new TDZJS();
					// The SPB's own note text is appended to the co-owner text.
					if(StringUtils.isNotEmpty(spb.getJs())){
						js=js+spb.getJs();
					}
					tdzjs.setJs(js);
					tdzjs.setProjectId(spb.getProjectId());
					// A sole co-owner's note carries the SPB number, several co-owners each carry
					// their own.
					if(size==1){
						tdzjs.setTdzh(tdzh);
					}else{
						tdzjs.setTdzh(gyList.get(i).getTdzh());
					}
					tdzjs.setJsdate(fzrq);
					tdzjsService.insertTDZJS(tdzjs);
				}
				
				
				
				sfzmtype = gyList.get(i).getSfzmtype();
				sfzmnum = StringUtils.defaultString(gyList.get(i).getSfzmnum());
				// The search card holds owner, ID type and number, and the certificate's project
				// id, which is the GY id when there are several co-owners.
				GHK ghk = new GHK();
				ghk.setQlr(gyList.get(i).getQlr());
				ghk.setSfzmtype(sfzmtype);
				ghk.setSfzmnum(sfzmnum);
				ghk.setProjectId(zs.getProjectId());
				List ghkList = ghkService.getGHK(ghk);
				GHK ghkResult;
				// A card matching the owner, ID and certificate project id keeps its existing
				// card number. Otherwise a new number is drawn from bhService.
				if(ghkList.size()>0){
					ghkResult = (GHK) ghkList.get(0);
					ghkh = ghkResult.getGhkh();
				}else{
					ghkh = bhService.getGHKBH();
				}
				// The card is rebuilt from the co-owner and SPB every pass, and the earlier search
				// result decides update versus insert.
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
				if(size==1){
					newGHK.setTdzh(tdzh);
				}else{
					newGHK.setTdzh(gyList.get(i).getTdzh());
				}
				newGHK.setSyqlx(spb.getSyqlx());
				String rq;
				// Same date rule as the note date above.
				if(spb.getPzrq()!=null){
					rq = CommonUtil.formateDate(spb.getPzrq());
				}else if(spb.getShrq()!=null){
					rq = CommonUtil.formateDate(spb.getShrq());
				}else{
					rq = CommonUtil.getCurrStrDate();
				}
				newGHK.setRq(rq);
				if(ghkList.size()>0){
					ghkService.updateGHK(newGHK);
				}else{
					ghkService.insertGHK(newGHK);
				}
				
				IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
				// Links this change project to the certificate project; the old number is the
				// whole ztdzh string and the old holder is the SPB's second party.
				ProRelation proRelation = new ProRelation();
				proRelation.setBgProjectId(projectId);
				proRelation.setProjectId(zs.getProjectId());
				if(size==1){
					proRelation.setTdzh(tdzh);
				}else{
					proRelation.setTdzh(gyList.get(i).getTdzh());
				}
				proRelation.setQlr(gyList.get(i).getQlr());
				proRelation.setFzrq(CommonUtil.getCurrStrDate());
				proRelation.setDjlx("变更登记（单位）");
				proRelation.setDjh(spb.getDjh());
				proRelation.setYtdzh(spb.getZtdzh());
				proRelation.setYqlr(spb.getRf2_dwmc());
				
				// Existence is checked by the certificate project id set just above.
				if(proRelationService.getProRelation(zs.getProjectId())==null){
					proRelationService.insertProjectRelation(proRelation);
				}else{
					proRelationService.updateProjectRelation(proRelation);
				}
				
				// The parcel right-holder query is keyed by parcel number and this co-owner's
				// name.
				String qlr1 = gyList.get(i).getQlr();
				String djh1 = spb.getDjh();
				HashMap<String,String> amap1 = new HashMap<String,String>();
				amap1.put("djh", djh1);
				amap1.put("qlrmc", qlr1);
				IZDQLRService zdqlrService1 = (IZDQLRService) Container.getBean("zdqlrService");
				zdqlrService1.getZDQLR(amap1);
			}
		}
		else{
				// no co-ownership records yet: register the applicant as sole owner
				GY gy = new GY();
				// A fresh GY id keys the new sole owner's card and relation; once this GY is
				// inserted, a later run of this method finds it and takes the loop branch.
				String gyId=  UUIDGenerator.generate();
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

				if(zsService.getZSByTdzh(spb.getTdzh()) == null){
					zsService.creatZS(spb);
				}else{
					zsService.updateZS(spb);
				}
				// Null ID fields leave the empty-string defaults, so the card search never
				// receives null for them.
				if(spb.getRf1_sfzmtype()!=null){
					sfzmtype = spb.getRf1_sfzmtype();
				}
				if(spb.getRf1_sfzmnum()!=null){
					sfzmnum = spb.getRf1_sfzmnum();
				}

				GHK ghk = new GHK();
				ghk.setQlr(spb.getRf1_dwmc());
				ghk.setSfzmtype(sfzmtype);
				ghk.setSfzmnum(sfzmnum);
				ghk.setProjectId(gyId);
				List ghkList = ghkService.getGHK(ghk);
				GHK ghkResult;
				if(ghkList.size()>0){
					ghkResult = (GHK) ghkList.get(0);
					ghkh = ghkResult.getGhkh();
				}else{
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
				if(spb.getPzrq()!=null){
					rq = CommonUtil.formateDate(spb.getPzrq());
				}else if(spb.getShrq()!=null){
					rq = CommonUtil.formateDate(spb.getShrq());
				}else{
					rq = CommonUtil.getCurrStrDate();
				}
				newGHK.setRq(rq);
				if(ghkList.size()>0){
					ghkService.updateGHK(newGHK);
				}else{
					ghkService.insertGHK(newGHK);
				}


				IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
				ProRelation proRelation = new ProRelation();
				// Here the registration type comes from the project instead of the fixed
				// unit-change text used in the loop.
				IProjectService projectService = (IProjectService) Container.getBean("projectService");
				Project project = projectService.getProject(projectId);
				proRelation.setBgProjectId(projectId);
				proRelation.setProjectId(gyId);
				proRelation.setTdzh(tdzh);
				proRelation.setQlr(spb.getRf1_dwmc());
				proRelation.setFzrq(CommonUtil.getCurrStrDate());
				proRelation.setDjlx(project.getDjlx());
				proRelation.setDjh(spb.getDjh());
				proRelation.setYtdzh(spb.getZtdzh());
				proRelation.setYqlr(spb.getRf2_dwmc());
				
				
				// Existence is checked by the approval project id, while the relation written
				// carries the GY id.
				if(proRelationService.getProRelation(projectId)==null){
					proRelationService.insertProjectRelation(proRelation);
				}else{
					proRelationService.updateProjectRelation(proRelation);
				}

				String qlr1 = spb.getRf1_dwmc();
				String djh1 = spb.getDjh();
				HashMap<String,String> amap1 = new HashMap<String,String>();
				amap1.put("djh", djh1);
				amap1.put("qlrmc", qlr1);
				IZDQLRService zdqlrService1 = (IZDQLRService) Container.getBean("zdqlrService");
				zdqlrService1.getZDQLR(amap1);
				// A note is written only for non-blank text after trimming, and this branch
				// deletes no earlier notes.
				if(spb.getJs()!=null&&!spb.getJs().trim().equals("")){
					ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
					TDZJS tdzjs = new TDZJS();
					tdzjs.setJs(spb.getJs());
					tdzjs.setProjectId(spb.getProjectId());
					tdzjs.setTdzh(tdzh);
					String fzrq = "";
					if(spb.getPzrq()!=null){
						fzrq = CommonUtil.formateDate(spb.getPzrq());
					}else if(spb.getShrq()!=null){
						fzrq = CommonUtil.formateDate(spb.getShrq());
					}else{
						fzrq = CommonUtil.getCurrStrDate();
					}
					tdzjs.setJsdate(fzrq);
					tdzjsService.insertTDZJS(tdzjs);
				}
			}

		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		Project project = projectService.getProject(projectId);
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);
		
		// the registration note is skipped for unit change registrations marked isdlz = "no"
		if(project==null||
				!StringUtils.equals(project.getDjlx(), "变更登记（单位）")||
				sqb==null||
				!StringUtils.equals(sqb.getIsdlz(), "no")){
		// gyList is not re-read after insertGY, so the sole-owner branch above still reaches the
		// final else text.
		if (null != gyList && gyList.size() != 0) {
			// One co-owner: "dzyyYes" and "dzyyNo" set their own text and any other type sets
			// none. With several, the first entry's type picks shared or by-share text, and the
			// count comes from the list size, e.g. three co-owners give "共有3本". The {bdczh}
			// placeholder is stored as literal text.
			if(gyList.size()==1){
				if (gyList.get(0).getGylx().equals("dzyyYes")) {
					String xbnr = "一人共有：" + CommonUtil.getCurrStrDate()
							+ ": " + spb.getZl() + "的房屋由"
							+ spb.getRf2_dwmc() + "转让" + spb.getSyqmj()
							+ "平方米给" + spb.getRf1_dwmc()
							+ "。本证所载的权利为" + spb.getRf1_dwmc()
							+ "家庭成员共有, 共有1本土地使用证，证号为："
							+ "{bdczh}"
							+ "。";
					spb.setXbnr(xbnr);

					spbService.updateSPB(spb);
				} else if (gyList.get(0).getGylx().equals("dzyyNo")) {
					String xbnr = "独自拥有（无记事）："
							+ CommonUtil.getCurrStrDate() + ": "
							+ spb.getZl() + "的房屋由" + spb.getRf2_dwmc()
							+ "转让" + spb.getSyqmj() + "平方米给"
							+ spb.getRf1_dwmc() + "。本证所载的权利为"
							+ spb.getRf1_dwmc()
							+ "家庭成员共有, 共有1本土地使用证，证号为："
							+ "{bdczh}"
							+ "。";
					spb.setXbnr(xbnr);

					spbService.updateSPB(spb);
				}
			}else
			{
				if (gyList.get(0).getGylx().equals("gtgy")) {
                   StringBuffer xbnrBuffer=new StringBuffer();
                   xbnrBuffer.append("共同共有：" + CommonUtil.getCurrStrDate()
					+ ": " + spb.getZl() + "的房屋由" + spb.getRf2_dwmc()
					+ "转让" + spb.getSyqmj() + "平方米给" + spb.getRf1_dwmc()
					+ "。本证所载的权利为" + spb.getRf1_dwmc()
					+ "家庭成员共有,共有" + gyList.size()
					+ "本土地使用证，证号分别为：{bdczh}。");
					spb.setXbnr(xbnrBuffer.toString());

					spbService.updateSPB(spb);
				} else if (gyList.get(0).getGylx().equals("afgy")) {
                   StringBuffer xbnrBuffer=new StringBuffer();
                   xbnrBuffer.append("按份共有：" + CommonUtil.getCurrStrDate()
								+ ": " + spb.getZl() + "的房屋由"
								+ spb.getRf2_dwmc() + "转让" + spb.getSyqmj()
								+ "平方米给" + spb.getRf1_dwmc()
								+ "。本证所载的权利为" + spb.getRf1_dwmc()
								+ "家庭成员共有,共有" + gyList.size()
								+ "本土地使用证，证号分别为：{bdczh}。");
					spb.setXbnr(xbnrBuffer.toString());

					spbService.updateSPB(spb);
				}
			}

		} else {
			String xbnr = "独自拥有（无记事）：" + CommonUtil.getCurrStrDate()
					+ ": " + spb.getZl() + "的房屋由" + spb.getRf2_dwmc()
					+ "转让" + spb.getSyqmj() + "平方米给" + spb.getRf1_dwmc()
					+ "。本证所载的权利为" + spb.getRf1_dwmc()
					+ "家庭成员共有, 共有1本土地使用证，证号为："
					+ "{bdczh}"
					+ "。";
			spb.setXbnr(xbnr);
			spbService.updateSPB(spb);
		}
		}

		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
		// DJKXB rows are written whenever the SPB has a note, including one stored earlier; rows
		// are batch-inserted when none exist for the project, otherwise batch-updated.
		if(null!=spb.getXbnr()){
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("projectId", spb.getProjectId());
			List djkxbList = djkxbService.getDJKXBList(map);
			if (djkxbList.size() == 0) {
				djkxbService.insertDJKXBBatch(spb);
			} else {
				djkxbService.updateDJKXBBatch(spb);
			}
		}
		
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		HashMap map = new HashMap();
		// Old certificates get status 0 by default and 2 when iszx is "is".
		Integer yTdzhIslogout = 0;
		if (StringUtils.equals("is", spb.getIszx())) {
			yTdzhIslogout = 2;
		}
		if (tdzhlist != null) {
			if (tdzhlist.length > 0) {
			
				// Each old number is logged out and the first matching relation gets the same
				// status; the query map is reused, with its key overwritten on each pass.
				for (int i = 0; i < tdzhlist.length; i++) {
					zsService.logoutZS(tdzhlist[i], yTdzhIslogout);

					map.put("tddjTdzh", tdzhlist[i]);
					List<Tddj_BdcRelation> tddj_bdcRelationList = bdcDAO.getTddjBdcRelation(map);
					if(tddj_bdcRelationList!=null&&tddj_bdcRelationList.size()>0){
						Tddj_BdcRelation tddj_bdcRelationTemp = (Tddj_BdcRelation)tddj_bdcRelationList.get(0);
						tddj_bdcRelationTemp.setIslogout(yTdzhIslogout);
						bdcDAO.updateTddjBdcRelation(tddj_bdcRelationTemp);
					}
					
				}
			}
		}
	}
	
	/**
	 * Puts an original certificate back to logout status 0, together with its first matching
	 * land/real-estate relation.
	 */
	private void restoreOldCertificate(IZSService zsService, IBdcDAO bdcDAO, String tdzh){
		zsService.logoutZS(tdzh, 0);
		HashMap map = new HashMap();
		map.put("tddjTdzh", tdzh);
		List<Tddj_BdcRelation> tddj_bdcRelationList = bdcDAO.getTddjBdcRelation(map);
		if(tddj_bdcRelationList!=null&&tddj_bdcRelationList.size()>0){
			Tddj_BdcRelation tddj_bdcRelationTemp = tddj_bdcRelationList.get(0);
			tddj_bdcRelationTemp.setIslogout(0);
			bdcDAO.updateTddjBdcRelation(tddj_bdcRelationTemp);
		}
	}

	/**
	 * Builds the joint-ownership note naming the other holders. Separators become "，", the list
	 * gets a trailing "，", the current name with its separator is removed once, and the trailing
	 * separator is dropped: holders "A，B，C" and current "B" give "A，C".
	 */
	private String getGTGYJS(String qlr,String curQlr){
		String otherQlr = "";
		qlr = qlr.replaceAll(",", "，");
		qlr = qlr.replaceAll("、", "，");
		if(qlr.indexOf(",")>0){
			qlr = qlr+",";
			// curQlr is quoted, so replaceFirst matches the name literally.
			otherQlr = qlr.replaceFirst(Pattern.quote(curQlr+","), "");
			if(otherQlr.endsWith(",")){
				otherQlr = otherQlr.substring(0, otherQlr.length()-1);
			}
		}else if(qlr.indexOf("，")>0){
			qlr = qlr+"，";
			otherQlr = qlr.replaceFirst(Pattern.quote(curQlr+"，"), "");
			if(otherQlr.endsWith("，")){
				otherQlr = otherQlr.substring(0, otherQlr.length()-1);
			}
		}else if(qlr.indexOf("、")>0){
			qlr = qlr+"、";
			otherQlr = qlr.replaceFirst(Pattern.quote(curQlr+"、"), "");
			if(otherQlr.endsWith("、")){
				otherQlr = otherQlr.substring(0, otherQlr.length()-1);
			}
		}
		String js = "本证所载土地使用权人权利与"+otherQlr+"共有。属于共同共有。";
		return js;
	}
	
	/**
	 * Same holder removal as getGTGYJS; only the ending, "属于按份共有", differs.
	 */
	private String getAFGYJS(String qlr,String curQlr,Double syqmj){
		String otherQlr = "";
		qlr = qlr.replaceAll(",", "，");
		qlr = qlr.replaceAll("、", "，");
		if(qlr.indexOf(",")>0){
			qlr = qlr+",";
			otherQlr = qlr.replaceFirst(Pattern.quote(curQlr+","), "");
			if(otherQlr.endsWith(",")){
				otherQlr = otherQlr.substring(0, otherQlr.length()-1);
			}
		}else if(qlr.indexOf("，")>0){
			qlr = qlr+"，";
			otherQlr = qlr.replaceFirst(Pattern.quote(curQlr+"，"), "");
			if(otherQlr.endsWith("，")){
				otherQlr = otherQlr.substring(0, otherQlr.length()-1);
			}
		}else if(qlr.indexOf("、")>0){
			qlr = qlr+"、";
			otherQlr = qlr.replaceFirst(Pattern.quote(curQlr+"、"), "");
			if(otherQlr.endsWith("、")){
				otherQlr = otherQlr.substring(0, otherQlr.length()-1);
			}
		}
		String js = "本证所载土地使用权人权利与"+otherQlr+"共有。属于按份共有。";
		return js;
	}
}
