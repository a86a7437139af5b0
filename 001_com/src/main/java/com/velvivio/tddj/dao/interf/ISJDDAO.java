/*
 * Declares SJD get, insert, update and delete keyed by a sjdid string, a deleteSJDCL keyed by a
 * separate string, and a map-driven batch-print list.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.SJD;

import java.util.HashMap;
import java.util.List;

public interface ISJDDAO {
	public SJD getSJD(String sjdid);
	
	public void insertSJD(SJD sjd);
	
	public void updateSJD(SJD sjd);
	
	public void deleteSJD(String sjdid);
	
	/**
	 * deleteSJDCL takes an sjdcl string rather than an sjdid, so it targets a different key than
	 * deleteSJD.
	 */
	public void deleteSJDCL(String sjdcl);
	
	public List<Object> getSjdListForBatchPrint(HashMap<String,Object> hm);
}
