/*
 * Handles TXQLZMS records: create, read, update and delete by project id, single lookups by tdzh
 * or by an example object, an area statistic, and several list queries for export, printing and
 * search. Export and print choose between two statement ids depending on whether the caller's map
 * carries an organ value.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ITxqlzmsDAO;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TxqlzmsDAO extends SqlMapClientDaoSupport implements
		ITxqlzmsDAO {

	public void deleteTXQLZMS(String projectId) {
		this.getSqlMapClientTemplate().delete("deleteTXQLZMSById", projectId);
	}

	public TXQLZMS getTXQLZMS(String projectId) {
		return (TXQLZMS) this.getSqlMapClientTemplate().queryForObject(
				"selectTXQLZMSById", projectId);
	}

	public void insertTXQLZMS(TXQLZMS txqlzms) {
		this.getSqlMapClientTemplate().insert("insertTXQLZMS", txqlzms);
	}

	public void updateTXQLZMS(TXQLZMS txqlzms) {
		this.getSqlMapClientTemplate().update("updateTXQLZMS", txqlzms);
	}

	/**
	 * Sends a probe object with only tdzh set. getTXQLZMS(TXQLZMS) uses the same "selectTxqlzms"
	 * statement with whatever fields the caller filled in.
	 */
	public TXQLZMS getTXQLZMSByTdzh(String tdzh) {
		TXQLZMS txqlzms = new TXQLZMS();
		txqlzms.setTdzh(tdzh);
		return (TXQLZMS) this.getSqlMapClientTemplate().queryForObject(
				"selectTxqlzms", txqlzms);
	}

	public TXQLZMS getTXQLZMS(TXQLZMS txqzalzms) {
		return (TXQLZMS) this.getSqlMapClientTemplate().queryForObject(
				"selectTxqlzms", txqzalzms);
	}

	/**
	 * The registration type is fixed to a constant text, so only tdzh varies. The statement's
	 * single value is cast to String, and null comes back when no row matches.
	 */
	public String statTxmj(String tdzh) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("djlx", "他项登记");
		map.put("tdzh", tdzh);
		return (String) this.getSqlMapClientTemplate().queryForObject(
				"statTxmj", map);
	}

	public List<Object> expTxqlzms(HashMap<String, Object> map) {
		String sql = "editTxqlzms";
		// The organ-specific statement is used only when "organ" is present and not the empty
		// string; null or "" keep "editTxqlzms". A non-String value never equals "" and so always
		// switches to the organ statement.
		if (map.get("organ") != null && !map.get("organ").equals("")) {
			sql = "editTxqlzmsBYOrgan";
		}
		return this.getSqlMapClientTemplate().queryForList(sql, map);
	}

	public List<Object> printZsQsb(HashMap<String, Object> map) {
		// Follows the same organ rule as expTxqlzms, choosing between the two print statements.
		String sql = "printTxqlzmsQsb";
		if (map.get("organ") != null && !map.get("organ").equals("")) {
			sql = "printTxqlzmsQsbBYOrgan";
		}
		return this.getSqlMapClientTemplate().queryForList(sql, map);
	}

	public List<Object> excelTxqlzms(HashMap<String, Object> map) {
		// There is no organ switch here: the map always goes to "excelTxqlzms".
		String sql = "excelTxqlzms";
		return this.getSqlMapClientTemplate().queryForList(sql, map);
	}

	public List<Object> queryTxqlzms(HashMap<String, Object> map) {
		return this.getSqlMapClientTemplate().queryForList("queryTxqlzms", map);
	}

	@SuppressWarnings("unchecked")
	public List<TXQLZMS> getTxInfoByMap(HashMap paraMap) {
		return this.getSqlMapClientTemplate().queryForList("getTxInfoByMap", paraMap);
	}

	/**
	 * 根据原土地证号查询他项权利证明书
	 */
	@SuppressWarnings("unchecked")
	public List<TXQLZMS> queryTxqlzmsByYtdzh(String ztdzh) {
		return this.getSqlMapClientTemplate().queryForList("queryTxqlzmsByYtdzh", ztdzh);
	}
}
