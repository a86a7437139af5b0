/*
 * Declares a lookup of one TDZHBH by two string keys, plus insert and update.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.TDZHBH;

public interface ITDZHBHService {
	public TDZHBH getTDZHBH(String bh1, String bh2);

	public void insertTDZHBH(TDZHBH tdzhbh);

	public void updateTDZHBH(TDZHBH tdzhbh);
}
