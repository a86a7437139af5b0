/*
 * Forwards TDZHBH reads and writes to the ITDZHBHDAO set via setTdzhbhDAO. getTDZHBH looks a
 * record up by the pair dwdm and zsType, and insert and update pass the object through as given.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.ITDZHBHDAO;
import com.velvivio.tddj.services.interf.ITDZHBHService;
import com.velvivio.tddj.vo.TDZHBH;

public class TDZHBHService implements ITDZHBHService{

	ITDZHBHDAO tdzhbhDAO;

	public ITDZHBHDAO getTdzhbhDAO() {
		return tdzhbhDAO;
	}

	public void setTdzhbhDAO(ITDZHBHDAO tdzhbhDAO) {
		this.tdzhbhDAO = tdzhbhDAO;
	}

	@Override
	public TDZHBH getTDZHBH(String dwdm, String zsType) {
		return tdzhbhDAO.getTDZHBH( dwdm,  zsType);
	}

	@Override
	public void insertTDZHBH(TDZHBH tdzhbh) {
		tdzhbhDAO.insertTDZHBH(tdzhbh);
	}

	@Override
	public void updateTDZHBH(TDZHBH tdzhbh) {
		tdzhbhDAO.updateTDZHBH(tdzhbh);
	}
	
	
}
