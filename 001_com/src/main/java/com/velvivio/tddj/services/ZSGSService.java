/*
 * Passes every call straight to the injected DAO; nothing is checked or converted here.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IZSGSDAO;
import com.velvivio.tddj.services.interf.IZSGSService;
import com.velvivio.tddj.vo.ZSGS;

import java.util.HashMap;
import java.util.List;

/**
 * Pass-through to IZSGSDAO. Records are keyed by project id.
 */
public class ZSGSService implements IZSGSService {
	IZSGSDAO zsgsDAO;

	public IZSGSDAO getZsgsDAO() {
		return zsgsDAO;
	}

	public void setZsgsDAO(IZSGSDAO zsgsDAO) {
		this.zsgsDAO = zsgsDAO;
	}

	public void insertZSGS(ZSGS zsgs) {
		zsgsDAO.insertZSGS(zsgs);
	}

	public void updateZSGS(ZSGS zsgs) {
		zsgsDAO.updateZSGS(zsgs);
	}

	public void deleteZSGS(String projectId) {
		zsgsDAO.deleteZSGS(projectId);
	}

	public ZSGS getZSGS(String projectId) {
		return zsgsDAO.getZSGS(projectId);
	}

	/**
	 * The criteria map is handed on as given, and the DAO's list of rows comes back unchanged;
	 * which keys it reads is decided by the DAO.
	 */
	public List<Object> expZSGS(HashMap<String, Object> map) {
		return zsgsDAO.expZSGS(map);
	}
}
