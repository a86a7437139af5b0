/*
 * ZSDYLEVEL records are inserted, updated, deleted by proid and read back singly by tzdh.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZSDYLEVEL;

/**
 * 附属设施表DAO接口
 * 
 * 
 */

public interface IZSDYLEVELDAO {

	public void insertZSDYLEVEL(ZSDYLEVEL zsdylevel);

	public void deleteZSDYLEVEL(String proid);

	public void updateZSDYLEVEL(ZSDYLEVEL zsdylevel);

	public ZSDYLEVEL getZSDYLEVEL(String tzdh);
}
