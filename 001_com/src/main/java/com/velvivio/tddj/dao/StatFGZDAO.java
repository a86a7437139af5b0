/*
 * Returns StatFGZ statistics rows from the "statFGZ" statement, passing the caller's map as its
 * parameters. The unchecked suppression covers typing the raw list the template returns.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IStatFGZDAO;
import com.velvivio.tddj.vo.StatFGZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

@SuppressWarnings("unchecked")
public class StatFGZDAO extends SqlMapClientDaoSupport implements IStatFGZDAO {

	public List<StatFGZ> statFGZ(HashMap<String, Object> map) {
		return this.getSqlMapClientTemplate().queryForList("statFGZ", map);
	}

}
