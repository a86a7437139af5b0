/*
 * Declares SJDCLLIST reads by sqlx or a raw map, update, insert and delete by Integer id, and two
 * no-argument typed lists.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.SJDCLLIST;

import java.util.HashMap;
import java.util.List;

public interface ISJDCLLISTDAO {
	public List getSJDCLLIST(String sqlx);
	
	public void updateSJDCLLIST(SJDCLLIST sjdcllist);
	
	public void insertSJDCLLIST(SJDCLLIST sjdcllist);
	
	public void deleteSJDCLLIST(Integer id);

	/**
	 * getAllSjdcl and getAllSjlx take no filter and return typed lists, unlike the raw-List
	 * getSJDCLLIST and getSjdcllist.
	 */
	public List<SJDCLLIST> getAllSjdcl();
	
	public List<SJDCLLIST> getAllSjlx();

	public List getSjdcllist(HashMap hm);
}
