/*
 * Declares reads and writes for TDZJS records: single reads select by id, by project id, by a
 * String-keyed map or by id with project id, while insert and update each accept either a TDZJS or
 * an SPB.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TDZJS;

import java.util.HashMap;
import java.util.List;

public interface ITDZJSService {
	public TDZJS getTDZJS(String id);

	public TDZJS getTDZJSByProjectId(String projectId);

	public TDZJS getTDZJS(HashMap<String, String> map);

	public TDZJS getTDZJS(String id, String projectId);

	public void insertTDZJS(TDZJS tdzjs);

	public void insertTDZJS(SPB spb);

	public void insertTXJS(SPB spb);

	public void updateTDZJS(TDZJS tdzjs);

	public void updateTDZJS(SPB spb);

	public void updateTXJS(SPB spb);

	public void deleteTDZJSByJsId(String jsId);

	public void deleteTDZJS(String id);
	/**
	 * Returns a raw List for a tdzh value, so callers must cast its elements themselves.
	 */
	public List getTDZJSList(String tdzh);
	/**
	 * 土地宗证书，按宗地id查询内容
	 */
	public List getTDZJSByTdzProjectId(String projectId);
}
