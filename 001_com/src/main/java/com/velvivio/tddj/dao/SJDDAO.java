/*
 * Keeps one SJD record per project id. Its SJDCL rows are removed separately by deleteSJDCL, and
 * SJD rows for batch printing are listed from a caller map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISJDDAO;
import com.velvivio.tddj.vo.SJD;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SJDDAO extends SqlMapClientDaoSupport implements ISJDDAO {

	public void deleteSJD(String projectId) {

		getSqlMapClientTemplate().delete("deleteSJDById", projectId);

	}

	public SJD getSJD(String projectId) {

		return (SJD) getSqlMapClientTemplate().queryForObject("selectSJDById",
				projectId);
	}

	public void insertSJD(SJD sjd) {

		getSqlMapClientTemplate().insert("insertSJD", sjd);

	}

	public void updateSJD(SJD sjd) {

		getSqlMapClientTemplate().update("updateSJD", sjd);

	}

	public void deleteSJDCL(String projectId) {

		// Runs only deleteSJDCLById. deleteSJD does not call it, so a caller removing a project
		// must run both.
		getSqlMapClientTemplate().delete("deleteSJDCLById", projectId);

	}

	//批量打印时获取收件单信息
	public List<Object> getSjdListForBatchPrint(HashMap<String, Object> map) {
		// Returns every row that matches the map.
		return getSqlMapClientTemplate().queryForList("selectSJD",map);
	}
}
