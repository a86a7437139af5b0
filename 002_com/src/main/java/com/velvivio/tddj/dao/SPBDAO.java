/*
 * Reads and writes SPB records through iBATIS. Lookups by project id wrap the id in an SPB example
 * and share selectSPB with getSPB(SPB). The selectTDZH statement serves both the single lookup by
 * project id and tdzh and the exported list from expSPB. The print query returns a PrintSPB, and
 * the statistics query returns an area as a Double.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.PrintSPB;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SPBDAO extends SqlMapClientDaoSupport {

	public void deleteSPB(String projectId) {
		this.getSqlMapClientTemplate().delete("deleteSPBById", projectId);
	}

	public SPB getSPB(String projectId) {

		// Only projectId is set on the example, so selectSPB receives every other field at its SPB
		// default.
		SPB s = new SPB();
		s.setProjectId(projectId);
		return (SPB) getSqlMapClientTemplate().queryForObject("selectSPB", s);
	}

	public void insertSPB(SPB spb) {
		getSqlMapClientTemplate().insert("insertSPB", spb);
	}

	public void updateSPB(SPB spb) {
		getSqlMapClientTemplate().update("updateSPB", spb);
	}

	/**
	 * 获得审批表
	 * 
	 * @param spb
	 * @return
	 */
	public SPB getSPB(SPB spb) {
		return (SPB) getSqlMapClientTemplate().queryForObject("selectSPB", spb);
	}

	/**
	 * 根据土地证号 统计面积
	 * 
	 * @param ztdzh
	 * @return
	 */
	public Double statTXMJ(String ztdzh) {
		// Returns null when statTXMJ yields no value, so callers must check it before unboxing.
		return (Double) getSqlMapClientTemplate().queryForObject("statTXMJ",
				ztdzh);
	}

	/**
	 * 
	 * @param projectId
	 * @param tdzh
	 * @return
	 */
	public SPB getSPB(String projectId, String tdzh) {
		// The keys projectId and tdzh are the parameters for selectTDZH, and expSPB passes a
		// caller's map to the same statement.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("projectId", projectId);
		map.put("tdzh", tdzh);

		return (SPB) getSqlMapClientTemplate().queryForObject("selectTDZH", map);
	}

	// 打印
	public PrintSPB getPrintSPB(String projectId) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("projectId", projectId);
		// These two fixed strings go in under txsqlx and dysqlx next to projectId, so the PrintSPB
		// statement receives them with every call.
		map.put("txsqlx", "他项权利证明书注销登记");
		map.put("dysqlx", "土地使用权抵押权");
		return (PrintSPB) getSqlMapClientTemplate().queryForObject("PrintSPB",
				map);
	}

	/**
	 * 导出土地证号
	 * 
	 * @param map
	 * @return
	 */
	public List<Object> expSPB(HashMap<String, Object> map) {
		// Returns a list from the same selectTDZH statement that getSPB(String, String) reads as a
		// single row.
		return getSqlMapClientTemplate().queryForList("selectTDZH", map);
	}

	public List<Object> querySPB(HashMap<String, Object> map) {
		return getSqlMapClientTemplate().queryForList("querySPB", map);
	}
}
