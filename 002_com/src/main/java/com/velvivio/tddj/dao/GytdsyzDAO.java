/*
 * Deletes, inserts, updates and reads GYTDSYZ rows, and runs three report queries. statBgmj sends
 * a map with two fixed djlx values and the tdzh. expGytdsyz and printZsQsb pick between two
 * statements depending on whether the map has a non-empty organ entry.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.GYTDSYZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GytdsyzDAO extends SqlMapClientDaoSupport {

	 /**
	 * 根据project_id删除国有土地使用证
	 * @param projectId
	 */
	public void deleteGYTDSYZ(String projectId) {
			this.getSqlMapClientTemplate().delete("deleteGYTDSYZById", projectId);
			}
	/**
	 * 插入国有土地使用证
	 * @param gytdsyz
	 */
	public void insertGYTDSYZ(GYTDSYZ  gytdsyz){
		this.getSqlMapClientTemplate().insert("insertGYTDSYZ", gytdsyz);
	}
	/**
	 * 更新国有土地使用证
	 * @param gytdsyz
	 */
	public void updateGYTDSYZ(GYTDSYZ  gytdsyz){
		this.getSqlMapClientTemplate().update("updateGYTDSYZ", gytdsyz);
	}
	public GYTDSYZ getGytdsyz(GYTDSYZ gytdsyz){
		// Uses checkGytdsyz with the fields of the passed object, unlike getGYTDSYZ(String), which
		// reads by projectId.
		return (GYTDSYZ) this.getSqlMapClientTemplate().queryForObject("checkGytdsyz", gytdsyz);
	}
	/**
	 * 根据唯一标识查找对应的国有土地使用证
	 * @param projectId
	 * @return 根据主键查找国有土地使用证
	 */
	public GYTDSYZ getGYTDSYZ(String projectId){
		return (GYTDSYZ) this.getSqlMapClientTemplate().queryForObject("selectGYTDSYZById", projectId);
	}
	
	public String statBgmj(String tdzh){
		HashMap<String, String> map = new HashMap<String, String>();
		// Both djlx values are fixed text, so only rows of these two registration types are
		// counted for the tdzh.
		map.put("djlx1", "部分转让变更登记");
		map.put("djlx2", "无销售许可证变更登记");
		map.put("tdzh", tdzh);
		// The result is cast to String, so the statement must return its value as text.
		return (String) this.getSqlMapClientTemplate().queryForObject("statBgmj", map);
	}
	
	public List<Object> expGytdsyz(HashMap<String, Object> map){
		String sql = "queryGytdsyz";
		// Missing or "" organ keeps queryGytdsyz; e.g. organ "A" switches to queryGytdsyzBYOrgan.
		// equals("") is called on the stored object, so a non-String value is never equal and also
		// switches.
		if(map.get("organ")!=null&&!map.get("organ").equals("")){
			sql = "queryGytdsyzBYOrgan";
		}
		return this.getSqlMapClientTemplate().queryForList(sql, map);
	}
	
	public List<Object> printZsQsb(HashMap<String, Object> map){
		String sql = "printZsQsb";
		// Same organ rule as expGytdsyz: a non-null organ other than "" selects printZsQsbBYOrgan.
		if (map.get("organ") != null && !map.get("organ").equals("")) {
			sql = "printZsQsbBYOrgan";
		}
		return this.getSqlMapClientTemplate().queryForList(sql, map);
	}
}
