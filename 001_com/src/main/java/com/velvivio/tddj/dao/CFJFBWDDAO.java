/*
 * Insert, read, update and delete each forward their argument to one mapped statement through
 * SqlMapClientTemplate, with no checks of their own.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ICFJFBWDDAO;
import com.velvivio.tddj.vo.CFJFBWD;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 查封解封委托单，按project_id存取
 */
public class CFJFBWDDAO extends SqlMapClientDaoSupport implements ICFJFBWDDAO {

	public void insertCFJFBWD(CFJFBWD cfjfbwd) {
		getSqlMapClientTemplate().insert("insertCFJFBWD", cfjfbwd);
	}

	public void deleteCFJFBWD(String projectId) {
		getSqlMapClientTemplate().delete("deleteCFJFBWDById", projectId);
	}

	public CFJFBWD getCFJFBWD(String projectId) {
		// Returns null when no row matches; if the statement yields several rows, iBATIS throws
		// instead of picking one.
		return (CFJFBWD) getSqlMapClientTemplate().queryForObject("selectCFJFBWDById", projectId);
	}

	public void updateCFJFBWD(CFJFBWD cfjfbwd) {
		getSqlMapClientTemplate().update("updateCFJFBWD", cfjfbwd);
	}
}
