/*
 * Keeps ZdLock records through named iBATIS statements: insert, update and delete by project id, a
 * single fetch by project id, and a list query driven by a criteria map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZdLockDAO;
import com.velvivio.tddj.vo.ZdLock;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZdLockDAO extends SqlMapClientDaoSupport implements IZdLockDAO {

	@Override
	public void insertZdLock(ZdLock zdLock) {
		getSqlMapClientTemplate().insert("insertZdLock", zdLock);
	}

	@Override
	public void deleteZdLock(String projectId) {
		getSqlMapClientTemplate().delete("deleteZdLockById", projectId);
	}

	@Override
	public ZdLock getZdLock(String projectId) {
		ZdLock zdLock = (ZdLock) getSqlMapClientTemplate().queryForObject(
				"selectZdLockById", projectId);
		return zdLock;
	}

	@Override
	public void updateZdLock(ZdLock zdLock) {
		getSqlMapClientTemplate().update("updateZdLock", zdLock);
	}

	/**
	 * Returns every ZdLock that matches the map's criteria, which suits checks across many
	 * records, whereas getZdLock fetches only the single row for one project id.
	 */
	@Override
	public List<ZdLock> queryZdLock(HashMap<String, Object> map) {
		return getSqlMapClientTemplate().queryForList("queryZdLock", map);
	}

}
