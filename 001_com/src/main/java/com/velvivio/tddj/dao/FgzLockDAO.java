/*
 * Stores, reads, updates and deletes FgzLock records through iBATIS statements. Single-record
 * access is keyed by projectId, and queryFgzLock passes a caller-built filter map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IFgzLockDAO;
import com.velvivio.tddj.vo.FgzLock;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FgzLockDAO extends SqlMapClientDaoSupport implements IFgzLockDAO {

	public void insertFgzLock(FgzLock fgzLock) {
		getSqlMapClientTemplate().insert("insertFgzLock", fgzLock);		
	}

	public void deleteFgzLock(String projectId) {
		getSqlMapClientTemplate().delete("deleteFgzLockById", projectId);
		
	}

	public FgzLock getFgzLock(String projectId) {
		// Null means no row matched the given projectId.
		FgzLock fgzLock = (FgzLock) getSqlMapClientTemplate().queryForObject("selectFgzLockById", projectId);
		return fgzLock;
	}

	public void updateFgzLock(FgzLock fgzLock) {
		
		getSqlMapClientTemplate().update("updateFgzLock",fgzLock);
		
	}

	public List<FgzLock> queryFgzLock(HashMap<String, Object> map) {

		return getSqlMapClientTemplate().queryForList("queryFgzLock",map);
	}
}
