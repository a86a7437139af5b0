/*
 * Reads the old-to-new number mapping: getDJHDZB returns all matching DHDZB rows for the map's
 * criteria, and getNewDjhByOldDjh returns a single new number as String.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.DHDZB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 地籍档号对照表业务实现
 */
public class DHDZBDAO  extends SqlMapClientDaoSupport{
	
	/**
	 * 根据旧地籍号  project_id获取 新地籍号
	 * @param map
	 * @return 
	 */
	public List<DHDZB> getDJHDZB(HashMap<String, String> map) {
		return this.getSqlMapClientTemplate().queryForList("queryDHDZB", map);
	}
	
	public String getNewDjhByOldDjh(String oldDjh){
		// No match returns null; more than one row makes queryForObject fail.
		return (String) this.getSqlMapClientTemplate().queryForObject("queryNewDjhByOldDjh", oldDjh);
	}
}
