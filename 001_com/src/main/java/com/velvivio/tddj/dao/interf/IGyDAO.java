/*
 * Declares GY get, insert, update and delete keyed by a gyid string, plus a list of GY records for
 * an fgzid.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.GY;

import java.util.List;

public interface IGyDAO {
	public void deleteGY(String gyid);
	
	public void insertGY(GY gy);
	
	public GY getGy(String gyid);
	
	public List<GY> getGYList(String fgzid);
	
	public void updateGY(GY gy);
}
