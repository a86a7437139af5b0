/*
 * Fetches the JFT record for a dwdm code through an iBATIS statement, returning null when nothing
 * matches.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IJFTDAO;
import com.velvivio.tddj.vo.JFT;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JFTDAO extends SqlMapClientDaoSupport implements IJFTDAO {

	public JFT getJFT(String dwdm) {
		return (JFT)getSqlMapClientTemplate().queryForObject("selectJFTByDWDM",dwdm);
	}

}
