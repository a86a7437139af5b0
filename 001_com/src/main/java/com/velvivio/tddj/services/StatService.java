/*
 * Count service that forwards each query to the IStatDAO injected via setStatDAO and returns its
 * Integer unchanged, so a null from the DAO reaches the caller. Every method takes the same four
 * filters qlr, tdzh, djh and zx, and each has an overload that adds dwdm and calls the DAO's
 * five-argument version.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IStatDAO;
import com.velvivio.tddj.services.interf.IStatService;

public class StatService implements IStatService {

	IStatDAO statDAO;
	
	public IStatDAO getStatDAO() {
		return statDAO;
	}

	public void setStatDAO(IStatDAO statDAO) {
		this.statDAO = statDAO;
	}

	@Override
	public Integer statGytdsyz(String qlr, String tdzh, String djh, String zx) {
		
		// The four filters go in the same order the DAO declares them. All are Strings, so
		// swapping two would filter on the wrong fields without any compile error.
		return statDAO.statGytdsyz(qlr,tdzh,djh,zx);
	}

	@Override
	public Integer statCf(String qlr, String tdzh, String djh, String zx) {
		return statDAO.statCf(qlr,tdzh,djh,zx);
	}

	@Override
	public Integer statJttdsuz(String qlr, String tdzh, String djh, String zx) {
		return statDAO.statJttdsuz(qlr,tdzh,djh,zx);
	}

	@Override
	public Integer statJttdsyz(String qlr, String tdzh, String djh, String zx) {
		return statDAO.statJttdsyz(qlr,tdzh,djh,zx);
	}

	@Override
	public Integer statTxqlzms(String qlr, String tdzh, String djh, String zx) {
		return statDAO.statTxqlzms(qlr,tdzh,djh,zx);
	}

	@Override
	public Integer statCf(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		return statDAO.statCf(qlr,tdzh,djh,zx,dwdm);
	}

	@Override
	public Integer statGytdsyz(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		return statDAO.statGytdsyz(qlr,tdzh,djh,zx,dwdm);
	}

	@Override
	public Integer statJttdsuz(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		return statDAO.statJttdsuz(qlr,tdzh,djh,zx,dwdm);
	}

	@Override
	public Integer statJttdsyz(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		return statDAO.statJttdsyz(qlr,tdzh,djh,zx,dwdm);
	}

	@Override
	public Integer statTxqlzms(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		return statDAO.statTxqlzms(qlr,tdzh,djh,zx,dwdm);
	}

}
