/*
 * Reads, writes and filters GG records through iBATIS statements, with single-record access keyed
 * by projectId and list queries driven by a caller-supplied map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IGGDAO;
import com.velvivio.tddj.vo.GG;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GGDAO extends SqlMapClientDaoSupport implements IGGDAO {

	public void deleteGG(String projectId) {
		getSqlMapClientTemplate().delete("deleteGGById", projectId);
	}

	public GG getGG(String projectId) {
		// Returns null when no row matches the given projectId.
		return (GG)getSqlMapClientTemplate().queryForObject("selectGGById", projectId);
	}

	public void insertGG(GG gg) {
		getSqlMapClientTemplate().insert("insertGG", gg);		
	}

	public void updateGG(GG gg) {
		getSqlMapClientTemplate().delete("updateGG", gg);
	}

	public List<GG> queryGG(HashMap<String, Object> map) {
		return getSqlMapClientTemplate().queryForList("queryGG", map);
	}

}
