/*
 * Stores, fetches, updates and deletes TDDJQSB records by project id, using one named iBATIS
 * statement per operation.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ITDDJQSBDAO;
import com.velvivio.tddj.vo.TDDJQSB;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TDDJQSBDAO  extends SqlMapClientDaoSupport implements ITDDJQSBDAO {
	public void deleteTDDJQSB(String projectId) {
		this.getSqlMapClientTemplate().delete("deleteTDDJQSBById", projectId);
	}

	/**
	 * Returns null when no row matches the project id. If more than one row matches, iBATIS throws
	 * instead of picking one.
	 */
	public TDDJQSB getTDDJQSB(String projectId) {
		return (TDDJQSB) this.getSqlMapClientTemplate().queryForObject(
				"selectTDDJQSBById", projectId);
	}

	public void insertTDDJQSB(TDDJQSB tddjqsb) {
		this.getSqlMapClientTemplate().insert("insertTDDJQSB", tddjqsb);
	}

	public void updateTDDJQSB(TDDJQSB tddjqsb) {
		this.getSqlMapClientTemplate().update("updateTDDJQSB", tddjqsb);
	}
}
