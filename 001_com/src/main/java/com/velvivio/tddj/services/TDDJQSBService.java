/*
 * CRUD service for TDDJQSB records that forwards each call to the ITDDJQSBDAO set via
 * setTddjqsbDAO. Get and delete look records up by projectId, insert and update take the whole
 * object, and nothing is checked or changed here.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.ITDDJQSBDAO;
import com.velvivio.tddj.services.interf.ITDDJQSBService;
import com.velvivio.tddj.vo.TDDJQSB;

public class TDDJQSBService implements ITDDJQSBService{

	ITDDJQSBDAO tddjqsbDAO;
	
	public ITDDJQSBDAO getTddjqsbDAO() {
		return tddjqsbDAO;
	}

	public void setTddjqsbDAO(ITDDJQSBDAO tddjqsbDAO) {
		this.tddjqsbDAO = tddjqsbDAO;
	}

	@Override
	public void deleteTDDJQSB(String projectId) {
		tddjqsbDAO.deleteTDDJQSB(projectId);	
	}

	@Override
	public TDDJQSB getTDDJQSB(String projectId) {
		return tddjqsbDAO.getTDDJQSB(projectId);
	}

	@Override
	public void insertTDDJQSB(TDDJQSB tddjqsb) {
		tddjqsbDAO.insertTDDJQSB(tddjqsb);
		
	}

	@Override
	public void updateTDDJQSB(TDDJQSB tddjqsb) {
		tddjqsbDAO.updateTDDJQSB(tddjqsb);
		
	}

}
