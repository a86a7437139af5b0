/*
 * Reads two JFT settings through iBATIS statements: a parameterless string value and an integer
 * looked up by dwjbdm.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IJFT_CSDAO;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JFT_CSDAO extends SqlMapClientDaoSupport implements IJFT_CSDAO {

	public String getJFT_CS() {
		// Runs with no parameter object, so the statement must return at most one row on its own.
		return (String)getSqlMapClientTemplate().queryForObject("selectJFT_CS");
	}

	public Integer getJFT_DMCD(Integer dwjbdm) {
		// Returns null when no value exists for the given dwjbdm.
		return (Integer)getSqlMapClientTemplate().queryForObject("selectJFT_DMCD",dwjbdm);
	}

}
