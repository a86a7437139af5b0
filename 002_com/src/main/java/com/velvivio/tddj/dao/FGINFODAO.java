/*
 * Deletes, reads, inserts and updates FGINFO rows; the String overload of getFGINFO builds a probe
 * and delegates to the FGINFO overload, so both lookups share selectFGINFO.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.FGINFO;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FGINFODAO extends SqlMapClientDaoSupport{
	/**
	 * 根据项目主键删除方格信息
	 * @param projectId
	 */
	public void deleteFGINFOByProjectID(String projectId){
		this.getSqlMapClientTemplate().delete("deleteFGINFO", projectId);
	}
	/**
	 * 根据方格编号或项目编号查询方格信息
	 * @param fginfo
	 * @return
	 */
	public FGINFO getFGINFO(FGINFO fginfo){
		// The probe's filled fields drive selectFGINFO; more than one matching row makes
		// queryForObject fail.
		return (FGINFO) this.getSqlMapClientTemplate().queryForObject("selectFGINFO", fginfo);
	}
	/**
	 * 插入方格信息
	 * @param fginfo
	 */
	public void insertFGINFO(FGINFO fginfo){
		this.getSqlMapClientTemplate().insert("insertFGINFO", fginfo);
	}
	/**
	 * 更新方格信息
	 * @param fginfo
	 */
	public void updateFGINFO(FGINFO fginfo){
		this.getSqlMapClientTemplate().update("updateFGINFO", fginfo);
	}
	
	public FGINFO getFGINFO(String projectId){
		// Only projectId is set on the probe, so selectFGINFO runs with the other fields at their
		// FGINFO defaults.
		FGINFO fginfo = new FGINFO();
		fginfo.setProjectId(projectId);
		return this.getFGINFO(fginfo);
	}
}
