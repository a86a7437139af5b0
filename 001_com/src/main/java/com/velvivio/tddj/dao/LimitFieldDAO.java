/*
 * Reads and maintains LimitField rows through iBATIS. Lookups build a parameter map with the keys
 * projecttype and nodeid, plus tablename for the ZDB variant. The list methods fetch column values
 * without parameters. queryLimitField serves both the two-argument lookup and the raw map
 * overload, so both must supply the same keys.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ILimitFieldDAO;
import com.velvivio.tddj.vo.LimitField;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class LimitFieldDAO extends SqlMapClientDaoSupport implements
		ILimitFieldDAO {

	public List getLimitField(String projecttype, String nodeid) {
		HashMap map = new HashMap();
		map.put("projecttype", projecttype);
		map.put("nodeid", nodeid);
		return getSqlMapClientTemplate().queryForList("queryLimitField", map);
	}

	public List getLimitFieldByTable(String projecttype, String tableName, String nodeName){
		HashMap map = new HashMap();
		map.put("projecttype", projecttype);
		map.put("tablename", tableName);
		// The nodeName argument goes under nodeid, the key the statement reads.
		map.put("nodeid", nodeName);
		return getSqlMapClientTemplate().queryForList("queryLimitFieldWithZDB", map);
	}

	public List getLimitField(HashMap map) {
		return getSqlMapClientTemplate().queryForList("queryLimitField", map);
	}

	public void deleteLimitField(Integer limitlevel) {

		// Deletes by limitlevel, which the statement receives as its only parameter.
		getSqlMapClientTemplate().delete("deleteLimitField", limitlevel);
	}

	public void insertLimitField(LimitField limitField) {

		getSqlMapClientTemplate().insert("insertLimitField", limitField);
	}

	public void updateLimitField(LimitField limitField) {

		getSqlMapClientTemplate().update("updateLimitField", limitField);

	}

	public List<LimitField> getAllFieldname() {
		return getSqlMapClientTemplate().queryForList("listAllFieldname");
	}

	public List<LimitField> getAllNodeid() {
		return getSqlMapClientTemplate().queryForList("listAllNodeid");
	}

	public List<LimitField> getAllSqlx() {
		// Runs the listAllProjecttype statement.
		return getSqlMapClientTemplate().queryForList("listAllProjecttype");
	}

	public List<LimitField> getAllTablename() {
		return getSqlMapClientTemplate().queryForList("listAllTablename");
	}

	public List<LimitField> getLimitField() {
		HashMap map = new HashMap();
		// With an empty map, queryLimitFieldWithZDB runs with none of projecttype, tablename or
		// nodeid set.
		return getSqlMapClientTemplate().queryForList("queryLimitFieldWithZDB", map);
	}

	public List<LimitField> getAllFieldnameByZDB() {
		return getSqlMapClientTemplate().queryForList("listAllFieldnameByZDB");
	}

	public List<LimitField> getAllTablenameByZDB() {
		return getSqlMapClientTemplate().queryForList("listAllTablenameByZDB");
	}

	public List<LimitField> getFieldnameByTablename(String tablename) {
		// Passes the table name as a bare string, not as a map.
		return getSqlMapClientTemplate().queryForList("listFieldnameByTablename",tablename);
	}
}
