/*
 * Groups the iBATIS statements for ZD_DJDCB and ZD_QSDC records: list queries, an insert and
 * update pair for each kind of row, and two lookups that return a single String. Every pair leaves
 * the choice between insert and update to the caller, since no method here checks whether a row
 * already exists.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZD_DJDCBDAO;
import com.velvivio.tddj.vo.ZD_DJDCB;
import com.velvivio.tddj.vo.ZD_QSDC;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 地籍调查
 * <p>Title: ZD_DJDCBDAO</p>
 */
public class ZD_DJDCBDAO extends SqlMapClientDaoSupport implements IZD_DJDCBDAO {

	/**
	 * 获取宗地登记调查表信息(基本信息)
	 */
	@Override
	public List getDjdcb(ZD_DJDCB parameterDJDCB) {
		return getSqlMapClientTemplate().queryForList("selectDJDCB", parameterDJDCB);
	}

	@Override
	public void updateDjdcb(ZD_DJDCB djdcb) {
		getSqlMapClientTemplate().update("updateDjdcb", djdcb);
	}

	@Override
	public void insertDjdcb(ZD_DJDCB djdcb) {
		getSqlMapClientTemplate().insert("insertDjdcb", djdcb);
	}

	@Override
	public void updateQsdc(ZD_QSDC qsdcb) {
		getSqlMapClientTemplate().update("updateQsdc", qsdcb);
	}

	@Override
	public void insertQsdc(ZD_QSDC qsdcb) {
		getSqlMapClientTemplate().insert("insertQsdc", qsdcb);
	}

	/**
	 * Both qlr statements take a ZD_DJDCB rather than a separate type, so one ZD_DJDCB instance
	 * can be passed to updateDjdcb and to updateQlr alike.
	 */
	@Override
	public void updateQlr(ZD_DJDCB djdcb) {
		getSqlMapClientTemplate().update("updateQlr", djdcb);
	}

	@Override
	public void insertQlr(ZD_DJDCB djdcb) {
		getSqlMapClientTemplate().insert("insertQlr", djdcb);
	}

	@Override
	public List getZDDJDCBInfo(HashMap paraMap) {
		return getSqlMapClientTemplate().queryForList("getZDDJDCBInfo", paraMap);
	}

	/**
	 * Casts the single selected value straight to String, so the statement must return a character
	 * value; no match gives null.
	 */
	@Override
	public String getBlcByDjh(String djh) {
		return (String) getSqlMapClientTemplate().queryForObject("getBlcByDjh", djh);
	}

	@Override
	public String getBlcDm(String blc) {
		return (String) getSqlMapClientTemplate().queryForObject("getBlc", blc);
	}
}
