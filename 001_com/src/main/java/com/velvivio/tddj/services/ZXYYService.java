/*
 * Passes each ZXYY read, insert, update and delete straight to the injected IZXYYDAO, which must
 * be set through setZxyyDAO before any call.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IZXYYDAO;
import com.velvivio.tddj.services.interf.IZXYYService;
import com.velvivio.tddj.vo.ZXYY;

public class ZXYYService implements IZXYYService
{
	private IZXYYDAO zxyyDAO;
	@Override
	public ZXYY getZXYY(String projectId) {
		return zxyyDAO.getZXYY(projectId);
	}
	public IZXYYDAO getZxyyDAO() {
		return zxyyDAO;
	}
	public void setZxyyDAO(IZXYYDAO zxyyDAO) {
		this.zxyyDAO = zxyyDAO;
	}
	@Override
	public void deleteZXYY(String projectId) {
		zxyyDAO.deleteZXYY(projectId);
		
	}
	@Override
	public void insertZXYY(ZXYY zxyy) {
		zxyyDAO.insertZXYY(zxyy);
		
	}
	@Override
	public void updateZXYY(ZXYY zxyy) {
		zxyyDAO.updateZXYY(zxyy);
		
	}
	/**
	 * Overload that looks up by a filled example object in place of a project id.
	 */
	@Override
	public ZXYY getZXYY(ZXYY zxyy) {
		return zxyyDAO.getZXYY(zxyy);
	}

}
