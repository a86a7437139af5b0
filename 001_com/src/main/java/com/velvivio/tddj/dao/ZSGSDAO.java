/*
 * Maintains ZSGS records keyed by project id and runs a separate queryZSGS statement to produce
 * export rows. Single reads go through queryForObject, while the export returns every row matching
 * the caller's criteria map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZSGSDAO;
import com.velvivio.tddj.vo.ZSGS;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 发证公示表
 * <p>Title: ZSGSDAO</p>
 */
public class ZSGSDAO extends SqlMapClientDaoSupport implements IZSGSDAO {

	@Override
	public void deleteZSGS(String projectId) {
		getSqlMapClientTemplate().delete("deleteZSGS", projectId);
	}

	/*
	 * (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IZSGSDAO#insertZSGS(com.velvivio.tddj.vo.ZSGS)
	 */
	@Override
	public void insertZSGS(ZSGS zsgs) {
		getSqlMapClientTemplate().insert("insertZSGS", zsgs);
	}

	/*
	 * (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IZSGSDAO#updateZSGS(com.velvivio.tddj.vo.ZSGS)
	 */
	@Override
	public void updateZSGS(ZSGS zsgs) {
		getSqlMapClientTemplate().update("updateZSGS", zsgs);
	}

	@Override
	public ZSGS getZSGS(String projectId) {
		return (ZSGS) getSqlMapClientTemplate().queryForObject("selectZSGSByProjectId", projectId);
	}

	/**
	 * The map's keys must be the ones the queryZSGS statement reads, and the rows come back as
	 * plain objects typed by the statement's result mapping.
	 */
	@Override
	public List<Object> expZSGS(HashMap<String, Object> map) {
		return getSqlMapClientTemplate().queryForList("queryZSGS", map);
	}

}
