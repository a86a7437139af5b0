/*
 * Looks up a single DWXX record by its dwdm code through an iBATIS statement, returning null when
 * no row matches.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IDWXXDAO;
import com.velvivio.tddj.vo.DWXX;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DWXXDAO extends SqlMapClientDaoSupport implements IDWXXDAO {

	public DWXX getDwxx(String dwdm) {
		return (DWXX)getSqlMapClientTemplate().queryForObject("selectDwxxBydwdm",dwdm);
	}

}
