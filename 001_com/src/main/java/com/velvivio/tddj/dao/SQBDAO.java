/*
 * Reads and writes SQB rows through named iBATIS statements, keyed by project id or by ztdzh. Each
 * method passes its argument straight to the Spring SqlMapClientTemplate and casts the result.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISQBDAO;
import com.velvivio.tddj.vo.SQB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SQBDAO extends SqlMapClientDaoSupport implements ISQBDAO {

	public void deleteSQB(String projectId) {
		this.getSqlMapClientTemplate().delete("deleteSQBById", projectId);
	}

	public SQB getSQB(String projectId) {
		// Both single-row lookups send a new SQB with only one field set to the same "selectSQB"
		// statement, so that statement must filter on whichever field is filled. A null result
		// means no row matched.
		SQB querySQB =new SQB();
		querySQB.setProjectId(projectId); 
		return (SQB) this.getSqlMapClientTemplate().queryForObject("selectSQB",
				querySQB);
	}

	public void insertSQB(SQB sqb) {
		this.getSqlMapClientTemplate().insert("insertSQB", sqb);
	}

	public void updateSQB(SQB sqb) {
		this.getSqlMapClientTemplate().update("updateSQB", sqb);
	}

	public SQB getSQBByZtdzh(String ztdzh) {
		SQB querySQB =new SQB();
		querySQB.setZtdzh(ztdzh); 
		return (SQB) this.getSqlMapClientTemplate().queryForObject("selectSQB",querySQB);
	}

	@SuppressWarnings("unchecked")
	public List<SQB> getSqbList(HashMap<String, Object> map) {
		return this.getSqlMapClientTemplate().queryForList("querySQB",map);
	}

	/**
	 * Runs the same "querySQB" statement as getSqbList; only the declared element type of the
	 * returned list differs.
	 */
	public List<Object> getSqbListForBatchPrint(HashMap<String, Object> map) {
		return this.getSqlMapClientTemplate().queryForList("querySQB", map);
	}
	
}
