/*
 * Runs a whole split registration in one request for a housing-transaction number (fcjjh). It
 * reads exchange records through IGdDataService to fill the shared Project with right holder,
 * parcel number and location. It then hands that Project to the NewProjectAction bean to create
 * the project and its SJD, writes one FGINFO plus one FGZ per household record, and builds the
 * SQB, SPB, DJK and DJKXB rows from each other in sequence. Finally it links relations, pushes
 * exchange data and finishes both the project and its workflow. The fields project, bsm, proid and
 * workflowIntanceId carry state between these steps and are reset at the end for the next
 * submission.
 */
package com.velvivio.tddj.action2;

import cn.syvatec.exchange.cxf.services.CertiNumServer;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.plat.service.WorkFlowCoreService;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_FDCQ;
import com.gtis.web.model.QZ_H;
import com.gtis.web.model.QZ_QLR;
import com.gtis.web.model.QZ_YWXX;
import com.gtis.web.model.QZ_ZRZ;
import com.gtis.web.service.IGdDataService;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.BHService;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IProRelationService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISHEETINFOService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.NewProject;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SHEETINFO;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TDZJS;
import com.velvivio.tddj.vo.ZD_DJDCB;
import com.opensymphony.xwork2.ActionSupport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;

public class NewFgdjProjectAction extends ActionSupport {
	private Project project = new Project();

	private String userId;

	private String userName;
	
	private String userDwdm;
	
	/**
	 * Used as the new project's id; a blank value is replaced by a UUID in execute and regenerated
	 * after each run.
	 */
	private String workflowIntanceId;
	
	private IBHService bhService;

	/**
	 * Filled from NewProjectAction.createSJD and copied into the SQB.
	 */
	private Integer bsm;
	
	private NewProject newProject = new NewProject();
	
	private CertiNumServer certiNumServerClient;

	/**
	 * Set from the SPB's project id late in execute; the remaining steps key their lookups on it.
	 */
	private String proid;
	
	/**
	 * Fallback certificate number, applied only when the Project has no tdzh of its own.
	 */
	private String tddjTdzh;
	
	/**
	 * Only a non-blank value triggers the registration pipeline in execute.
	 */
	private String fcjjh;
	
	static Log log = LogFactory.getLog("NewProjectAction");
	
	/**
	 * Always ends in SUCCESS unless a service call throws; when fcjjh is blank it only fills user
	 * data and resets the form state.
	 */
	public String execute() throws Exception {
		ServletActionContext.getRequest();
		userId = TddjUtil.getCurrentUserId();
		userName = TddjUtil.getCurrentUserName();
		userDwdm = TddjUtil.getCurrentUserDwdm();
		if (StringUtils.isBlank(project.getTdzh()) && StringUtils.isNotBlank(tddjTdzh)) {
			project.setTdzh(tddjTdzh);
		}
		if (workflowIntanceId == null || workflowIntanceId.equals("")) workflowIntanceId = UUIDGenerator.generate();
		
		IGdDataService gdDataService = (IGdDataService)Container.getBean("gdDataService");
		if(StringUtils.isNotBlank(fcjjh)){
			HashMap paraMap = new HashMap();
			paraMap.put("fcjjh", fcjjh);
			List<QZ_YWXX> ywxxList = gdDataService.getQZYWXXInfo(paraMap);
			List hList = new ArrayList(); 
			List zrzList = new ArrayList();
			List fdcqList = new ArrayList();
			// Only the first YWXX record is used, and its ywh keys the FDCQ, H and ZRZ queries.
			if(ywxxList.size()>0){
				String ywh = ywxxList.get(0).getYwh();
				String qlbh = "";
				String djh = "";
				String zl = "";
				String qlr = "";
				paraMap.clear();
				paraMap.put("ywh", ywh);
				// A bz of "dz" selects getQZFDCQ1Info and later takes parcel number and location
				// from the building (ZRZ) record; any other value uses getQZFDCQInfo and the
				// household (H) record.
				if(StringUtils.equals("dz", ywxxList.get(0).getBz()))
					fdcqList = gdDataService.getQZFDCQ1Info(paraMap);
				else
					fdcqList = gdDataService.getQZFDCQInfo(paraMap);
				hList = gdDataService.selectQZHInfo(paraMap);
				zrzList = gdDataService.selectQZZRZInfo(paraMap);
				
				// The first FDCQ's qlbh, with qlrlb "1", looks up right holders; only the first
				// holder's name is kept.
				if(null!=fdcqList && !fdcqList.isEmpty()){
					qlbh = ((QZ_FDCQ)fdcqList.get(0)).getQlbh();
					paraMap.clear();
					paraMap.put("qlbh", qlbh);
					paraMap.put("qlrlb", "1");
					List<QZ_QLR> qlrList = gdDataService.getQZQLRInfo(paraMap);
					if(null!=qlrList && !qlrList.isEmpty()){
						qlr = qlrList.get(0).getQlrmc();
						project.setQlr(qlr);
					}
				}
				if(StringUtils.equals("dz", ywxxList.get(0).getBz())){
					if(null!=zrzList && !zrzList.isEmpty()){
						QZ_ZRZ zrz = (QZ_ZRZ)zrzList.get(0);
						if(StringUtils.isNotBlank(zrz.getBdcdyh())){
							// The parcel number is the first 19 characters of bdcdyh, so a
							// non-blank bdcdyh shorter than 19 characters throws
							// StringIndexOutOfBoundsException.
							djh = zrz.getBdcdyh().substring(0, 19);
							zl = zrz.getZl();
							project.setDjh(djh);
							project.setTdzl(zl);
						}
					}
				}else{
					if(null!=hList && !hList.isEmpty()){
						QZ_H hVo = (QZ_H)hList.get(0);
						if(StringUtils.isNotBlank(hVo.getBdcdyh())){
							djh = hVo.getBdcdyh().substring(0, 19);
							zl = hVo.getZl();
							project.setDjh(djh);
							project.setTdzl(zl);
						}
					}
				}
			}
			
			if (StringUtils.isBlank(project.getTdzh()))
				project.setTdzh(tddjTdzh);
			NewProjectAction newProjectAction = (NewProjectAction)Container.getBean("NewProjectAction");
			newProjectAction.setWorkflowIntanceId(workflowIntanceId);
			newProjectAction.setProject(project);
			newProjectAction.setUserId(userId);
			newProjectAction.setUserDwdm(userDwdm);
			newProjectAction.setBsm(bsm);
			newProjectAction.setUserName(userName);
			project.setProjectId(workflowIntanceId);
			
			String taskId = createWfInstance();
			// A blank task id is only logged; project creation still continues.
			if (taskId == null || taskId.equals("")) 
				log.error("taskId为空，请检查该流程首节点角色挂载等！");
			// Stays empty: it is passed to createSJD and stored as the SQB's sqsbh.
			String bh = "";
			newProjectAction.createProject(taskId);
			bsm = newProjectAction.createSJD(bh);
			
			IFGZService fgzService = (IFGZService)Container.getBean("fgzService");
			IFGINFOService fginfoService = (IFGINFOService)Container.getBean("fginfoService");
			
			// Both projectId and yprojectId point to the current project.
			FGINFO fginfo = new FGINFO();
			fginfo.setProjectId(project.getProjectId());
			fginfo.setYprojectId(project.getProjectId());
			fginfo.setFgtype(project.getSqlx());
			fginfo.setZtdzh(project.getTdzh());
			fginfo.setDjh(project.getDjh());
			fginfo.setZl(project.getTdzl());
			fginfo.setQlr(project.getQlr());
			   
			// Survey data from the first DJDCB match with this parcel number adds area, map sheet,
			// use and end date; area is set only when positive and the text fields only when
			// non-empty.
			if(StringUtils.isNotBlank(project.getDjh())){
				IZD_DJDCBService zd_djdcbService = (IZD_DJDCBService)Container.getBean("djdcbService");
				ZD_DJDCB djdcb = new ZD_DJDCB();
				djdcb.setDjh(project.getDjh());
				List djdcbList = zd_djdcbService.getDjdcb(djdcb);
				if(djdcbList.size()>0){
					djdcb = (ZD_DJDCB) djdcbList.get(0);
					if (djdcb.getFzmj() != null && djdcb.getFzmj() > 0)fginfo.setZdmj(djdcb.getFzmj().toString());
					if (djdcb.getSztfh() != null && !djdcb.getSztfh().equals(""))fginfo.setTh(djdcb.getSztfh());
					if (djdcb.getYt() != null && !djdcb.getYt().equals("")) fginfo.setYt(djdcb.getYt());
					if (djdcb.getZzrq() != null && !djdcb.getZzrq().equals(""))fginfo.setZzrq(djdcb.getZzrq());
				}
			}

			fginfoService.insertFGINFO(fginfo);
			
			// Sums scjzmj over every household record, e.g. records of 60.5 and 39.5 give 100.0,
			// whether or not the FGZ itself gets inserted.
			Double fgmj = new Double(0);
			if(hList.size()>0){
				for (int i = 0; i < hList.size(); i++) {
					QZ_H hvo = (QZ_H) hList.get(i);
					FGZ fgz = new FGZ();
					fgz.setQlr(fginfo.getQlr());
					fgz.setZl(hvo.getZl());
					fgz.setDjh(fginfo.getDjh());
					fgz.setYt(fginfo.getYt());
					// A household's land-use code, mapped to its name, overrides the use copied
					// from FGINFO.
					if(StringUtils.isNotBlank(hvo.getTdyt())){
						fgz.setYt(CommonUtil.getTdytMcByDm(hvo.getTdyt()));
					}
					fgz.setHouseType("dlfw");
					fgz.setDjh(fginfo.getDjh());
					fgz.setDwdm(userDwdm);
					// Each FGZ gets a newly generated id and its loop index as sequence number, so
					// numbering follows the order of hList.
					fgz.setFgzid(UUIDGenerator.generate18());
					fgz.setFgzxh(i);
					fgz.setFzrq(CommonUtil.getCurrStrTime());
					// The end date comes from the first FDCQ's tdsyjssj, the same for every FGZ.
					if(null!=fdcqList && !fdcqList.isEmpty() && null != ((QZ_FDCQ)fdcqList.get(0)).getTdsyjssj()){
						fgz.setZzrq(CommonUtil.formateDate((Date)((QZ_FDCQ)fdcqList.get(0)).getTdsyjssj()));
					}
					fgz.setIshz(0);
					fgz.setJzmj(hvo.getScjzmj());
					fgz.setLzh(hvo.getZrzh());
					fgz.setFtmj(hvo.getFttdmj());
					fgz.setDymj(hvo.getDytdmj());
					fgz.setProjectId(fginfo.getProjectId());
					fgz.setSh(hvo.getShbw().toString());
					fgz.setSyqlx(newProjectAction.getSyqlx(project.getSqlx()));
					// When the type derived from sqlx is blank, it falls back to the survey table
					// looked up by the project's bdcdyh.
					if(StringUtils.isBlank(fgz.getSyqlx()) && StringUtils.isNotBlank(project.getBdcdyh())){//根据单元号从地籍调查表取使用权类型代码
						fgz.setSyqlx(CommonUtil.getSyqmcFromDcb(project));
					}
					fgz.setIsbdc("1");
					fgz.setBdcdyh(hvo.getBdcdyh());
					fgz.setBdcdybh(hvo.getBdcdybh());
					// A certificate number is drawn from the injected bhService only when the
					// record is actually inserted.
					if(fgzService.getFGZById(fgz.getFgzid())==null){
						fgz.setFgzh(bhService.getFGZBH());
						fgzService.insertFGZ(fgz);
					}
					fgmj+=hvo.getScjzmj();
				}
			}
			fginfo.setFgmj(fgmj);
			fginfoService.updateFGINFO(fginfo);
			String qsxz = newProjectAction.getQSXZ(project.getQsxz());
			
			SQB sqb = new SQB();
			sqb.setProjectId(project.getProjectId());
			sqb.setBsm(bsm);
			sqb.setSqsbh(bh);
			sqb.setSqlx(project.getSqlx());
			sqb.setZl(project.getTdzl());
			sqb.setDwdm(userDwdm);
			sqb.setQsxz(qsxz);
			sqb.setRmzf(CommonUtil.getXZQ().getXzqName());
			sqb.setZtdzh(project.getTdzh());
			// The main certificate number prefers bdczh and falls back to tdzh.
			if (StringUtils.isNotBlank(project.getBdczh())) {
				sqb.setZbdczh(project.getBdczh());
			} else {
				sqb.setZbdczh(project.getTdzh());
			}
			sqb.setSyqlx(newProjectAction.getSyqlx(project.getSqlx()));
			sqb.setRf1_dwmc(project.getQlr());
			sqb.setRf1("权利人");
			sqb.setZdmj(fginfo.getZdmj());
			sqb.setDjh(project.getDjh());
			ISQBService sqbService = (ISQBService)Container.getBean("sqbService");
			sqbService.insertSQB(sqb);
			
			ISPBService spbService = (ISPBService)Container.getBean("spbService");
			// A new SPB is built only when none exists yet for the project; it is filled by
			// copying the SQB.
			SPB spb = spbService.getSPB(project.getProjectId());
			if(spb == null){
				spb = new SPB();
				spb = spbService.readSQB(spb, sqb);
				updateSpbQsly(spb, project.getProjectId()); //修改权属来源说明
					
				/*获取申报信息与审批表初审意见批准意见审核意见本作为标准意见*/
				ISHEETINFOService sheetinfoService = (ISHEETINFOService)Container.getBean("sheetinfoService");
				SHEETINFO sheetinfo = sheetinfoService.getSHEETINFO(spb.getSqlx());
				String spbcsyj = "";
				String spbshyj = "";
				String spbpzyj = "";
				String js = "";
				String djkxbnr = "";
				if (sheetinfo != null) {
					spbcsyj = sheetinfo.getSpbcsyj();
					spbshyj = sheetinfo.getSpbshyj();
					spbpzyj = sheetinfo.getSpbpzyj();
					js = sheetinfo.getJs();
					djkxbnr = sheetinfo.getDjkxbnr();
				}
				// Template placeholders are replaced as plain substrings, so every occurrence of
				// "yt" or "syqmj" in the text gets the use or area.
				if (StringUtils.isNotBlank(spbcsyj)) {
					if(StringUtils.isNotBlank(spb.getYt()))spbcsyj = spbcsyj.replace("yt", spb.getYt());
					if(spb.getSyqmj()!=null)spbcsyj = spbcsyj.replace("syqmj", spb.getSyqmj()+"");
					spb.setCsyj(spbcsyj);
				}
				if (StringUtils.isNotBlank(spbshyj))spb.setShyj(spbshyj);
				if (StringUtils.isNotBlank(spbpzyj))spb.setPzyj(spbpzyj);
				// "fgrq" becomes today's date and "fgmj" the summed split area; the templates come
				// from SHEETINFO for this sqlx.
				if (StringUtils.isNotBlank(js)) {
					js = js.replace("fgrq", CommonUtil.getCurrStrDate());
					if (fginfo != null && fginfo.getFgmj() != null) //and fgmj is not null
						js = js.replace("fgmj", fginfo.getFgmj()+"");
					spb.setJs(js);
				}
				if (StringUtils.isNotBlank(djkxbnr)) {
					djkxbnr = djkxbnr.replace("fgrq", CommonUtil.getCurrStrDate());
					if (fginfo != null && fginfo.getFgmj() != null) //and fgmj is not null
						djkxbnr = djkxbnr.replace("fgmj", fginfo.getFgmj()+"");
					spb.setXbnr(djkxbnr);
				}
					
				spbService.insertSPB(spb);
			}
			IDJKService djkService = (IDJKService)Container.getBean("djkService");
			// A DJK is created only when none exists for this parcel number, and it takes the
			// right-holder data of whichever SPB is current.
			if(djkService.getDJKByDjh(fginfo.getDjh())==null){
				DJK djk = createDjk(spb);
				djk.setDjh(fginfo.getDjh());
				djk.setZdmj(fginfo.getZdmj());
				djk.setProjectId(fginfo.getProjectId());
				djk.setZl(fginfo.getZl());
				djkService.insertDJK(djk);}
			//--------------------地籍库行表---------------------------
			IDJKXBService djkxbService = (IDJKXBService)Container.getBean("djkxbService");
			DJKXB djkxb = fginfoService.getDjkxbByFginfo(fginfo);
			// This fixed text replaces any SHEETINFO djkxbnr for the DJKXB record and uses the
			// same fgrq and fgmj placeholders.
			String xbnr = "fgrq进行分割登记，此次分割的面积为：fgmj平方米。";
					
			if(djkxb != null && xbnr != null && !xbnr.equals("")){
				String currntDate = CommonUtil.getCurrStrDate();
				xbnr = xbnr.replaceAll("fgrq",currntDate);
				if (fginfo.getFgmj() != null) xbnr = xbnr.replaceAll("fgmj",fginfo.getFgmj()+"");
				djkxb.setDjjs(xbnr);
			}
			
			// Inserted only when no DJKXB exists for this project.
			if (djkxb != null && djkxbService.getDJKXB(fginfo.getProjectId()) == null)
				djkxbService.insertDJKXB(djkxb);
			
			// Links the SJD to the SQB for this fcjjh; the SQB fields are then copied into the SPB
			// again and saved.
			RelationSaveAction relationSaveAction = (RelationSaveAction)Container.getBean("RelationSaveAction");
			relationSaveAction.setFcjjh(fcjjh);
			relationSaveAction.setProjectId(project.getProjectId());
			relationSaveAction.saveSjdToSqb();
			
			spb = spbService.readSQB(spb, sqb);
			spbService.updateSPB(spb);
			proid = spb.getProjectId();
			
			ISJDService sjdService = (ISJDService)Container.getBean("sjdService");
			SJD sjd = sjdService.getSJD(proid);
			sjdService.updateSJD(sjd);
			// FGINFO is reloaded from storage, so the fgmj substitutions below use the stored
			// area.
			fginfo = fginfoService.getFGINFO(proid);
			if (fginfo != null) {
				//------------------地籍库行表----------------------
				if (djkxb != null) {
					xbnr = djkxb.getDjjs();
					xbnr = xbnr.replaceAll("fgmj", fginfo.getFgmj()+"");
					djkxb.setDjjs(xbnr);
					djkxbService.updateDJKXB(djkxb);
				}
				//------------------总图监审表--------------------------
				ITDZJSService tdzjsService = (ITDZJSService)Container.getBean("tdzjsService");
				// The review record is found by main certificate number and project; its fgmj
				// token gets the stored area.
				TDZJS tdzjs = tdzjsService.getTDZJS(fginfo.getZtdzh(), proid);
				
				String js = "";
				if(tdzjs!=null){
					js = tdzjs.getJs();
					js = js.replaceAll("fgmj",fginfo.getFgmj()+"");
					tdzjs.setJs(js);
					tdzjsService.updateTDZJS(tdzjs);
				}
			}
			// Signature fields are filled and then saved, after every other SPB change.
			CommonUtil.SetSpbSign( spb,proid,userId);
			spbService.updateSPB( spb);
			
			//更新登记要素表
			GdExchangeUtil.insertQzZD(project);
			GdExchangeUtil.insertSPXX(proid);
			// The FDCQ and YWXX exchange records are updated only when the SJD carries a
			// housing-transaction number.
			if (StringUtils.isNotBlank(sjd.getFcjjh())) {
				//更新房地产权证业务信息和房地产权证权利证书
				GdExchangeUtil.updateQZFDCQ2(proid);
				GdExchangeUtil.updateQZYWXX(proid);
			}
					
			List fgzLst = fgzService.getFGZByProjectID(proid);
			int size = fgzLst.size();
			// Adds a relation row for each stored FGZ that has none, so a rerun does not duplicate
			// them.
			for (int i = 0; i < size; i++) {
				FGZ fgz = (FGZ)fgzLst.get(i);
				//判断分割证在关系表中是否存在，如果不存在，增加一条关系
				IProRelationService proRelationService = (IProRelationService)Container.getBean("proRelationService");
				if (proRelationService.getProRelation(fgz.getFgzid()) == null){
					proRelationService.insertProjectRelation(fgz);
				}
			}
			
			//工作流处理
			IProjectService projectService = (IProjectService)Container.getBean("projectService");
			// The project is marked finished before its workflow instance is closed.
			projectService.finishProject(proid, CommonUtil.getCurrTime());
					
			WorkFlowCoreService workFlowCoreService = (WorkFlowCoreService)Container.getBean("WorkFlowCoreService");
			workFlowCoreService.finishWorkFlow(project.getProjectId());
			// Fills the view model with the fixed labels of split registration for the next page.
			CreateNewProjectVO(project.getWdid(),"FGDJ","分割登记","GY","","权利人：","总土地证号：","","不动产证号：","");
		}
		
		// Runs whether or not fcjjh was given, clearing the form fields and preparing a new
		// workflow id for the next submission.
		project.setDjh("");
		project.setTdzl("");
		project.setQlr("");
		project.setTdzh("");
		project.setYt("");
		project.setProjectId("");
		project.setZzrq("");
		project.setBdcdyh("");
		project.setBdczh("");
		
		workflowIntanceId = UUIDGenerator.generate();
		return SUCCESS;
	}

	/**
	 * Writes a rights-origin text into the SPB: a header with the main certificate number and one
	 * entry per FGINFO of the project, with a line break after every second entry and a total of
	 * the non-blank zdmj values. For example, 120.5 and 80 give "200.50". A non-numeric zdmj
	 * throws NumberFormatException.
	 */
	public void updateSpbQsly(SPB spb,String projectId){
		IFGINFOService fginfoService = (IFGINFOService)Container.getBean("fginfoService");
		List<FGINFO> listF = fginfoService.getFGINFOList(projectId);
		StringBuffer sb = new StringBuffer();
		sb.append(spb.getZtdzh()+"发放分割转让许可证，其中：\r\n");
		double allFtmj = 0;
		for(int i=0;i<listF.size();i++){
				sb.append("地号：" + listF.get(i).getDjh()+" 面积"+listF.get(i).getZdmj()+"平方米；");
				if(i%2==1){sb.append("\r\n");}
				if(StringUtils.isNotBlank(listF.get(i).getZdmj())){
					allFtmj+=Double.valueOf(listF.get(i).getZdmj());
				}
		}
		sb.append("\r\n"+"合计：" +new DecimalFormat("0.00").format(allFtmj)+"平方米。");
		spb.setQsly(sb.toString());
	}
	/**
	 * Creates the workflow instance from the current Project and user, returning the first task
	 * id, which may be blank.
	 */
	public String createWfInstance() {
		String taskId = PlatUtil.createWorkFlowInstance(project, userId);
		return taskId;
	}
	/**
	 * Copies its arguments unchanged into the newProject view model.
	 */
	public void CreateNewProjectVO(String wdid,String djlx,String djlxHtml,String qsxz,String djhDisplay,String qlrHtml,String tdzhHtml,String tdzhDisplay,String bdczhHtml,String bdczhDisplay){
		newProject.setWdid(wdid);
		newProject.setDjlx(djlx);
		newProject.setDjlxHtml(djlxHtml);
		newProject.setQsxz(qsxz);
		newProject.setDjhDisplay(djhDisplay);
		newProject.setQlrHtml(qlrHtml);
		newProject.setTdzhHtml(tdzhHtml);
		newProject.setTdzhDisplay(tdzhDisplay);
		newProject.setBdczhHtml(bdczhHtml);
		newProject.setBdczhDisplay(bdczhDisplay);
	}
	/**
	 * Builds an unsaved DJK from the SPB's right-holder, area, use and building data. Its number
	 * comes from the container's bhService bean, and the registration date takes pzrq first, then
	 * shrq, then the current date. The caller sets djh, area, project and location before
	 * inserting it.
	 */
	private DJK createDjk(SPB spb) {
		DJK djk = new DJK();
		BHService bhService = (BHService) Container.getBean("bhService");
		String qlr = spb.getRf1_dwmc();
		String dwxz = spb.getRf1_dwxz();
		String txdz = spb.getRf1_txdz();
		String sfzmtype = spb.getRf1_sfzmtype();
		String sfzmnum = spb.getRf1_sfzmnum();
		djk.setYb(spb.getRf1_yb());
		djk.setSyqx(spb.getSyqx());
		djk.setSyqmj(spb.getSyqmj());
		djk.setDymj(spb.getDymj());
		djk.setFtmj(spb.getFtmj());
		djk.setQlr(qlr);
		djk.setSfzmnum(sfzmnum);
		djk.setDwxz(dwxz);
		djk.setTxdz(txdz);
		djk.setSfzmtype(sfzmtype);
		djk.setTh(spb.getTh());
		djk.setYt(spb.getYt());
		djk.setQsxz(spb.getQsxz());
		djk.setSyqlx(spb.getSyqlx());
		djk.setZzrq(spb.getZzrq());
		djk.setTdzh(spb.getZtdzh());
		djk.setDcbh(spb.getDcbh());
		djk.setSpbh(spb.getSpbh());
		djk.setJzrjl(spb.getJzrjl());
		djk.setDjkbh(bhService.getDJKBH()); // 生成地籍库编号
		djk.setJzmd(spb.getJzmd());
		djk.setJzxg(spb.getJzxg());
		djk.setJzwzdmj(spb.getJzwzdmj());
		djk.setJzwlx(spb.getJzwlx());
		djk.setSbjzwqs(spb.getSbjzwqs());
		djk.setQsly(spb.getQsly());
		djk.setIslogout(0);
		djk.setDwdm(spb.getDwdm());
		String rq;
		if (spb.getPzrq() != null) {
			rq = CommonUtil.formateDate(spb.getPzrq());
		} else if (spb.getShrq() != null) {
			rq = CommonUtil.formateDate(spb.getShrq());
		} else {
			rq = CommonUtil.getCurrStrDate();
		}
		djk.setDjrq(rq);
		djk.setQdjg(spb.getQdjg());
		return djk;
	}


	public String getFcjjh() {
		return fcjjh;
	}

	public void setFcjjh(String fcjjh) {
		this.fcjjh = fcjjh;
	}
	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserDwdm() {
		return userDwdm;
	}

	public void setUserDwdm(String userDwdm) {
		this.userDwdm = userDwdm;
	}

	public String getWorkflowIntanceId() {
		return workflowIntanceId;
	}

	public void setWorkflowIntanceId(String workflowIntanceId) {
		this.workflowIntanceId = workflowIntanceId;
	}

	public IBHService getBhService() {
		return bhService;
	}

	public void setBhService(IBHService bhService) {
		this.bhService = bhService;
	}

	

	public Integer getBsm() {
		return bsm;
	}

	public void setBsm(Integer bsm) {
		this.bsm = bsm;
	}

	public NewProject getNewProject() {
		return newProject;
	}

	public void setNewProject(NewProject newProject) {
		this.newProject = newProject;
	}

	public CertiNumServer getCertiNumServerClient() {
		return certiNumServerClient;
	}

	public void setCertiNumServerClient(CertiNumServer certiNumServerClient) {
		this.certiNumServerClient = certiNumServerClient;
	}

	public String getProid() {
		return proid;
	}

	public void setProid(String proid) {
		this.proid = proid;
	}

	public String getTddjTdzh() {
		return tddjTdzh;
	}

	public void setTddjTdzh(String tddjTdzh) {
		this.tddjTdzh = tddjTdzh;
	}
}
