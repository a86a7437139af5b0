/*
 * Reads two values through parameterless or single-parameter statements: one as String, one as
 * Integer for a given dwjbdm.
 */
package com.velvivio.tddj.dao;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JFT_CSDAO extends SqlMapClientDaoSupport {

	public String  getJFT_CS()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectJFT_CS");
	}
	public Integer  getJFT_DMCD(Integer dwjbdm)
	{
		// The cast needs an Integer result; no row gives null.
		return (Integer) this.getSqlMapClientTemplate().queryForObject("selectJFT_DMCD",dwjbdm);
	}
}
