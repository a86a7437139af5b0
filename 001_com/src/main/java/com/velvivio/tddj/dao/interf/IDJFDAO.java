/*
 * Provides get, insert, update and delete of DJF records, with get and delete keyed by a djfid
 * string.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.DJF;

public interface IDJFDAO {
	public DJF getDJF(String djfid);
	public void insertDJF(DJF djf);
	public void updateDJF(DJF djf);
	public void deleteDJF(String djfid);
}
