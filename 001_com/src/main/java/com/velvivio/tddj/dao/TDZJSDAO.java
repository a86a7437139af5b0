/*
 * Manages TDZJS rows: single-row reads by numeric id, by project id or by a caller's map, a list
 * by tdzh, plus insert, update and two kinds of delete. Each method forwards its argument to one
 * named statement.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ITDZJSDAO;
import com.velvivio.tddj.vo.TDZJS;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TDZJSDAO extends SqlMapClientDaoSupport implements ITDZJSDAO {

	/**
	 * deleteTDZJS is overloaded. A String removes rows by project id through "deleteTDZJS", and an
	 * Integer removes one row by its id. The compiler picks the overload from the argument's
	 * declared type, so a bare null argument does not compile.
	 */
	public void deleteTDZJS(String projectId) {
		this.getSqlMapClientTemplate().delete("deleteTDZJS", projectId);
	}

	public void deleteTDZJS(Integer tdzjsId) {
		this.getSqlMapClientTemplate().delete("deleteTDZJSById", tdzjsId);
	}

	public TDZJS getTDZJS(Integer tdzjsId) {
		return (TDZJS) this.getSqlMapClientTemplate().queryForObject(
				"selectTDZJSById", tdzjsId);
	}

	public void insertTDZJS(TDZJS tdzjs) {
		this.getSqlMapClientTemplate().insert("insertTDZJS", tdzjs);
	}

	public void updateTDZJS(TDZJS tdzjs) {
		this.getSqlMapClientTemplate().update("updateTDZJS", tdzjs);
	}

	@SuppressWarnings("unchecked")
	public List getTDZJSList(String tdzh) {
		// Returns a raw list whose elements are whatever "selectTDZJSByTDZH" maps its rows to.
		return this.getSqlMapClientTemplate().queryForList("selectTDZJSByTDZH",
				tdzh);
	}

	public TDZJS getTDZJSByProjectId(String projectId) {
		return (TDZJS) this.getSqlMapClientTemplate().queryForObject(
				"selectTDZJSByProjectId", projectId);
	}

	public TDZJS getTDZJS(HashMap<String, String> map) {
		return (TDZJS) this.getSqlMapClientTemplate().queryForObject(
				"selectTDZJS", map);
	}

}
