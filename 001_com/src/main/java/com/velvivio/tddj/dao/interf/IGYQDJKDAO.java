/*
 * Declares GYQDJK get, insert, update and delete, a delete scoped to an fgzh, and a list query by
 * djh.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.GYQDJK;

import java.util.List;

public interface IGYQDJKDAO {
	
/**
 * Takes a GYQDJK object as its query argument, not a string id.
 */
public GYQDJK getGYQDJK(GYQDJK gyqdjkid);
	
	public void insertGYQDJK(GYQDJK gyqdjk);
	
	public void updateGYQDJK(GYQDJK gyqdjk);
	
	public void deleteGYQDJK(String gyqdjkid);
	
	public void deleteFGZHZGYQDJK(String fgzh);
	
	/**
	 * getGyqDjk differs from getGYQDJK only in letter case. Java treats them as separate methods;
	 * this one takes a djh and returns a list.
	 */
	public List<GYQDJK> getGyqDjk(String djh);
}
