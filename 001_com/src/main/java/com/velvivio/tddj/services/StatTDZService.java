/*
 * Delegates TDZ statistics to the concrete StatTDZDAO set via setStatTDZDAO. statTDZ passes a
 * filter map together with a sql string, while getStatTDZ passes only a sql string and returns
 * StatTDZResult rows.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.StatTDZDAO;
import com.velvivio.tddj.services.interf.IStatTDZService;
import com.velvivio.tddj.vo.StatTDZ;
import com.velvivio.tddj.vo.StatTDZResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatTDZService implements IStatTDZService{

	private StatTDZDAO statTDZDAO;
	
	public StatTDZDAO getStatTDZDAO() {
		return statTDZDAO;
	}

	public void setStatTDZDAO(StatTDZDAO statTDZDAO) {
		this.statTDZDAO = statTDZDAO;
	}

	@Override
	public List<StatTDZ> statTDZ(HashMap<String, Object> map, String sql) {
		// The map and the sql string both reach the DAO unchanged.
		return statTDZDAO.statTDZ(map,sql);
	}

	/**
	 * sqlstr is a complete select (GetStatSQL) and goes to the DAO unchanged.
	 */
	@Override
	public ArrayList<StatTDZResult> getStatTDZ(String sqlstr) {
		return statTDZDAO.getStatTDZ(sqlstr);
	}
}
