/*
 * Service for YYDJ records that forwards each call to the IYYDJDAO set via setYydjDAO. All three
 * getYYDJ overloads reach the DAO's map-based query, building a map keyed qlr and zl, or keyed
 * projectId, when no map is given.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IYYDJDAO;
import com.velvivio.tddj.services.interf.IYYDJService;
import com.velvivio.tddj.vo.YYDJ;

import java.util.HashMap;
import java.util.List;

public class YYDJService implements IYYDJService{

	IYYDJDAO yydjDAO;

	public IYYDJDAO getYydjDAO() {
		return yydjDAO;
	}

	public void setYydjDAO(IYYDJDAO yydjDAO) {
		this.yydjDAO = yydjDAO;
	}

	@Override
	public void deleteYYDJ(String projectId) {
		yydjDAO.deleteYYDJ(projectId);	
	}

	@Override
	public YYDJ getYYDJ(HashMap<String, String> map) {
		return yydjDAO.getYYDJ(map);
	}

	@Override
	public YYDJ getYYDJ(String qlr, String zl) {
		HashMap<String, String> map = new HashMap<String,String>();
		map.put("qlr", qlr);
		map.put("zl", zl);
		return yydjDAO.getYYDJ(map);
	}

	@Override
	public YYDJ getYYDJ(String projectId) {
		HashMap<String, String> map = new HashMap<String,String>();
		map.put("projectId", projectId);
		return yydjDAO.getYYDJ(map);
	}

	@Override
	public void insertYYDJ(YYDJ yydj) {
		yydjDAO.insertYYDJ(yydj);
	}

	@Override
	public void updateYYDJ(YYDJ yydj) {
		yydjDAO.updateYYDJ(yydj);
	}

	@Override
	public List getYYDJByIsjc(HashMap<String, String> map) {
		// Returns a raw List from the DAO, so the element type is fixed by the DAO query and not
		// here.
		return yydjDAO.getYYDJByIsjc(map);
	}

	@Override
	public List<Object> expYYDJ(HashMap<String, Object> map) {
		return yydjDAO.expYYDJ(map);
	}

}
