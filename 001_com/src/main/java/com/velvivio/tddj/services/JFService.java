/*
 * Delegates JF records to an injected IJFDAO. deleteJF and getJF take a project id,
 * getJFByCfProjectId takes the same argument type but uses a separate DAO query, and queryJf
 * filters by a map. setJfDAO must run before any other call.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IJFDAO;
import com.velvivio.tddj.services.interf.IJFService;
import com.velvivio.tddj.vo.JF;

import java.util.HashMap;
import java.util.List;

public class JFService implements IJFService {
	IJFDAO jfDAO;

	public IJFDAO getJfDAO() {
		return jfDAO;
	}

	public void setJfDAO(IJFDAO jfDAO) {
		this.jfDAO = jfDAO;
	}

	public void deleteJF(String projectId) {
		jfDAO.deleteJF(projectId);
	}

	public JF getJF(String projectId) {
		return jfDAO.getJF(projectId);
	}

	public void insertJF(JF jf) {
		jfDAO.insertJF(jf);
	}

	public void updateJF(JF jf) {
		jfDAO.updateJF(jf);
	}

	public JF getJFByCfProjectId(String projectId) {
		return jfDAO.getJFByCfProjectId(projectId);
	}

	public List<JF> queryJf(HashMap<String, Object> queryMap) {
		return jfDAO.queryJf(queryMap);
	}
}
