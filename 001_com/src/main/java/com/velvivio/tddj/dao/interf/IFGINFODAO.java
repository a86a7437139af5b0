/*
 * Declares FGINFO lookup by an example object or by fgid, plus insert and update. List and delete
 * both work on all rows for a projectID.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.FGINFO;

import java.util.List;

public interface IFGINFODAO {
public FGINFO getFGINFO(FGINFO fginfo);
	
	public FGINFO getFGINFO(String fgid);
	
	public void insertFGINFO(FGINFO fginfo);
	
	public void updateFGINFO(FGINFO fginfo);
	
	/**
	 * Takes the same projectID key that getFGINFOList reads by, so the rows listed for a project
	 * are the ones this call targets.
	 */
	public void deleteFGINFOByProjectID(String projectID);
	
	public List<FGINFO> getFGINFOList(String projectID);
}
