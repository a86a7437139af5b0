/*
 * Declares SHEETINFO lookups by an sqlx string or an Integer id, a list from getAllSqlx, and
 * update, insert and delete by Integer id.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.SHEETINFO;

import java.util.List;

public interface ISHEETINFODAO {

	/**
	 * The sqlx lookup returns a single SHEETINFO, so more than one row per sqlx would have to be
	 * resolved by the implementation.
	 */
	public SHEETINFO getSHEETINFO(String sqlx);
	
	public SHEETINFO getSHEETINFOByID(Integer id);
	
	public List<SHEETINFO> getAllSqlx();
	
	public void updateSHEETINFO(SHEETINFO sheetinfo);
	
	public void insertSHEETINFO(SHEETINFO sheetinfo);
	
	public void deleteSHEETINFO(Integer id);
	
}
