/*
 * Deletes, reads, inserts and updates JF rows. Both getters build a JF probe with one field set
 * and run selectJF, so the statement decides which field filters.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.JF;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 缴费数据访问
 */
public class JFDAO extends SqlMapClientDaoSupport {

	/**
	 * 删除缴费
	 * @param projectId
	 */
	public void deleteJF(String projectId){
		this.getSqlMapClientTemplate().delete("deleteJFById", projectId);
	}
    /**
     * 根据project_id查询缴费
     * @param projectId
     * @return
     */
	public JF getJF(String projectId){
		JF jf=new JF();
		jf.setProjectId(projectId);
		// Only projectId is set on the probe; selectJF returns null for no match and fails on more
		// than one.
		return (JF) this.getSqlMapClientTemplate().queryForObject("selectJF", jf);
	}
	/**
	 * 插入缴费
	 * @param jf
	 */
	public void insertJF(JF jf){
		this.getSqlMapClientTemplate().insert("insertJF", jf);
	}
	/**
	 * 修改缴费
	 * @param jf
	 */
	public void updateJF(JF jf){
		this.getSqlMapClientTemplate().update("updateJF", jf);
	}
	/**
	 * 根据cfProjectId索引相应的缴费纪录
	 * @param cfProjectId
	 * @return
	 */
	public JF getJFByCfProjectId(String cfProjectId){
		JF jf = new JF();
		// Same statement as getJF, filtered through cfProjectId instead of projectId on the probe.
		jf.setCfProjectId(cfProjectId);
		return (JF) this.getSqlMapClientTemplate().queryForObject("selectJF", jf);
	}
}
