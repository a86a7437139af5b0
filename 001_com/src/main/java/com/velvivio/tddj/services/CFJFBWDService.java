/*
 * Every method hands its argument straight to the ICFJFBWDDAO in cfjfbwdDAO, with no checks or
 * conversion. Each call dereferences that field, so setCfjfbwdDAO must run before any other
 * method.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.ICFJFBWDDAO;
import com.velvivio.tddj.services.interf.ICFJFBWDService;
import com.velvivio.tddj.vo.CFJFBWD;

/**
 * Pass-through to ICFJFBWDDAO. Records are keyed by the project id of the seizure or release.
 */
public class CFJFBWDService implements ICFJFBWDService {
	ICFJFBWDDAO cfjfbwdDAO;

	public ICFJFBWDDAO getCfjfbwdDAO() {
		return cfjfbwdDAO;
	}

	public void setCfjfbwdDAO(ICFJFBWDDAO cfjfbwdDAO) {
		this.cfjfbwdDAO = cfjfbwdDAO;
	}

	public void deleteCFJFBWD(String projectId) {
		cfjfbwdDAO.deleteCFJFBWD(projectId);
	}

	public CFJFBWD getCFJFBWD(String projectId) {
		return cfjfbwdDAO.getCFJFBWD(projectId);
	}

	public void insertCFJFBWD(CFJFBWD cfjfbwd) {
		cfjfbwdDAO.insertCFJFBWD(cfjfbwd);
	}

	public void updateCFJFBWD(CFJFBWD cfjfbwd) {
		cfjfbwdDAO.updateCFJFBWD(cfjfbwd);
	}
}
