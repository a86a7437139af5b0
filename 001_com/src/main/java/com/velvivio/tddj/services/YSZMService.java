/*
 * Forwards YSZM reads, writes and deletes to the concrete YSZMDAO set via setYszmDAO. Records can
 * be deleted by projectId or by bz, and fetched by projectId, yprojectId, tdzh, bdc or a free map;
 * every argument goes to the DAO unchanged.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.YSZMDAO;
import com.velvivio.tddj.services.interf.IYSZMService;
import com.velvivio.tddj.vo.YSZM;

import java.util.HashMap;
import java.util.List;

public class YSZMService implements IYSZMService{

	private YSZMDAO yszmDAO;

	@Override
	public void deleteYszmByPorId(String projectId) {
		yszmDAO.deleteYszmByPorId(projectId);
	}

	@Override
	public void deleteYszmByBz(String bz) {
		yszmDAO.deleteYszmByBz(bz);
	}

	@Override
	public void insertYszm(YSZM yszm) {
		yszmDAO.insertYszm(yszm);
		
	}

	@Override
	public YSZM selectYszmByProid(String projectId) {
		return yszmDAO.selectYszmByProid(projectId);
	}

	@Override
	public void updateYszm(YSZM yszm) {
		yszmDAO.updateYszm(yszm);
	}

	public YSZMDAO getYszmDAO() {
		return yszmDAO;
	}

	public void setYszmDAO(YSZMDAO yszmDAO) {
		this.yszmDAO = yszmDAO;
	}

	@Override
	public YSZM selectYszmByTdzh(String tdzh,Integer isjc,Integer type) {
		// isjc and type are Integer objects passed through as given, so a null reaches the DAO.
		return yszmDAO.selectYszmByTdzh(tdzh,isjc,type);
	}
	
	@Override
	public YSZM selectYszmByBdc(String tdzh,Integer isjc,Integer type) {
		return yszmDAO.selectYszmByBdc(tdzh,isjc,type);
	}
	
	@Override
	public List<YSZM> selectYszmListByTdzh(String tdzh,Integer isjc) {
		return yszmDAO.selectYszmListByTdzh(tdzh,isjc);
	}
	
	@Override
	public List<YSZM> selectYszmListByBdc(String bdc,Integer isjc) {
		return yszmDAO.selectYszmListByBdc(bdc,isjc);
	}

	@Override
	public YSZM selectYszmByYproid(String yprojectId) {
		return yszmDAO.selectYszmByYproid(yprojectId);
	}

	@Override
	public List<YSZM> selectYszm(HashMap map) {
		// The raw HashMap carries whatever keys the caller sets, and nothing is checked here.
		return yszmDAO.selectYszm(map);
	}
}
