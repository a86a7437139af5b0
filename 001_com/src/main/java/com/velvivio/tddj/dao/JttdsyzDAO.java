/*
 * Maps JTTDSYZ records to iBATIS statements keyed by project id, by a JTTDSYZ example or by tdzh.
 * The export and print methods choose between two statements from the organ entry of the caller's
 * map, then pass the whole map on as parameters.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IJttdsyzDAO;
import com.velvivio.tddj.vo.JTTDSYZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JttdsyzDAO extends SqlMapClientDaoSupport implements IJttdsyzDAO {

	public void deleteJTTDSYZ(String projectId) {

		getSqlMapClientTemplate().delete("deleteJTTDSYZById", projectId);

	}

	public JTTDSYZ getJTTDSYZ(String projectId) {

		return (JTTDSYZ) getSqlMapClientTemplate().queryForObject(
				"selectJTTDSYZById", projectId);
	}

	public void insertJTTDSYZ(JTTDSYZ jttdsyz) {

		getSqlMapClientTemplate().insert("insertJTTDSYZ", jttdsyz);

	}

	public void updateJTTDSYZ(JTTDSYZ jttdsyz) {

		getSqlMapClientTemplate().update("updateJTTDSYZ", jttdsyz);

	}

	public JTTDSYZ getJTTDSYZ(JTTDSYZ jttdsyz) {
		return (JTTDSYZ) getSqlMapClientTemplate().queryForObject(
				"selectJttdsyz", jttdsyz);
	}

	public JTTDSYZ getJTTDSYZLikeTdzh(String tdzh) {
		// Returns null when nothing matches; more than one match makes queryForObject throw.
		return (JTTDSYZ) getSqlMapClientTemplate().queryForObject(
				"getJTTDSYZLikeTdzh", tdzh);
	}

	public List<Object> expJttdsyz(HashMap<String, Object> map) {
		String sql = "queryJttdsyz";
		// A non-empty organ selects the organ-filtered statement. For example, organ "" or no
		// organ key keeps queryJttdsyz, while organ "A01" switches to queryJttdsyzBYOrgan. The map
		// itself must not be null.
		if (map.get("organ") != null && !map.get("organ").equals("")) {
			sql = "queryJttdsyzBYOrgan";
		}
		return getSqlMapClientTemplate().queryForList(sql, map);
	}

	public List<Object> printZsQsb(HashMap<String, Object> map) {
		String sql = "printJttdsyzQsb";
		// Uses the same organ rule as expJttdsyz to choose between the two print statements.
		if (map.get("organ") != null && !map.get("organ").equals("")) {
			sql = "printJttdsyzQsbBYOrgan";
		}
		return getSqlMapClientTemplate().queryForList(sql, map);
	}

	public List<Object> queryJttdsyz(HashMap<String, Object> map) {
		return getSqlMapClientTemplate().queryForList("queryJttdsyz", map);
	}

}
