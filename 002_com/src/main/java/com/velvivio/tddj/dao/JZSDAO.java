/*
 * Reads, deletes, inserts and updates JZS rows keyed by projectId, one named statement per method.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IJZSDAO;
import com.velvivio.tddj.vo.JZS;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JZSDAO extends SqlMapClientDaoSupport implements IJZSDAO {

	 /**
	 * 根据project_id获取竣工证信息
	 * @param projectId
	 * @return 对象实例
	 */
	public JZS getJZS(String projectId) {
			
			// Returns null when no row matches projectId.
			return (JZS) this.getSqlMapClientTemplate().queryForObject("selectJZSById", projectId);
			}
	/**
	 * 根据project_id删除竣工证信息
	 * @param projectId
	 */
	public void deleteJZS(String projectId) {
			this.getSqlMapClientTemplate().delete("deleteJZS", projectId);
			}
	/**
	 * 插入竣工证信息
	 * @param jzs
	 */
	public void insertJZS(JZS  jzs){
		this.getSqlMapClientTemplate().insert("insertJZS", jzs);
	}
	/**
	 * 更新竣工证信息
	 * @param jzs
	 */
	public void updateJZS(JZS  jzs){
		this.getSqlMapClientTemplate().update("updateJZS", jzs);
	}
}
