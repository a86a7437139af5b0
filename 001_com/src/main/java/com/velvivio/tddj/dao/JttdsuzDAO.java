/*
 * Maps JTTDSUZ records to iBATIS statements, keyed by project id for delete, select, insert and
 * update, with further lookups by tdzh. Four methods share the queryJttdsuz statement and pass it
 * either a map or a JTTDSUZ, returning one object or a list.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IJttdsuzDAO;
import com.velvivio.tddj.vo.JTTDSUZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JttdsuzDAO extends SqlMapClientDaoSupport implements IJttdsuzDAO {

	public void deleteJTTDSUZ(String projectId) {
		
		getSqlMapClientTemplate().delete("deleteJTTDSUZById",projectId);
	
	}

	public JTTDSUZ getJTTDSUZ(String projectId) {
		
		return (JTTDSUZ) getSqlMapClientTemplate().queryForObject("selectJTTDSUZById",projectId);
	
	}

	public void insertJTTDSUZ(JTTDSUZ jttdsuz) {
		
		getSqlMapClientTemplate().insert("insertJTTDSUZ",jttdsuz);
	
	}

	public void updateJTTDSUZ(JTTDSUZ jttdsuz) {
		
		getSqlMapClientTemplate().update("updateJTTDSUZ",jttdsuz);
	
	}

	public JTTDSUZ getJTTDSUZByTdzh(String tdzh) {
		// The statement reads the value under the key tdzh. queryForObject returns null if no row
		// matches and throws if more than one does.
		HashMap map=new HashMap();
		map.put("tdzh",tdzh);
		return (JTTDSUZ) getSqlMapClientTemplate().queryForObject("queryJttdsuz",map);
	}
	public JTTDSUZ getJTTDSUZ(JTTDSUZ jttdsuz) {
		return (JTTDSUZ)getSqlMapClientTemplate().queryForObject("queryJttdsuz",jttdsuz);
	}

	public List<Object> getJttdsuz(HashMap<String, Object> map){
		// Runs the same statement with the same kind of parameter as queryJttdsuz, returning every
		// matching row.
		return getSqlMapClientTemplate().queryForList("queryJttdsuz",map);
	}

	public List<Object> queryJttdsuz(HashMap<String, Object> map) {
		return getSqlMapClientTemplate().queryForList("queryJttdsuz",map);
	}

	/**
	 * 土地证号模糊匹配，只应匹配一本证
	 */
	public JTTDSUZ getJTTDSUZLikeTdzh(String tdzh) {
		// Passes tdzh unchanged, so any partial matching happens inside the statement. Two or more
		// matches make queryForObject throw.
		return (JTTDSUZ) getSqlMapClientTemplate().queryForObject("getJTTDSUZLikeTdzh",tdzh);
	}


}
