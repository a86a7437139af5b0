/*
 * Declares GHK lookups, insert, update and delete, plus list and delete operations scoped to an
 * fgzh.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.GHK;

import java.util.List;

public interface IGHKDAO {
	public List getGHK(GHK ghk);
	/**
	 * 根据分割组号查询该分割组对应的规划卡，此方法只适用于分割宗和单一宗中间表存在的数据
	 * @param fgzh
	 * @return
	 */
	public List<GHK> getFGZHZGHK(String fgzh);
	
	/**
	 * getGHK is overloaded: this String form returns one GHK by ghkid, while the GHK form above
	 * returns a raw List.
	 */
	public GHK getGHK(String ghkid);
	
	public void insertGHK(GHK ghk);
	
	public void updateGHK(GHK ghk);
	
	public void deleteGHK(String ghkid);
	
	/**
	 * Deletes by fgzh, the same key getFGZHZGHK reads by.
	 */
	public void deleteFGZHZGHK(String fgzh);
}
