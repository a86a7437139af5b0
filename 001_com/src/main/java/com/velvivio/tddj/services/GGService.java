/*
 * Forwards create, read, update, delete and map-based queries on GG records to an injected IGGDAO
 * without adding logic. Every method dereferences ggDAO, so setGgDAO has to be called first.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IGGDAO;
import com.velvivio.tddj.services.interf.IGGService;
import com.velvivio.tddj.vo.GG;

import java.util.HashMap;
import java.util.List;

public class GGService implements IGGService {
	IGGDAO ggDAO;

	public IGGDAO getGgDAO() {
		return ggDAO;
	}

	public void setGgDAO(IGGDAO ggDAO) {
		this.ggDAO = ggDAO;
	}

	public void deleteGG(String id) {

		ggDAO.deleteGG(id);

	}

	public GG getGG(String id) {

		return ggDAO.getGG(id);
	}

	public void insertGG(GG gg) {

		ggDAO.insertGG(gg);
	}

	public void updateGG(GG gg) {
		ggDAO.updateGG(gg);
	}

	public List<GG> queryGG(HashMap<String, Object> queryMap) {
		return ggDAO.queryGG(queryMap);
	}

}
