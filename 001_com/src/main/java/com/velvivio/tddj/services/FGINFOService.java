/*
 * Records parcel-split information (FGINFO) and prepares the card continuation entry for a split
 * project. readProject turns a Project into a FGINFO whose projectId and yprojectId are both the
 * project's id. insertFGINFO2 then overlays area, map sheet, use and end date from the first
 * survey record for the djh. getDjkxbByFginfo reads djkxbDAO directly and assembles an unsaved
 * DJKXB from the FGINFO, the card, the project and the receipt form, each service taken from
 * Container. Both DAOs must be injected before use.
 */
package com.velvivio.tddj.services;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IDJKXBDAO;
import com.velvivio.tddj.dao.interf.IFGINFODAO;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.ZD_DJDCB;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 分割信息服务。FGINFO参数的方法直接交给DAO；Project参数的方法由项目生成分割信息再保存。
 */
public class FGINFOService implements IFGINFOService {

	IFGINFODAO fginfoDAO;

	IDJKXBDAO djkxbDAO;

	public IFGINFODAO getFginfoDAO() {
		return fginfoDAO;
	}

	public void setFginfoDAO(IFGINFODAO fginfoDAO) {
		this.fginfoDAO = fginfoDAO;
	}

	public IDJKXBDAO getDjkxbDAO() {
		return djkxbDAO;
	}

	public void setDjkxbDAO(IDJKXBDAO djkxbDAO) {
		this.djkxbDAO = djkxbDAO;
	}

	public FGINFO getFGINFO(FGINFO fginfo) {
		return fginfoDAO.getFGINFO(fginfo);
	}

	public FGINFO getFGINFO(String projectId) {
		return fginfoDAO.getFGINFO(projectId);
	}

	public void insertFGINFO(FGINFO fginfo) {
		fginfoDAO.insertFGINFO(fginfo);
	}

	/**
	 * 由分割项目生成分割信息：原项目即本项目，分割类型取申请类型，原土地证号、地籍号、坐落、权利人、
	 * 用途和终止日期取项目。
	 */
	public void insertFGINFO(Project project) {
		fginfoDAO.insertFGINFO(this.readProject(project));
	}

	/**
	 * 同insertFGINFO(Project)，另从该地籍号的地籍调查表补入宗地面积、图号、用途和终止日期。
	 */
	public void insertFGINFO2(Project project) {
		FGINFO fginfo = this.readProject(project);
		// A blank djh skips the survey lookup, and the FGINFO is inserted with only the project's
		// values.
		if (StringUtils.isNotBlank(project.getDjh())) {
			IZD_DJDCBService zd_djdcbService = (IZD_DJDCBService) Container.getBean("djdcbService");
			ZD_DJDCB djdcb = new ZD_DJDCB();
			djdcb.setDjh(project.getDjh());
			List djdcbList = zd_djdcbService.getDjdcb(djdcb);
			if (djdcbList != null && djdcbList.size() > 0) {
				// When several survey records share the djh, only the first match is used.
				djdcb = (ZD_DJDCB) djdcbList.get(0);
				// A survey value is used only when it is usable. A fzmj of 0 or null leaves zdmj
				// unset, because readProject does not fill it. A blank yt or zzrq keeps the
				// project's value.
				if (djdcb.getFzmj() != null && djdcb.getFzmj() > 0) fginfo.setZdmj(djdcb.getFzmj().toString());
				if (StringUtils.isNotBlank(djdcb.getSztfh())) fginfo.setTh(djdcb.getSztfh());
				if (StringUtils.isNotBlank(djdcb.getYt())) fginfo.setYt(djdcb.getYt());
				if (StringUtils.isNotBlank(djdcb.getZzrq())) fginfo.setZzrq(djdcb.getZzrq());
			}
		}
		fginfoDAO.insertFGINFO(fginfo);
	}

	public void updateFGINFO(FGINFO fginfo) {
		fginfoDAO.updateFGINFO(fginfo);
	}

	public void deleteFGINFOByProjectID(String projectId) {
		fginfoDAO.deleteFGINFOByProjectID(projectId);
	}

	/**
	 * 分割项目的登记卡续本：项目已有续本时返回该记录，否则按分割信息新建一条（未保存），
	 * 登记卡取该地籍号的登记卡，土地证号取原土地证号，申请类型取分割类型，经办人和单位取项目，
	 * 受理编号取收件单。记事内容由调用方填写。
	 */
	public DJKXB getDjkxbByFginfo(FGINFO fginfo) {
		// An existing entry is returned as stored, with no field refreshed from fginfo.
		DJKXB djkxb = djkxbDAO.getDJKXB(fginfo.getProjectId());
		if (djkxb != null) {
			return djkxb;
		}
		djkxb = new DJKXB();
		djkxb.setProjectId(fginfo.getProjectId());
		djkxb.setDjh(fginfo.getDjh());
		djkxb.setTdzh(fginfo.getZtdzh());
		djkxb.setSqlx(fginfo.getFgtype());
		// Both rq and djrq are today's date. No approval-form date is consulted here, unlike
		// DJKXBService.readSPB.
		djkxb.setRq(CommonUtil.getCurrStrDate());
		djkxb.setDjrq(CommonUtil.getCurrStrDate());
		djkxb.setIslogout(0);
		djkxb.setIsprinted(0);
		if (StringUtils.isNotBlank(fginfo.getDjh())) {
			IDJKService djkService = (IDJKService) Container.getBean("djkService");
			DJK djk = djkService.getDJKByDjh(fginfo.getDjh());
			if (djk != null) {
				djkxb.setDjkId(djk.getDjkId());
				djkxb.setDjkbh(djk.getDjkbh());
			}
		}
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		// If the project is missing, djkjbr and dwdm stay unset rather than causing a failure.
		Project project = projectService.getProject(fginfo.getProjectId());
		if (project != null) {
			djkxb.setDjkjbr(project.getCreater());
			djkxb.setDwdm(project.getDwdm());
		}
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		SJD sjd = sjdService.getSJD(fginfo.getProjectId());
		if (sjd != null) {
			djkxb.setBsm(sjd.getBsm());
		}
		return djkxb;
	}

	public List<FGINFO> getFGINFOList(String yprojectId) {
		return fginfoDAO.getFGINFOList(yprojectId);
	}

	private FGINFO readProject(Project project) {
		FGINFO fginfo = new FGINFO();
		fginfo.setProjectId(project.getProjectId());
		fginfo.setYprojectId(project.getProjectId());
		fginfo.setFgtype(project.getSqlx());
		fginfo.setZtdzh(project.getTdzh());
		fginfo.setDjh(project.getDjh());
		fginfo.setZl(project.getTdzl());
		fginfo.setQlr(project.getQlr());
		fginfo.setYt(project.getYt());
		fginfo.setZzrq(project.getZzrq());
		return fginfo;
	}
}
