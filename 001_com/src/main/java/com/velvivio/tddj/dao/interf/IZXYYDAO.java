/*
 * ZXYY records are looked up by proid or by an example object, inserted, updated, and deleted by
 * proid.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZXYY;

/**
 * 注销原因
 * 
 */

public interface IZXYYDAO {

	public ZXYY getZXYY(String proid);

	public ZXYY getZXYY(ZXYY zxyy);

	public void insertZXYY(ZXYY zxyy);

	public void updateZXYY(ZXYY zxyy);

	public void deleteZXYY(String proid);

}
