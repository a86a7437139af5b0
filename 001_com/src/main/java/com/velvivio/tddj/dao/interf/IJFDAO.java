/*
 * Declares JF get, insert, update and delete keyed by a JFID string, a lookup by cfProjectId, and
 * a map-driven query returning typed JF records.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.JF;

import java.util.HashMap;
import java.util.List;

public interface IJFDAO {
	public JF getJF(String JFID);
	
	/**
	 * Looks a JF up by cfProjectId instead of by its own JFID.
	 */
	public JF getJFByCfProjectId(String cfProjectId);
	
	public void insertJF(JF jf);
	
	public void updateJF(JF jf);
	
	public void deleteJF(String JFID);
	
	public List<JF> queryJf(HashMap<String, Object> hm);
}
