/*
 * Reads and writes one JZS record per project through iBATIS, each method passing its argument
 * straight to the named mapped statement.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IJZSDAO;
import com.velvivio.tddj.vo.JZS;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JZSDAO extends SqlMapClientDaoSupport implements IJZSDAO {

	public JZS getJZS(String projectId) {

		// Returns null when no row matches this project id, and throws when more than one row
		// matches.
		return (JZS) getSqlMapClientTemplate().queryForObject("selectJZSById",
				projectId);
	}

	public void deleteJZS(String projectId) {

		getSqlMapClientTemplate().delete("deleteJZS", projectId);

	}

	public void insertJZS(JZS jzs) {

		getSqlMapClientTemplate().insert("insertJZS", jzs);
	}

	public void updateJZS(JZS jzs) {

		getSqlMapClientTemplate().update("updateJZS", jzs);

	}

}
