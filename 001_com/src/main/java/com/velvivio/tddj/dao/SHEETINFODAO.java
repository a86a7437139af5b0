/*
 * Maintains SHEETINFO rows keyed by an Integer id and reads them by sqlx or by id. listAllSqlx
 * supplies the available sqlx values.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISHEETINFODAO;
import com.velvivio.tddj.vo.SHEETINFO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SHEETINFODAO extends SqlMapClientDaoSupport implements
		ISHEETINFODAO {

	public SHEETINFO getSHEETINFO(String sqlx) {

		// querySHEETINFO also serves getSHEETINFOByID. The statement therefore receives either
		// this String or an Integer and must handle both.
		return (SHEETINFO) getSqlMapClientTemplate().queryForObject(
				"querySHEETINFO", sqlx);

	}

	public List<SHEETINFO> getAllSqlx() {

		return getSqlMapClientTemplate().queryForList("listAllSqlx");

	}

	public void updateSHEETINFO(SHEETINFO sheetinfo) {

		getSqlMapClientTemplate().update("updateSHEETINFO", sheetinfo);

	}

	public void insertSHEETINFO(SHEETINFO sheetinfo) {

		getSqlMapClientTemplate().insert("insertSHEETINFO", sheetinfo);

	}

	public void deleteSHEETINFO(Integer id) {

		getSqlMapClientTemplate().delete("deleteSHEETINFO", id);

	}

	public SHEETINFO getSHEETINFOByID(Integer id) {

		// Runs the same statement as getSHEETINFO, here with the Integer id as the parameter.
		return (SHEETINFO) getSqlMapClientTemplate().queryForObject(
				"querySHEETINFO", id);
	}

}
