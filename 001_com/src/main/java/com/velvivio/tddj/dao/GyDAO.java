/*
 * Inserts, updates, deletes and lists GY records through iBATIS statements. Lists are keyed by
 * projectId and single records by gyId.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IGyDAO;
import com.velvivio.tddj.vo.GY;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GyDAO extends SqlMapClientDaoSupport implements IGyDAO {

	public void deleteGY(String projectId) {
		getSqlMapClientTemplate().delete("deleteGY",projectId);
		
	}


	public void insertGY(GY gy) {
		getSqlMapClientTemplate().insert("insertGY", gy);
		
	}

	public List<GY> getGYList(String projectId) {
		// Returns all GY rows for the project, while getGy fetches a single one by its own id.
		return getSqlMapClientTemplate().queryForList("selectGY", projectId);
	}


	public void updateGY(GY gy) {
		getSqlMapClientTemplate().update("updateGY", gy);
		
	}

	public GY getGy(String gyId) {
		return (GY)this.getSqlMapClientTemplate().queryForObject("selectGyByGyId", gyId);
	}

}
