/*
 * Declares ZXYY lookups by id or by another ZXYY value, plus insert, update and delete.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZXYY;

public interface IZXYYService {
	public ZXYY getZXYY(String id);
	public ZXYY getZXYY(ZXYY baseZxyy);
	public void insertZXYY(ZXYY zxyy);
	public void updateZXYY(ZXYY zxyy);
	public void deleteZXYY(String id);
}
