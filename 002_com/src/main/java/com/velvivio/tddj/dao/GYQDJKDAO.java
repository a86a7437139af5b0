/*
 * Deletes, inserts and updates GYQDJK rows. Lookups use the single statement queryGYQDJK:
 * getGYQDJK reads one row for a filled probe, and getGyqDjk builds a probe with only djh and reads
 * a list.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.GYQDJK;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GYQDJKDAO extends SqlMapClientDaoSupport {

	 /**
		 * 根据project_id删除共有权产权登记卡
		 * @param projectId
		 */
		public void deleteGYQDJK(String projectId ){
			this.getSqlMapClientTemplate().delete("deleteGYQDJKById", projectId);
		}
		
		/**
		 * 查询共有权产权登记卡
		 * @return 
		 */
		public GYQDJK  getGYQDJK(GYQDJK  gyqdjk){
			// Fails if the probe matches more than one row; use getGyqDjk for a djh that has
			// several.
			return (GYQDJK) this.getSqlMapClientTemplate().queryForObject(
	                "queryGYQDJK", gyqdjk);
		}
		
		/**
		 * 插入共有权产权登记卡
		 * @param gyqdjk
		 */
		
		public void insertGYQDJK(GYQDJK  gyqdjk){
			this.getSqlMapClientTemplate().insert("insertGYQDJK", gyqdjk);
		}
		/**
		 * 更新共有权产权登记卡
		 * @param gyqdjk
		 */
		public void updateGYQDJK(GYQDJK  gyqdjk){
			this.getSqlMapClientTemplate().update("updateGYQDJK", gyqdjk);
		}
		
		public List<GYQDJK> getGyqDjk(String djh){
			GYQDJK gyqdjk = new GYQDJK();
			gyqdjk.setDjh(djh);
			// Same statement as getGYQDJK, read as a list, so every row for the djh is returned.
			return this.getSqlMapClientTemplate().queryForList("queryGYQDJK", gyqdjk);
		}
}
