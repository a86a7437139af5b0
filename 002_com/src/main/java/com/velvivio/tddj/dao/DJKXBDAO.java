/*
 * Reads and writes DJKXB rows: single-row access by projectId, and three overloaded getDJKXBList
 * lookups by djkId, by djh, or by djh with tdzh, each using its own statement.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.DJKXB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DJKXBDAO extends SqlMapClientDaoSupport {
	/**
	 * 根据project_id删除产权登记卡详细
	 * @param projectId
	 */
	public void deleteDJKXB(String  projectId ){
		this.getSqlMapClientTemplate().delete("deleteDJKXBById", projectId);
	}
	/**
	 * 根据project_id获取产权登记卡详细
	 * @param projectId
	 * @return
	 */
	
	public DJKXB getDJKXB(String projectId ) {
		return (DJKXB) this.getSqlMapClientTemplate().queryForObject(
                "selectDJKXBById", projectId);
	}
	
	/**
	 * 插入产权登记卡详细
	 * @param djkxb
	 */
	public void insertDJKXB(DJKXB djkxb){
		this.getSqlMapClientTemplate().insert("insertDJKXB", djkxb);
	}
	/**
	 * 更新产权登记卡详细
	 * @param djkxb
	 */
	public void updateDJKXB(DJKXB djkxb){
		this.getSqlMapClientTemplate().update("updateDJKXB", djkxb);
	}
	/**
	 * Overloaded with getDJKXBList(String), so getDJKXBList(null) does not compile as ambiguous;
	 * the argument must be typed.
	 */
	public List getDJKXBList(Integer djkId){
		return this.getSqlMapClientTemplate().queryForList("selectDJKXBByDJKID", djkId);
	}
	
	public List getDJKXBList(String djh){
		return this.getSqlMapClientTemplate().queryForList("selectDJKXBByDjh", djh);
	}
	
	public List getDJKXBList(String djh,String tdzh){
		// Keys djh and tdzh are both put even when null, so the statement receives both entries in
		// every call.
		HashMap map = new HashMap();
		map.put("djh", djh);
		map.put("tdzh", tdzh);
		return this.getSqlMapClientTemplate().queryForList("selectGyqDJKXB", map);
	}
}
