/*
 * Manages GYQDJK records through iBATIS statements. Both read methods run the same queryGYQDJK
 * statement: one expects a single row for a full probe object, the other lists every row for a
 * djh.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IGYQDJKDAO;
import com.velvivio.tddj.vo.GYQDJK;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GYQDJKDAO extends SqlMapClientDaoSupport implements IGYQDJKDAO {

	public void deleteGYQDJK(String projectId) {
		getSqlMapClientTemplate().delete("deleteGYQDJKById", projectId);
		
	}

	public GYQDJK getGYQDJK(GYQDJK gyqdjk) {
		// Goes through queryForObject, so the probe must narrow the result to at most one row;
		// null means none matched.
		return (GYQDJK)getSqlMapClientTemplate().queryForObject("queryGYQDJK", gyqdjk);
	}

	public void insertGYQDJK(GYQDJK gyqdjk) {
		getSqlMapClientTemplate().insert("insertGYQDJK", gyqdjk);
		
	}

	public void updateGYQDJK(GYQDJK gyqdjk) {
		getSqlMapClientTemplate().update("updateGYQDJK", gyqdjk);
		
	}

	public List<GYQDJK> getGyqDjk(String djh) {
		// Only djh is set on the probe, so the shared statement returns all records with that djh.
		GYQDJK gyqdjk = new GYQDJK();
		gyqdjk.setDjh(djh);
		return getSqlMapClientTemplate().queryForList("queryGYQDJK", gyqdjk);
	}
	public void deleteFGZHZGYQDJK(String projectId){
		this.getSqlMapClientTemplate().delete("deleteFGZHZGYQDJK",projectId);
	}
}
