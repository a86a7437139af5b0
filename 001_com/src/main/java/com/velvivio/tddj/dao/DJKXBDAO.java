/*
 * Maps DJKXB records to named iBATIS statements through the Spring SqlMapClientTemplate inherited
 * from SqlMapClientDaoSupport, so the template must be configured before any method is called.
 * Single-record reads, writes and deletes are keyed by projectId. List reads are keyed by djk id,
 * by projectId or by djh, and some of them bundle several filters into a HashMap for the mapped
 * statement.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IDJKXBDAO;
import com.velvivio.tddj.vo.DJKXB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DJKXBDAO extends SqlMapClientDaoSupport implements IDJKXBDAO {

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IDJKXBDAO#deleteDJKXB(java.lang.String)
	 */
	public void deleteDJKXB(String projectId) {
		getSqlMapClientTemplate().delete("deleteDJKXBById", projectId);
		
	}

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IDJKXBDAO#getDJKXB(java.lang.String)
	 */
	public DJKXB getDJKXB(String projectId) {		
		// Returns null when the statement matches no row; the cast assumes the statement's result
		// type is DJKXB.
		return (DJKXB)getSqlMapClientTemplate().queryForObject("selectDJKXBById", projectId);
	}	

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IDJKXBDAO#insertDJKXB(com.velvivio.tddj.vo.DJKXB)
	 */
	public void insertDJKXB(DJKXB djkxb) {
		getSqlMapClientTemplate().insert("insertDJKXB", djkxb);
		
	}

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IDJKXBDAO#updateDJKXB(com.velvivio.tddj.vo.DJKXB)
	 */
	public void updateDJKXB(DJKXB djkxb) {
		getSqlMapClientTemplate().update("updateDJKXB", djkxb);
		
	}

	public List getDJKXBList(Integer djkId) {
		return getSqlMapClientTemplate().queryForList("selectDJKXBByDJKID", djkId);
	}

	public List getDJKXBList(String projectid) {
		// Uses the same statement as getDJKXB but returns every matching row as a list instead of
		// a single object.
		return getSqlMapClientTemplate().queryForList("selectDJKXBById", projectid);
	}

	public List getDJKXBListByDjh(String djh,String olddjh) {
		// The keys "djh" and "olddjh" are the parameter names that selectDJKXBByDjh reads from the
		// map, so renaming them here breaks the query.
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("djh", djh);
		map.put("olddjh", olddjh);
		return getSqlMapClientTemplate().queryForList("selectDJKXBByDjh", map);
	}

	public List getDJKXBList(String djh, String fgzid) {
		// Builds the same two-key map shape that callers of getDJKXBList(HashMap) supply, with
		// keys "djh" and "fgzid", and runs the same selectGyqDJKXB statement.
		HashMap map=new HashMap();
		map.put("djh", djh);
		map.put("fgzid", fgzid);
		return getSqlMapClientTemplate().queryForList("selectGyqDJKXB", map);
	}

	public List getDJKXBList(HashMap<String, String> map) {		
		return getSqlMapClientTemplate().queryForList("selectGyqDJKXB", map);
	}

	public DJKXB getDJKXBByMap(HashMap map) {
		return (DJKXB)getSqlMapClientTemplate().queryForObject("selectDJKXBByMap", map);
	}
	public void deleteDJKXBBYMap(HashMap map){
		getSqlMapClientTemplate().delete("deleteDJKXBByMap", map);
	}

}
