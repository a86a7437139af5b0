/*
 * Deletes, inserts and updates GHK rows, and offers two getGHK overloads: one filters by the
 * fields set on a GHK and returns a list, the other returns a single row for a projectId.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.GHK;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 国有建设用地划拨清册业务实现模块
 */
public class GHKDAO extends SqlMapClientDaoSupport {
	/**
	 * 根据工程编号删除国有建设用地划拨清册
	 * @param projectId
	 */
	public void deleteGHK(String projectId){
		this.getSqlMapClientTemplate().delete("deleteGHK", projectId);
	}
	/**
	 * 根据相应参数进行动态条件查询
	 * @param ghk
	 * @return
	 */
	public List getGHK(GHK ghk){
		 // Overloaded with getGHK(String), so a bare null argument is ambiguous at compile time;
		 // no match gives an empty list.
		 return this.getSqlMapClientTemplate().queryForList("selectGHK", ghk);
	}
	/**
	 * 根据project_id获取国有建设用地划拨清册
	 * @param projectId
	 * @return
	 */
	public GHK getGHK(String projectId){
		// Returns null for no match; more than one row makes queryForObject fail.
		return (GHK) this.getSqlMapClientTemplate().queryForObject("selectGHKByProjectId", projectId);
	}
	/**
	 * 插入国有建设用地划拨清册
	 * @param ghk
	 */
	public void insertGHK(GHK ghk){
		this.getSqlMapClientTemplate().insert("insertGHK", ghk);
	}
	/**
	 * 更新国有建设用地划拨清册
	 * @param ghk
	 */
	public void updateGHK(GHK ghk){
		this.getSqlMapClientTemplate().update("updateGHK", ghk);
	}
}
