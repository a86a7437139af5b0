/*
 * Manages GHK records through iBATIS statements. Lookups run by projectId or by an example object.
 * A separate pair of statements reads and deletes the FGZHZ-specific GHK rows for a project.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IGHKDAO;
import com.velvivio.tddj.vo.GHK;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GHKDAO extends SqlMapClientDaoSupport implements IGHKDAO {

	public void deleteGHK(String projectId) {
		getSqlMapClientTemplate().delete("deleteGHK", projectId);
		
	}

	public List getGHK(GHK ghk) {		
		// Unlike getGHK(String), this overload returns every row matching the probe object, not a
		// single record.
		return getSqlMapClientTemplate().queryForList("selectGHK", ghk);
	}

	public List<GHK> getFGZHZGHK(String projectId) {
		
		// Reads the rows that deleteFGZHZGHK removes for the same projectId.
		return getSqlMapClientTemplate().queryForList("selectFGZHZGHK",projectId);
	}

	public GHK getGHK(String projectId) {
		
		return (GHK)getSqlMapClientTemplate().queryForObject("selectGHKByProjectId", projectId);
	}

	public void insertGHK(GHK ghk) {
		getSqlMapClientTemplate().insert("insertGHK", ghk);
		
	}

	public void updateGHK(GHK ghk) {
		getSqlMapClientTemplate().update("updateGHK", ghk);
		
	}

	@Override
	public void deleteFGZHZGHK(String projectId) {
		
		this.getSqlMapClientTemplate().delete("deleteFGZHZGHK",projectId);
	}

}
