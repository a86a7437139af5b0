/*
 * Passes the caller's map unchanged to the "selectXqz" and "statSyqmj" statements and returns
 * their rows as raw lists. The element type of each list depends on that statement's result
 * mapping.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISyqfzDAO;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SyqfzDAO extends SqlMapClientDaoSupport implements ISyqfzDAO {

	@SuppressWarnings("unchecked")
	public List selectXqz(HashMap map) {
		return this.getSqlMapClientTemplate().queryForList("selectXqz", map);
	}

	@SuppressWarnings("unchecked")
	public List statSyqmj(HashMap map) {
		return this.getSqlMapClientTemplate().queryForList("statSyqmj", map);
	}

}
