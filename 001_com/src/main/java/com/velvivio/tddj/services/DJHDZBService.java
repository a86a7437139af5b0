/*
 * Passes the caller's string map unchanged to IDJHDZBDAO.getDJHDZB and returns its list. djhdzbDAO
 * must be set through setDjhdzbDAO first.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IDJHDZBDAO;
import com.velvivio.tddj.services.interf.IDJHDZBServices;

import java.util.HashMap;
import java.util.List;

/**
 * Pass-through to IDJHDZBDAO. The list holds DJHDZB rows.
 */
public class DJHDZBService implements IDJHDZBServices {
	IDJHDZBDAO djhdzbDAO;

	public IDJHDZBDAO getDjhdzbDAO() {
		return djhdzbDAO;
	}

	public void setDjhdzbDAO(IDJHDZBDAO djhdzbDAO) {
		this.djhdzbDAO = djhdzbDAO;
	}

	public List getDjhDzb(HashMap<String, String> map) {
		return djhdzbDAO.getDJHDZB(map);
	}
}
