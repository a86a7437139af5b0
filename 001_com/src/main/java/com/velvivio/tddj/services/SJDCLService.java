/*
 * Reads and writes SJDCL records through an injected SJDCLDAO. isSaveSJDCL is built on the
 * per-project list query and reports whether any record exists.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.SJDCLDAO;
import com.velvivio.tddj.services.interf.ISJDCLService;
import com.velvivio.tddj.vo.SJDCL;

import java.util.List;

public class SJDCLService implements ISJDCLService {

	SJDCLDAO sjdclDAO;

	public List getSJDCL(String projectId) {
		return sjdclDAO.getSJDCLByID(projectId);
	}

	public boolean isSaveSJDCL(String projectId) {
		// True when the project has at least one record: one row gives true and an empty list
		// gives false.
		List sjdclList = this.getSJDCL(projectId);
		if (sjdclList.size() > 0) {
			return true;
		}
		return false;
	}

	public void insertSjdcl(SJDCL sjdcl) {
		sjdclDAO.insertSjdcl(sjdcl);
	}

	public SJDCL getSjdclByClId(String clId) {
		return sjdclDAO.getSjdclByClId(clId);
	}

	public void updateSjdcl(SJDCL sjdcl) {
		sjdclDAO.updateSjdcl(sjdcl);
	}

	public SJDCLDAO getSjdclDAO() {
		return sjdclDAO;
	}

	public void setSjdclDAO(SJDCLDAO sjdclDAO) {
		this.sjdclDAO = sjdclDAO;
	}

}
