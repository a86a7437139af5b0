/*
 * Forwards lookups of a parcel record, by zdh or by txzh, and updates of it to the injected DAO,
 * without changing the arguments or the results.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IZD_DYZDXXDAO;
import com.velvivio.tddj.services.interf.IZD_DYZDXXService;
import com.velvivio.tddj.vo.ZD_DYZDXX;

/**
 * 抵押宗地信息服务，调用IZD_DYZDXXDAO
 */
public class ZD_DYZDXXService implements IZD_DYZDXXService {

	/**
	 * Set through setZd_dyzdxxDAO before any call. No method checks it for null, so an unset DAO
	 * fails on first use.
	 */
	IZD_DYZDXXDAO zd_dyzdxxDAO;

	public IZD_DYZDXXDAO getZd_dyzdxxDAO() {
		return zd_dyzdxxDAO;
	}

	public void setZd_dyzdxxDAO(IZD_DYZDXXDAO zd_dyzdxxDAO) {
		this.zd_dyzdxxDAO = zd_dyzdxxDAO;
	}

	@Override
	public ZD_DYZDXX getDyzdxx(String zdh) {
		return zd_dyzdxxDAO.getDyzdxx(zdh);
	}

	@Override
	public void updateDyzdxx(ZD_DYZDXX dyzdxx) {
		zd_dyzdxxDAO.updateDyzdxx(dyzdxx);
	}

	@Override
	public ZD_DYZDXX getDyzdxxBytxzh(String txzh) {
		return zd_dyzdxxDAO.getDyzdxxBytxzh(txzh);
	}

}
