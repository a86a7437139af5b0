/*
 * Declares LimitField CRUD by Integer id, and field lookups keyed by sqlx and tablename, by an
 * added djlxzd, or by a raw map. It also provides distinct-value lists of sqlx, fieldname,
 * tablename and nodeid, with ZDB variants and a per-table fieldname list.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.LimitField;

import java.util.HashMap;
import java.util.List;

public interface ILimitFieldDAO {
	/**
	 * getLimitField is overloaded on (String, String) and a raw HashMap; both return raw Lists.
	 */
	public List getLimitField(String sqlx,String tablename);
	public List getLimitFieldByTable(String sqlx,String tablename,String djlxzd);
	public void updateLimitField(LimitField field);
	public void insertLimitField(LimitField field);
	public void deleteLimitField(Integer id);
	public List getLimitField(HashMap map);
	public List<LimitField> getAllSqlx();
	public List<LimitField> getAllFieldname();
	public List<LimitField> getAllTablename();
	public List<LimitField> getAllNodeid();
	
	// 为自定义表提供的方法
	public List<LimitField> getAllFieldnameByZDB();
	/**
	 * getAllTablenameByZDB and getFieldnameByTablename return typed LimitField lists, unlike the
	 * raw-List lookups above.
	 */
	public List<LimitField> getAllTablenameByZDB();
	public List<LimitField> getFieldnameByTablename(String tablename);
}
