/*
 * Contract for creating, reading, updating and deleting YYDJ records, plus an export query that
 * returns untyped rows.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.YYDJ;

import java.util.HashMap;
import java.util.List;

/**
 * 预佔登记DAO接口
 * 
 */

public interface IYYDJDAO {

	public YYDJ getYYDJ(HashMap<String, String> params);
	
	/**
	 * Takes the same string map as getYYDJ but returns a raw List.
	 */
	public List getYYDJByIsjc(HashMap<String, String> params);

	public void insertYYDJ(YYDJ yydj);

	public void updateYYDJ(YYDJ yydj);

	public void deleteYYDJ(String proid);
	
	public List<Object> expYYDJ(HashMap<String, Object> params);

}
