/*
 * Adds, updates and deletes SFQD rows keyed by sfid. It reads them either singly by sfid or as a
 * list matching an example SFQD.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISFQDDAO;
import com.velvivio.tddj.vo.SFQD;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SFQDDAO extends SqlMapClientDaoSupport implements ISFQDDAO {

	public void addSFQD(SFQD sfqd) {
		getSqlMapClientTemplate().insert("addSFQD",sfqd);
	}

	public void deleteSFQDBySfid(String sfid) {
		getSqlMapClientTemplate().delete("deleteSFQDBySfid",sfid);
	}

	public void updateSFQD(SFQD sfqd) {
		getSqlMapClientTemplate().update("updateSFQD",sfqd);
	}

	public List<SFQD> getSFQD(SFQD sfqd) {
		List<SFQD> sfqdList = getSqlMapClientTemplate().queryForList("getSFQD", sfqd);
		return sfqdList;
	}
	
	public SFQD getSFQDBySfid(String sfid) {
		// Returns null when no row has this sfid; several matches make queryForObject throw.
		SFQD sfqd = (SFQD)getSqlMapClientTemplate().queryForObject("getSFQDBySfid",sfid);
		return sfqd;
	}
	

}
