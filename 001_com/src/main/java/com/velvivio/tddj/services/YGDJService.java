/*
 * Service for YGDJ records that forwards to the concrete YGDJDAO set via setYgdjDAO. All three
 * getYGDJ overloads end in the DAO's map-based query: one passes the caller's map, and the others
 * build a map keyed qlr and zl, or keyed projectId.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.YGDJDAO;
import com.velvivio.tddj.services.interf.IYGDJService;
import com.velvivio.tddj.vo.YGDJ;

import java.util.HashMap;
import java.util.List;

public class YGDJService implements IYGDJService{

	YGDJDAO ygdjDAO;
	public YGDJDAO getYgdjDAO() {
		return ygdjDAO;
	}

	public void setYgdjDAO(YGDJDAO ygdjDAO) {
		this.ygdjDAO = ygdjDAO;
	}

	@Override
	public YGDJ getYGDJ(HashMap<String, String> map) {
		return ygdjDAO.getYGDJ(map);
	}

	@Override
	public YGDJ getYGDJ(String qlr, String zl) {
		// The keys qlr and zl must match the names the DAO query reads; a null argument is still
		// put into the map.
		HashMap<String, String> map = new HashMap<String, String> ();
		map.put("qlr", qlr);
		map.put("zl", zl);
		return ygdjDAO.getYGDJ(map);
	}

	@Override
	public YGDJ getYGDJ(String projectId) {
		HashMap<String, String> map = new HashMap<String,String>();
		map.put("projectId", projectId);
		return ygdjDAO.getYGDJ(map);
	}

	@Override
	public void insertYGDJ(YGDJ ygdj) {
		ygdjDAO.insertYGDJ(ygdj);
	}

	@Override
	public void updateYGDJ(YGDJ ygdj) {
		ygdjDAO.updateYGDJ(ygdj);
		
	}

	@Override
	public void deleteYGDJ(String projectId) {
		ygdjDAO.deleteYGDJ(projectId);
		
	}

	@Override
	public List<Object> expYGDJ(HashMap<String, Object> map) {
		return ygdjDAO.expYGDJ(map);
	}
	
}
