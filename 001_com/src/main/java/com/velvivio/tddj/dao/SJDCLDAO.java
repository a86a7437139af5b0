/*
 * Lists the SJDCL rows for one project id through selectSJDCLById, returned as an untyped list.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISJDCLDAO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SJDCLDAO extends SqlMapClientDaoSupport implements ISJDCLDAO {

	public List getSJDCLByID(String projectId) {
		return getSqlMapClientTemplate().queryForList("selectSJDCLById",
				projectId);
	}

}
