/*
 * Insert, update, delete and single lookup of ZSGS records keyed by proid, plus a map-driven
 * export that returns untyped rows.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZSGS;

import java.util.HashMap;
import java.util.List;

/**
 * 宗数公示DAO接口
 * 
 */

public interface IZSGSDAO {

	public void insertZSGS(ZSGS zsgs);

	public void updateZSGS(ZSGS zsgs);

	public void deleteZSGS(String proid);

	public ZSGS getZSGS(String proid);

	public List<Object> expZSGS(HashMap<String, Object> params);

}
