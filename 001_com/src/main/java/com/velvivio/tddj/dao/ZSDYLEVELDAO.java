/*
 * Inserts, updates, deletes and fetches ZSDYLEVEL records through named iBATIS statements, keying
 * deletion and lookup by the same zs string.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZSDYLEVELDAO;
import com.velvivio.tddj.vo.ZSDYLEVEL;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 证书对应等级
 * <p>Title: ZSDYLEVELDAO</p>
 */
public class ZSDYLEVELDAO extends SqlMapClientDaoSupport implements IZSDYLEVELDAO{

	@Override
	public void insertZSDYLEVEL(ZSDYLEVEL zsdylevel) {
		getSqlMapClientTemplate().insert("insertZSDYLEVEL", zsdylevel);
	}

	@Override
	public void deleteZSDYLEVEL(String zs) {
		getSqlMapClientTemplate().delete("deleteZSDYLEVEL", zs);
	}

	@Override
	public void updateZSDYLEVEL(ZSDYLEVEL zsdylevel) {
		getSqlMapClientTemplate().update("updateZSDYLEVEL", zsdylevel);
	}
	
	/**
	 * Fetches one record by zs, and returns null when there is no row for it.
	 */
	@Override
	public ZSDYLEVEL getZSDYLEVEL(String zs){
		return (ZSDYLEVEL)getSqlMapClientTemplate().queryForObject("getZSDYLEVEL",zs);
	}

}
