package com.velvivio.tddj.services;

import com.gtis.web.model.QZ_CFDJ;
import com.velvivio.tddj.dao.interf.ICFDAO;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.Project;

import java.util.HashMap;
import java.util.List;

/**
 * Seizure records through ICFDAO, which must be set through setCfDAO before use. The single
 * record is keyed by its project id; the list lookups fill a CF probe and return the matches
 * ordered by sdrq.
 */
public class CFService implements ICFService {
	ICFDAO cfDAO;

	public ICFDAO getCfDAO() {
		return cfDAO;
	}

	public void setCfDAO(ICFDAO cfDAO) {
		this.cfDAO = cfDAO;
	}

	public String isCF(CF cf) {
		return cfDAO.isCF(cf);
	}

	public List getCFByTdzh(String tdzh) {
		CF cf = new CF();
		cf.setTdzh(tdzh);
		return cfDAO.getCF(cf);
	}

	public List getCFByDjh(String djh) {
		CF cf = new CF();
		cf.setDjh(djh);
		return cfDAO.getCF(cf);
	}

	public List getCFByIsjf(Integer isjf) {
		CF cf = new CF();
		cf.setIsjf(isjf);
		return cfDAO.getCF(cf);
	}

	public void deleteCF(String projectId) {
		cfDAO.deleteCF(projectId);
	}

	public CF getCFByProjectId(String projectId) {
		return cfDAO.getCF(projectId);
	}

	public void insertCF(CF cf) {
		cfDAO.insertCF(cf);
	}

	public List<Object> expCf(HashMap<String, Object> params) {
		return cfDAO.expCf(params);
	}

	public CF getNextLhcfByTdzh(String tdzh) {
		return cfDAO.getNextLhcfByTdzh(tdzh);
	}

	public CF getNextLhcfByDjh(String djh) {
		return cfDAO.getNextLhcfByDjh(djh);
	}

	public List getAllCF(HashMap<String, Object> params) {
		return cfDAO.getAllCF(params);
	}

	/**
	 * Takes the seizing authority, writ number, period, certificate list and reason from the
	 * exchange record (the fields insetQZCFDJInfo writes there) where it has them, then saves cf.
	 */
	public void updateCFByQzCF(CF cf, QZ_CFDJ qzcf) {
		if (qzcf.getCfjg() != null) {
			cf.setZxsqr(qzcf.getCfjg());
		}
		if (qzcf.getCfwh() != null) {
			cf.setZxwh(qzcf.getCfwh());
		}
		if (qzcf.getCfqssj() != null) {
			cf.setCfksrq(qzcf.getCfqssj());
		}
		if (qzcf.getCfjssj() != null) {
			cf.setCfjsrq(qzcf.getCfjssj());
		}
		if (qzcf.getYcqzh() != null) {
			cf.setCflist(qzcf.getYcqzh());
		}
		if (qzcf.getBz() != null) {
			cf.setCfyy(qzcf.getBz());
		}
		cfDAO.updateCF(cf);
	}

	public void updateCF(CF cf) {
		cfDAO.updateCF(cf);
	}

	public List getCfList(CF cf) {
		return cfDAO.getCF(cf);
	}

	/**
	 * Fills the seizure from its project: project id, parcel number, certificate number,
	 * location, unit, and the right holder as the person subject to enforcement.
	 */
	public CF readCFByProject(CF cf, Project project) {
		if (project != null) {
			cf.setProjectId(project.getProjectId());
			cf.setDjh(project.getDjh());
			cf.setTdzh(project.getTdzh());
			cf.setZl(project.getTdzl());
			cf.setBzxr(project.getQlr());
			cf.setDwdm(project.getDwdm());
			cf.setBdczh(project.getBdczh());
		}
		return cf;
	}

	/**
	 * Fills a renewal (续封) from the seizure it renews. The renewal keeps its own project id and
	 * dates and points back to the original through yprojectId.
	 */
	public CF readXFByCF(CF xf, CF cf) {
		if (cf != null) {
			xf.setYprojectId(cf.getProjectId());
			xf.setDjh(cf.getDjh());
			xf.setTdzh(cf.getTdzh());
			xf.setZl(cf.getZl());
			xf.setZxsqr(cf.getZxsqr());
			xf.setBzxr(cf.getBzxr());
			xf.setCddw(cf.getCddw());
			xf.setCfmj(cf.getCfmj());
			xf.setCflx(cf.getCflx());
			xf.setCflist(cf.getCflist());
			xf.setHth(cf.getHth());
			xf.setBdczh(cf.getBdczh());
			xf.setIsbdc(cf.getIsbdc());
			xf.setDwdm(cf.getDwdm());
		}
		return xf;
	}
}
