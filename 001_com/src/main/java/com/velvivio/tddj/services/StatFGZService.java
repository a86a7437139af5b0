/*
 * Delegates FGZ statistics to the concrete StatFGZDAO set via setStatFGZDAO; statFGZ hands the
 * filter map through unchanged and returns the DAO's list directly.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.StatFGZDAO;
import com.velvivio.tddj.services.interf.IStatFGZService;
import com.velvivio.tddj.vo.StatFGZ;

import java.util.HashMap;
import java.util.List;

public class StatFGZService implements IStatFGZService{
	
	private StatFGZDAO statFGZDAO;
	
	public StatFGZDAO getStatFGZDAO() {
		return statFGZDAO;
	}

	public void setStatFGZDAO(StatFGZDAO statFGZDAO) {
		this.statFGZDAO = statFGZDAO;
	}

	@Override
	public List<StatFGZ> statFGZ(HashMap<String, Object> map) {
		return statFGZDAO.statFGZ(map);
	}

	
}
