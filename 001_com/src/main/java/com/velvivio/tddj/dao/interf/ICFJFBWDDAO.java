/*
 * Declares insert, update, get and delete on CFJFBWD records. Get and delete are keyed by a single
 * String argument named param.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.CFJFBWD;

public interface ICFJFBWDDAO {
	public void insertCFJFBWD(CFJFBWD cfjfbwd);
	public void deleteCFJFBWD(String param);
	public CFJFBWD getCFJFBWD(String param);
	public void updateCFJFBWD(CFJFBWD cfjfbwd);
}
