/*
 * Maps ZDQLR insert, update, delete and lookup calls onto ZD_QLR statements through the inherited
 * SqlMapClientTemplate.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZDQLRDAO;
import com.velvivio.tddj.vo.ZDQLR;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 土地使用权人信息表
 * <p>Title: ZDQLRDAO</p>
 */
public class ZDQLRDAO extends SqlMapClientDaoSupport implements IZDQLRDAO {

	/**
	 * Deletion is keyed by a single tdzh string, while the lookup below takes a map of criteria
	 * for the queryQLR statement.
	 */
	@Override
	public void deleteZDQLR(String tdzh) {
		getSqlMapClientTemplate().delete("deleteZD_QLR", tdzh);
	}

	@Override
	public void insertZDQLR(ZDQLR zdqlr) {
		getSqlMapClientTemplate().insert("insertZD_QLR", zdqlr);
	}

	@Override
	public void updateZDQLR(ZDQLR zdqlr) {
		getSqlMapClientTemplate().update("updateZD_QLR", zdqlr);
	}

	@Override
	public ZDQLR getZDQLR(HashMap<String, String> map) {
		return (ZDQLR) getSqlMapClientTemplate().queryForObject("queryQLR", map);
	}
	
}
