/*
 * Inserts, updates and deletes YGDJ records by project id, looks one up by a caller's criteria
 * map, and lists records for export through "queryYGDJ".
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IYGDJDAO;
import com.velvivio.tddj.vo.YGDJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class YGDJDAO extends SqlMapClientDaoSupport implements IYGDJDAO {
	public void deleteYGDJ(String projectId) {
		this.getSqlMapClientTemplate().delete("deleteYGDJById", projectId);
	}

	public void insertYGDJ(YGDJ ygdj) {
		this.getSqlMapClientTemplate().insert("insertYGDJ", ygdj);
	}

	public void updateYGDJ(YGDJ ygdj) {
		this.getSqlMapClientTemplate().update("updateYGDJ", ygdj);
	}

	/**
	 * queryForObject returns null when nothing matches and throws if the map selects more than one
	 * row, so the criteria must identify a single record.
	 */
	public YGDJ getYGDJ(HashMap<String, String> map) {
		return (YGDJ) this.getSqlMapClientTemplate().queryForObject(
				"selectYGDJ", map);
	}

	public List<Object> expYGDJ(HashMap<String, Object> map) {
		return this.getSqlMapClientTemplate().queryForList("queryYGDJ", map);
	}
}
