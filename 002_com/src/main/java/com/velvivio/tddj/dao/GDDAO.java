/*
 * Reads, inserts and updates GD rows keyed by projectId through three named statements; no delete
 * is issued here.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.GD;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GDDAO extends SqlMapClientDaoSupport {
  /**
   * 根据project_id获取共有宗地表
   * @param projectId
   * @return
   */
	public GD getGD(String projectId){
		// Returns null when no row matches projectId.
		return (GD) this.getSqlMapClientTemplate().queryForObject("selectGDByProjectId", projectId);
	}
	/**
	 * 插入共有宗地
	 * @param gd
	 */
	public void insertGD(GD gd){
		this.getSqlMapClientTemplate().insert("insertGD", gd);
	}
	/**
	 * 更新共有宗地
	 * @param gd
	 */
	public void updateGD(GD gd){
		this.getSqlMapClientTemplate().update("updateGD", gd);
	}
}
