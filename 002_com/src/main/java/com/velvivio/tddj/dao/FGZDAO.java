/*
 * Manages FGZ rows. Several lookups build an FGZ probe with one field set and reuse selectFGZ:
 * getFGZ(FGZ) reads one row, getFGZByProjectID and getFGZByDjh read lists. updateFGZH sends
 * projectId and three text pieces to updateFGZH, whose SQL decides how they are combined.
 * getFGZ(HashMap) and expFgz both run queryFGZ.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.XZQ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FGZDAO extends SqlMapClientDaoSupport {
   /**
    * 根据分割宗地标识码获取分割宗地
    * @param fgz
    * @return
    */
	public FGZ getFGZ(FGZ fgz){
		return (FGZ)this.getSqlMapClientTemplate().queryForObject("selectFGZ", fgz);
	}
	
	/**
	 * 根据项目的唯一标识码获取该项目下面的所有分割宗地
	 * @param projectId
	 * @return
	 */
	public List getFGZByProjectID(String projectId){
		FGZ fgz = new FGZ();
		fgz.setProjectId(projectId);
		// Same statement as getFGZ(FGZ), but read as a list, so several FGZ rows per project are
		// allowed here.
		return this.getSqlMapClientTemplate().queryForList("selectFGZ", fgz);
	}
	/**
	 * 插入分割宗地
	 * @param fgz
	 */
	public void insertFGZ(FGZ fgz) {
		this.getSqlMapClientTemplate().insert("insertFGZ", fgz);
	}
	
	/**
	 * 更新分割宗地
	 * @param fgz
	 */
	public void updateFGZ(FGZ fgz){
		this.getSqlMapClientTemplate().update("updateFGZ", fgz);
	}
	
	/**
	 * 删除分割宗地
	 * @param fgz
	 */
	public void deleteFGZ(FGZ fgz){
		this.getSqlMapClientTemplate().delete("deleteFGZ", fgz);
	}
	public void updateFGZH(String projectId)
	{
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("projectId", projectId);

		XZQ xzq=new XZQ();
		
		// The XZQ built on the line above is replaced by CommonUtil.getXZQ(); if that returns
		// null, getXzqShortName throws NullPointerException before any update runs.
		xzq=CommonUtil.getXZQ();
		
		// With a short name S, the map holds tdzh1 = S + "分割(", tdzh2 = ")第" and tdzh3 = "号".
		map.put("tdzh1", xzq.getXzqShortName()+"分割(");
		map.put("tdzh2", ")第");
		map.put("tdzh3", "号");
		this.getSqlMapClientTemplate().update("updateFGZH", map);
	}
	
	public FGZ getFGZById(String fgzid){
		return (FGZ)this.getSqlMapClientTemplate().queryForObject("selectFGZById", fgzid);
	}
	
	public List<FGZ> getFGZByDjh(String djh){
		FGZ fgz = new FGZ();
		fgz.setDjh(djh);
		return this.getSqlMapClientTemplate().queryForList("selectFGZ", fgz);
	}
	
	public List getFGZ(HashMap<String,Object> map){
		return this.getSqlMapClientTemplate().queryForList("queryFGZ", map);
	}
	/**
	 * 导出数据
	 * @param map
	 * @return
	 */
	public List<Object> expFgz(HashMap<String, Object> map){
		// Same statement and rows as getFGZ(HashMap); only the declared element type differs.
		return this.getSqlMapClientTemplate().queryForList("queryFGZ", map);
	}
}
