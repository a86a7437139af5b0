/*
 * Service layer for SJD records that passes each call straight to the ISJDDAO set through
 * setSjdDAO and adds no logic of its own; the DAO must be injected before any data method runs, or
 * the call throws NullPointerException.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.ISJDDAO;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.vo.SJD;

import java.util.HashMap;
import java.util.List;

public class SJDService implements  ISJDService{
	
	ISJDDAO sjdDAO;

	public ISJDDAO getSjdDAO() {
		return sjdDAO;
	}

	public void setSjdDAO(ISJDDAO sjdDAO) {
		this.sjdDAO = sjdDAO;
	}

	@Override
	public void deleteSJD(String projectId) {
		sjdDAO.deleteSJD(projectId);	
	}

	@Override
	public SJD getSJD(String projectId) {
		return sjdDAO.getSJD(projectId);
	}

	@Override
	public void insertSJD(SJD sjd) {
		sjdDAO.insertSJD(sjd);
	}

	@Override
	public void updateSJD(SJD sjd) {
		sjdDAO.updateSJD(sjd);
	}

	@Override
	public void deleteSJDCL(String projectId) {
		sjdDAO.deleteSJDCL(projectId);
	}

	@Override
	public List<Object> getSjdListForBatchPrint(HashMap<String, Object> map) {
		return sjdDAO.getSjdListForBatchPrint(map);
	}

}
