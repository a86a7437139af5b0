/*
 * Declares JZS get, insert, update and delete keyed by a JZSID string.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.JZS;

public interface IJZSDAO {
	public JZS getJZS(String JZSID);
	
	public void insertJZS(JZS jzs);
	
	public void updateJZS(JZS jzs);
	
	public void deleteJZS(String JZSID);
}
