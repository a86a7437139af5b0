/*
 * ZDQLR records are read through a parameter map, written by insert or update, and deleted by
 * tdzh.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZDQLR;

import java.util.HashMap;

/**
 * 宗地权利人DAO接口
 * 
 */

public interface IZDQLRDAO {

	public ZDQLR getZDQLR(HashMap<String, String> params);

	public void insertZDQLR(ZDQLR zdqlr);

	public void updateZDQLR(ZDQLR zdqlr);

	public void deleteZDQLR(String tdzh);
}
