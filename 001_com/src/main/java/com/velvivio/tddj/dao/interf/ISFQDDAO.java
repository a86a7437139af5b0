/*
 * Declares SFQD add, update and delete by sfid, a lookup by sfid, and a list query by example
 * object.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.SFQD;

import java.util.List;

public interface ISFQDDAO {
	public void addSFQD(SFQD sfqd);
	
	public void deleteSFQDBySfid(String sfid);
	
	public void updateSFQD(SFQD sfqd);
	
	public List<SFQD> getSFQD(SFQD sfqd);
	
	public SFQD getSFQDBySfid(String sfid);
}
