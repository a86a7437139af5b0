/*
 * Looks up one JFT row by unit code through a single statement.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.JFT;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JFTDAO extends SqlMapClientDaoSupport {

	public JFT  getJFT(String dwdm)
	{
		// Returns null when no row matches dwdm.
		return (JFT) this.getSqlMapClientTemplate().queryForObject("selectJFTByDWDM", dwdm);
	}

}
