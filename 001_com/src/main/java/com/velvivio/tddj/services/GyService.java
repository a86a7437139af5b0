/*
 * Delegates GY records to an injected IGyDAO. deleteGY and getGYList are keyed by project id,
 * while getGy is keyed by record id. setGyDAO must run before other calls.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IGyDAO;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.vo.GY;

import java.util.List;

public class GyService implements IGyService {

	IGyDAO gyDAO;

	public IGyDAO getGyDAO() {
		return gyDAO;
	}

	public void setGyDAO(IGyDAO gyDAO) {
		this.gyDAO = gyDAO;
	}

	public void deleteGY(String projectId) {
		gyDAO.deleteGY(projectId);
	}

	public List<GY> getGYList(String projectId) {
		return gyDAO.getGYList(projectId);
	}

	public void insertGY(GY gy) {
		gyDAO.insertGY(gy);
	}

	public void updateGY(GY gy) {
		gyDAO.updateGY(gy);
	}

	public GY getGy(String id) {
		// The result is exactly what the DAO returns for this id.
		GY gy = new GY();
		gy = gyDAO.getGy(id);
		return gy;
	}

}
