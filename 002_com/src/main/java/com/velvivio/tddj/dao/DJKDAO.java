/*
 * Reads and writes DJK records through named statements: writes pass the DJK object itself, while
 * lookups pass a projectId, djh, old djh, djkid or sqlx. Some lookups wrap their argument first:
 * getDJK builds a DJK probe, getDJKByTdzh a map. getDJKByDjh and getDJKListByDjh run the same
 * statement, one expecting a single row and one a list.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IDJKDAO;
import com.velvivio.tddj.vo.DJK;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DJKDAO extends SqlMapClientDaoSupport implements IDJKDAO {
   
	/**
	 * 根据project_id删除产权登记卡
	 * @param projectId
	 */
	public void deleteDJK(String projectId){
		this.getSqlMapClientTemplate().delete("deleteDJKById", projectId);
	}
    /**
     * 根据project_id获取产权登记卡
     * @param projectId
     * @return
     */
	public DJK getDJK(String projectId){
		// selectDJK takes a DJK parameter, so a probe carrying only projectId is built; its other
		// fields keep whatever defaults DJK gives them.
		DJK djk=new DJK();
		djk.setProjectId(projectId);
		return (DJK) this.getSqlMapClientTemplate().queryForObject("selectDJK", djk);
	}
	/**
	 * 插入产权登记卡对象
	 * @param djk
	 */
	public void insertDJK(DJK djk){
		this.getSqlMapClientTemplate().insert("insertDJK", djk);
	}
	/**
	 * 更新产权登记卡对象
	 * @param djk
	 */
	public void updateDJK(DJK djk){
		this.getSqlMapClientTemplate().update("updateDJK", djk);
	}
	public DJK getDJKByDjh(String djh){
		// queryForObject fails when selectDJKByDJH yields more than one row, so this only suits a
		// djh with a single card; getDJKListByDjh reads the same statement as a list.
		return (DJK) this.getSqlMapClientTemplate().queryForObject("selectDJKByDJH", djh);
	}
	/**
	 * 
	 * @param oldDjh the oldDjh of djk
	 * @return 产权登记卡
	 */
	public DJK getDJKByOldDjh(String oldDjh){
		return (DJK) this.getSqlMapClientTemplate().queryForObject(
                "selectDJKByOldDJH", oldDjh);
	}
	/**
	 * 国有权登记卡
	 * @param tdzh
	 * @return
	 */
	public DJK getDJKByTdzh(String tdzh){
		HashMap<String,String> map = new HashMap<String,String>();
		// The tdzh argument is stored under the key projectId, so printGYQDJK receives it as
		// projectId.
		map.put("projectId", tdzh);
		return (DJK) this.getSqlMapClientTemplate().queryForObject("printGYQDJK", map);
	}
	
	/**
	 * 产权登记卡打印
	 * @param map
	 * @return
	 */
	public List<Object> getDjkListForBatchPrint(HashMap<String, Object> map){
		// Rows come back as a raw List<Object>; their element type is whatever queryDJK maps.
		return this.getSqlMapClientTemplate().queryForList("queryDJK", map);
	}
	
	/**
	 * 根据登记卡主键获取产权登记卡
	 * @param djkid
	 * @return
	 */
	public DJK getDJKByDjkid(String djkid){
		return (DJK) this.getSqlMapClientTemplate().queryForObject("selectDJKByDjkid", djkid);
	}
	
	/**
	 * 根据登记号获取全部产权登记卡
	 * @param djh
	 * @return
	 */
	public List<DJK> getDJKListByDjh(String djh){
		return this.getSqlMapClientTemplate().queryForList("selectDJKByDJH", djh);
	}
	
	/**
	 * 获取某申请类型的项目所对应的产权登记卡
	 * @param sqlx 申请类型
	 * @return
	 */
	public List<DJK> getDJKListBySqlx(String sqlx){
		// An empty list, not null, is returned when no project of that sqlx has a card.
		return this.getSqlMapClientTemplate().queryForList("selectDJKBySqlx", sqlx);
	}
}
