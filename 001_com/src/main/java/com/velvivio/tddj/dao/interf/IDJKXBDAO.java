/*
 * Declares DJKXB single-record lookup by id or by criteria map, insert and update, deletes by id
 * or by map, and several list queries keyed by id, djkID, djh and dwdm, or a String map.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.DJKXB;

import java.util.HashMap;
import java.util.List;

public interface IDJKXBDAO {
	public DJKXB getDJKXB(String djkxbID);
	
	/**
	 * Takes a raw HashMap, so criteria keys and value types are not checked at compile time;
	 * deleteDJKXBBYMap works the same way.
	 */
	public DJKXB getDJKXBByMap(HashMap hm);
	
	public void insertDJKXB(DJKXB djkxb);
	
	public void updateDJKXB(DJKXB djkxb);
	//根据DJKXB.id删除
	public void deleteDJKXB(String djkxbID);
	//根据DJKXB.djkid删除
	public void deleteDJKXBBYMap(HashMap hm);
	
	//根据DJKXB.id查询
	public List getDJKXBList(Integer id);
	//根据DJKXB.djkid查询
	public List getDJKXBList(String djkID);
	//根据DJKXB.djh(占地宗号)、DJKXB.djkid(地籍卡片主键ID)查询
	public List getDJKXBListByDjh(String djh,String djkID);
	
	/**
	 * getDJKXBList is overloaded on Integer, String, (String, String) and HashMap<String, String>.
	 * A call with a bare null literal would not compile because Integer, String and HashMap all
	 * match it.
	 */
	public List getDJKXBList(String djh, String dwdm);
	//为户主名录定制的查询方法，添加了排序功能及编号功能
	public List getDJKXBList(HashMap<String,String> hm);
}
