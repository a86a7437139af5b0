/*
 * Loads the ZD_ZJB rows for a djh through the selectZJB statement, relying on that statement's
 * result mapping for the unchecked cast, and returns an empty list when nothing matches.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.ZD_ZJB;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZD_ZJBDAO extends SqlMapClientDaoSupport{
	public List<ZD_ZJB> getZjbList(String djh) {
		List<ZD_ZJB> zjbList = (List<ZD_ZJB>)this.getSqlMapClientTemplate().queryForList("selectZJB", djh);
		return zjbList;
	}
}
