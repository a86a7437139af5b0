/*
 * Loads and saves SPB records by project id, by example, or by project id plus tdzh, and builds
 * print and export lists. getSPB(String) and getSPB(SPB) share selectSPB. getSPB(String, String)
 * and expSPB share selectTDZH with the keys projectId and tdzh.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISPBDAO;
import com.velvivio.tddj.vo.PrintSPB;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SPBDAO extends SqlMapClientDaoSupport implements ISPBDAO {

	public void deleteSPB(String projectId) {

		getSqlMapClientTemplate().delete("deleteSPBById", projectId);

	}

	public SPB getSPB(String projectId) {

		// Wraps the id in an otherwise empty SPB, so selectSPB sees only projectId set. This
		// matches the example overload below.
		SPB spb = new SPB();
		spb.setProjectId(projectId);
		return (SPB) getSqlMapClientTemplate().queryForObject("selectSPB", spb);

	}

	public void insertSPB(SPB spb) {

		getSqlMapClientTemplate().insert("insertSPB", spb);

	}

	public void updateSPB(SPB spb) {

		getSqlMapClientTemplate().update("updateSPB", spb);

	}

	public SPB getSPB(SPB spb) {
		return (SPB) getSqlMapClientTemplate().queryForObject("selectSPB", spb);
	}

	public Double statTXMJ(String tdzh) {
		return (Double) getSqlMapClientTemplate().queryForObject("statTXMJ",
				tdzh);
	}

	public SPB getSPB(String projectId, String tdzh) {
		HashMap map = new HashMap();
		map.put("projectId", projectId);
		map.put("tdzh", tdzh);
		return (SPB) getSqlMapClientTemplate().queryForObject("selectTDZH", map);
	}

	public PrintSPB getPrintSPB(String projectId) {
		HashMap map = new HashMap();
		map.put("projectId", projectId);
		// The two filter values are fixed strings under txsqlx and dysqlx, so callers supply only
		// projectId.
		map.put("txsqlx", "他项权利证明书注销登记");
		map.put("dysqlx", "土地使用权抵押权");
		return (PrintSPB) getSqlMapClientTemplate().queryForObject("PrintSPB",
				map);
	}

	public List<Object> expSPB(HashMap<String, Object> map) {
		// Unlike getSPB(String, String), this returns all matches, so several rows are not an
		// error here.
		return getSqlMapClientTemplate().queryForList("selectTDZH", map);
	}

	public List<Object> querySPB(HashMap<String, Object> map) {
		return getSqlMapClientTemplate().queryForList("querySPB", map);
	}

	@SuppressWarnings("unchecked")
	public List<SPB> getprintSPB(HashMap<String, Object> map) {
		// Returns every row of PrintSPBForSplit that matches the map's filters.
		return getSqlMapClientTemplate().queryForList("PrintSPBForSplit", map);
	}

}
