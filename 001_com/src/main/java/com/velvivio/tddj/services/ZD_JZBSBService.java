/*
 * Forwards parcel-boundary lookups to the injected DAO and returns its results unchanged: the list
 * of marks for a djh, and a point count for it.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IZD_JZBSBDAO;
import com.velvivio.tddj.services.interf.IZD_JZBSBService;
import com.velvivio.tddj.vo.ZD_JZBSB;

import java.util.List;

/**
 * 界址标示表服务，调用IZD_JZBSBDAO
 */
public class ZD_JZBSBService implements IZD_JZBSBService {

	IZD_JZBSBDAO zd_jzbsbDAO;

	public IZD_JZBSBDAO getZd_jzbsbDAO() {
		return zd_jzbsbDAO;
	}

	public void setZd_jzbsbDAO(IZD_JZBSBDAO zd_jzbsbDAO) {
		this.zd_jzbsbDAO = zd_jzbsbDAO;
	}

	@Override
	public List<ZD_JZBSB> getJzbsbList(String djh) {
		return zd_jzbsbDAO.getJzbsbList(djh);
	}

	/**
	 * The count is passed on as the String the DAO returns; no conversion happens here.
	 */
	@Override
	public String statJzdNum(String djh) {
		return zd_jzbsbDAO.statJzdNum(djh);
	}

}
