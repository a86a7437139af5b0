/*
 * Reads and writes YYDJ records through named iBATIS statements on the inherited
 * SqlMapClientTemplate. One selectYYDJ statement backs both a single-object lookup and a list
 * lookup, while exports go through a separate queryYYDJ statement.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IYYDJDAO;
import com.velvivio.tddj.vo.YYDJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 异议登记dao
 * <p>Title: YYDJDAO</p>
 */
public class YYDJDAO extends SqlMapClientDaoSupport implements IYYDJDAO {

	@Override
	public void deleteYYDJ(String projectId) {
		getSqlMapClientTemplate().delete("deleteYYDJById", projectId);

	}

	@Override
	public YYDJ getYYDJ(HashMap<String, String> map) {
		return (YYDJ) getSqlMapClientTemplate().queryForObject("selectYYDJ", map);
	}

	@Override
	public void insertYYDJ(YYDJ yydj) {
		getSqlMapClientTemplate().insert("insertYYDJ", yydj);
	}

	@Override
	public void updateYYDJ(YYDJ yydj) {
		getSqlMapClientTemplate().update("updateYYDJ", yydj);
	}

	/**
	 * Runs the same selectYYDJ statement as getYYDJ but returns all rows, so it suits criteria
	 * that can match several records.
	 */
	@Override
	public List getYYDJByIsjc(HashMap<String, String> map) {
		return getSqlMapClientTemplate().queryForList("selectYYDJ", map);
	}

	@Override
	public List<Object> expYYDJ(HashMap<String, Object> map){
		return getSqlMapClientTemplate().queryForList("queryYYDJ", map);
	}

}
