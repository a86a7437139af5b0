/*
 * Deletes, reads, inserts and updates DJF rows by projectId, one named statement per method, with
 * no state between calls.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IDJFDAO;
import com.velvivio.tddj.vo.DJF;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DJFDAO extends SqlMapClientDaoSupport implements IDJFDAO {
   
	/**
	 * 删除登记费
	 * @param projectId
	 */
	public void deleteDJF(String projectId){
		this.getSqlMapClientTemplate().delete("deleteDJFById", projectId);
	}
    /**
     * 根据project_id查询登记费
     * @param projectId
     * @return
     */
	public DJF getDJF(String projectId){
		// Returns null when no row matches projectId.
		return (DJF) this.getSqlMapClientTemplate().queryForObject("selectDJF", projectId);
	}
	/**
	 * 插入登记费
	 * @param djf
	 */
	public void insertDJF(DJF djf){
		this.getSqlMapClientTemplate().insert("insertDJF", djf);
	}
	/**
	 * 修改登记费
	 * @param djf
	 */
	public void updateDJF(DJF djf){
		this.getSqlMapClientTemplate().update("updateDJF", djf);
	}
}
