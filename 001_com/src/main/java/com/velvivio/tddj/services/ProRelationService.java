/*
 * Builds and stores project relation rows, each linking a project and its certificate number to a
 * source project, source certificate and source holder. Plain ProRelation objects go straight to
 * the DAO. SPB and FGZ inputs are first converted into a ProRelation, using projectDAO and
 * zsService for SPB, or beans fetched from the Container at call time for FGZ.
 */
package com.velvivio.tddj.services;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IProRelationDAO;
import com.velvivio.tddj.dao.interf.IProjectDAO;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IProRelationService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.ProRelation;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.ZS;

import java.util.List;

/**
 * Description:关联关系服务接口实现类
 */
public class ProRelationService implements IProRelationService {

	IProRelationDAO proRelationDAO;
	
	IProjectDAO projectDAO;
	
	IZSService zsService;

	public IProjectDAO getProjectDAO() {
		return projectDAO;
	}

	public void setProjectDAO(IProjectDAO projectDAO) {
		this.projectDAO = projectDAO;
	}

	public IZSService getZsService() {
		return zsService;
	}

	public void setZsService(IZSService zsService) {
		this.zsService = zsService;
	}

	public IProRelationDAO getProRelationDAO() {
		return proRelationDAO;
	}

	public void setProRelationDAO(IProRelationDAO proRelationDAO) {
		this.proRelationDAO = proRelationDAO;
	}

	/**
	 * 删除关联关系信息
	 */
	
	public void deleteProjectRelation(String projectId) {
		proRelationDAO.deleteProjectRelation(projectId);
	}

	/**
	 * 插入关联关系信息
	 */
	
	public void insertProjectRelation(ProRelation proRelation) {
		proRelationDAO.insertProjectRelation(proRelation);
	}

	/**
	 * 更新关联关系信息
	 */
	public void updateProjectRelation(ProRelation proRelation) {
		proRelationDAO.updateProjectRelation(proRelation);
	}

	/**
	 * 插入SPB到关联关系信息
	 */
	public void insertProjectRelation(SPB spb) {
		// Converts the SPB with getProRelationBySpb and then inserts the result.
		// updateProjectRelation(SPB) uses the same conversion, so both paths store the same field
		// values.
		proRelationDAO.insertProjectRelation(this.getProRelationBySpb(spb));
	}

	public void updateProjectRelation(SPB spb) {
		proRelationDAO.updateProjectRelation(this.getProRelationBySpb(spb));
	}

	public ProRelation getProRelationBySpb(SPB spb) {
		String projectId = spb.getProjectId();
		String tdzh = spb.getTdzh();
		// 发证日期以批准日期为准，如果批准日期为空，发证日期为审核日期
		String fzrq = "";
		if(spb.getPzrq()!=null){
			fzrq = CommonUtil.formateDate(spb.getPzrq());
		}else if(spb.getShrq()!=null){
			fzrq = CommonUtil.formateDate(spb.getShrq());
		}else{
			// When both the approval and review dates are null, the date falls back to the current
			// date string.
			fzrq=CommonUtil.getCurrStrDate();
		}
		String djh = spb.getDjh();
		Project project = projectDAO.getProject(projectId);
		String djlx = project.getDjlx();
		String ytdzh = spb.getZtdzh();
		String qlr = "";
		String yprojectId = "";
		String yqlr = "";

		// Without an original certificate number, yprojectId and yqlr stay empty. With one, the
		// holder is still taken from the SPB, and only the source fields come from the ZS lookup.
		if (ytdzh == null || (ytdzh != null && ytdzh.equals(""))) {
			qlr = spb.getRf1_dwmc();
		} else {
			qlr = spb.getRf1_dwmc();
			ZS zs = zsService.getZSByTdzh(ytdzh);
			if (zs != null) {
				// The marker found in ytdzh, checked in this order, picks the ZS subtype to cast
				// to. indexOf must be greater than 0, so a marker at the very start of the string
				// selects no branch and the source fields stay empty.
				if (ytdzh.indexOf("\u56fd\u7528") > 0) {// 国用证书
					GYTDSYZ gytdsyz = (GYTDSYZ) zs;
					yprojectId = gytdsyz.getProjectId();
					if (yqlr.equals("")) {
						yqlr = gytdsyz.getQlr();
					}
				} else if (ytdzh.indexOf("\u96c6\u7528") > 0) {// 集用证书
					JTTDSYZ jttdsyz = (JTTDSYZ) zs;
					yprojectId = jttdsyz.getProjectId();
					if (yqlr.equals("")) {
						yqlr = jttdsyz.getQlr();
					}
				} else if (ytdzh.indexOf("\u96c6\u6709") > 0) {// 集有证书
					JTTDSUZ jttdsuz = (JTTDSUZ) zs;
					yprojectId = jttdsuz.getProjectId();
					if (yqlr.equals("")) {
						yqlr = jttdsuz.getSyqr();
					}
				} else if (ytdzh.indexOf("\u4ed6\u9879") > 0) {// 他项权利
					TXQLZMS txqlzms = (TXQLZMS) zs;
					yprojectId = txqlzms.getProjectId();
					if (yqlr.equals("")) {
						yqlr = txqlzms.getQlr();
					}
				}
			}
		}

		ProRelation proRelation = new ProRelation();

		proRelation.setProjectId(projectId);
		// For this registration type, the stored number is the literal prefix plus the original
		// number, so ytdzh "A1" becomes the prefix followed by "A1". The holder becomes the
		// project name instead of the SPB unit name.
		if (djlx.equals("注销登记")) {
			proRelation.setTdzh("注销" + ytdzh);
			proRelation.setQlr(project.getProjectName());
		} else {
			proRelation.setTdzh(tdzh);
			proRelation.setQlr(qlr);
		}
		proRelation.setFzrq(fzrq);
		proRelation.setYprojectId(yprojectId);
		proRelation.setYtdzh(ytdzh);
		proRelation.setYqlr(yqlr);
		proRelation.setDjlx(djlx);
		proRelation.setDjh(djh);
		return proRelation;
	}

	public ProRelation getProRelation(String projectId) {
		return proRelationDAO.getProRelation(projectId);
	}

	public ProRelation getProRelation(ProRelation proRelation) {
		return proRelationDAO.getProRelation(proRelation);
	}

	public List<ProRelation> getTDZProRelation(ProRelation proRelation) {
		return proRelationDAO.getTDZProRelation(proRelation);
	}

	public void insertProjectRelation(FGZ fgz) {
		ProRelation proRelation = new ProRelation();
		String yprojectId = "";
		String yqlr = "";
		String ztdzh = "";
		// Both services are looked up by bean name on every call. The FGINFO is read by the FGZ's
		// project id to find the parent certificate number.
		FGINFOService fginfoService = (FGINFOService) Container.getBean("fginfoService");
		FGINFO fginfo=fginfoService.getFGINFO(fgz.getProjectId());
		
		if (fgz != null) {
			proRelation.setDjh(fgz.getDjh());
			proRelation.setDjlx("分割登记");
			proRelation.setFzrq(fgz.getFzrq());
			// The relation is keyed by the FGZ id, not its project id, and the registration type
			// is fixed to the literal below.
			proRelation.setProjectId(fgz.getFgzid());
			proRelation.setQlr(fgz.getQlr());
			proRelation.setTdzh(fgz.getFgzh());
			
			IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
			
			if(fginfo!=null){
				ztdzh = fginfo.getZtdzh();
			}
			// The source project and holder come from the GYTDSYZ matching the parent number. If
			// no FGINFO or GYTDSYZ is found, they stay empty strings.
			GYTDSYZ gytdsyz=gytdsyzService.getGYTDSYZbyTdzh(ztdzh);
			if(gytdsyz!=null){
				yprojectId=gytdsyz.getProjectId();
				yqlr=gytdsyz.getQlr();
			}
			proRelation.setYprojectId(yprojectId);
			proRelation.setYqlr(yqlr);
			proRelation.setYtdzh(ztdzh);
		}

		proRelationDAO.insertProjectRelation(proRelation);
	}

}
