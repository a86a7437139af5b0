/*
 * Maintains SJDCLLIST rows keyed by an Integer id, and lists them by sjlx, in full, or through a
 * caller filter map. getSJDCLLIST() and getSjdcllist share selectSJDCLLIST; the first passes an
 * empty map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISJDCLLISTDAO;
import com.velvivio.tddj.vo.SJDCLLIST;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SJDCLLISTDAO extends SqlMapClientDaoSupport implements
		ISJDCLLISTDAO {

	public List getSJDCLLIST(String sjlx) {

		return getSqlMapClientTemplate().queryForList("querySJDCLLIST", sjlx);
	}

	public List<SJDCLLIST> getAllSjdcl() {

		return getSqlMapClientTemplate().queryForList("listAllSjdcl");

	}

	public List<SJDCLLIST> getAllSjlx() {

		return getSqlMapClientTemplate().queryForList("listAllSjlx");

	}

	public void deleteSJDCLLIST(Integer id) {

		getSqlMapClientTemplate().delete("deleteSJDCLLIST", id);
	}

	public void insertSJDCLLIST(SJDCLLIST sjdcllist) {

		getSqlMapClientTemplate().insert("insertSJDCLLIST", sjdcllist);

	}

	public void updateSJDCLLIST(SJDCLLIST sjdcllist) {
		getSqlMapClientTemplate().update("updateSJDCLLIST", sjdcllist);
	}

	public List getSjdcllist(HashMap map) {
		return getSqlMapClientTemplate().queryForList("selectSJDCLLIST", map);
	}

	public List<SJDCLLIST> getSJDCLLIST() {
		HashMap map=new HashMap();
		// An empty map sets no filter key, so selectSJDCLLIST runs with no filter values.
		return getSqlMapClientTemplate().queryForList("selectSJDCLLIST", map);
	}
}
