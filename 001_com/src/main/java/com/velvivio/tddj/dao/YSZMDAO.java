/*
 * Persists and looks up YSZM records by handing each call to a named iBATIS statement on the
 * SqlMapClientTemplate inherited from SqlMapClientDaoSupport, so an SqlMapClient must be injected
 * before any method runs. Lookups by tdzh and by bdc share one shape: the arguments go into a
 * HashMap under the keys the mapped statement reads, and the single-row forms add a type key that
 * the list forms leave out. Single-row lookups cast the result of queryForObject, so they yield
 * null when nothing matches.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IYSZMDAO;
import com.velvivio.tddj.vo.YSZM;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 权利附记证明表
 * <p>Title: YSZMDAO</p>
 */
public class YSZMDAO extends SqlMapClientDaoSupport implements IYSZMDAO {

	/*
	 * (non-Javadoc)
	 * @see
	 * com.velvivio.tddj.dao.interf.IYSZMDAO#insertYszm(com.velvivio.tddj.vo.YSZM)
	 */
	@Override
	public void insertYszm(YSZM yszm) {
		getSqlMapClientTemplate().insert("insertYSZM", yszm);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.velvivio.tddj.dao.interf.IYSZMDAO#updateYszm(com.velvivio.tddj.vo.YSZM)
	 */
	@Override
	public void updateYszm(YSZM yszm) {
		getSqlMapClientTemplate().update("updateYSZM", yszm);
	}

	/**
	 * Removes the rows tied to projectId, which is passed as the bare parameter of the
	 * deleteYSZMById statement.
	 */
	@Override
	public void deleteYszmByPorId(String projectId) {
		getSqlMapClientTemplate().delete("deleteYSZMById", projectId);
	}

	/*
	 * (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IYSZMDAO#deleteYszmByBz(java.lang.String)
	 */
	@Override
	public void deleteYszmByBz(String bz) {
		getSqlMapClientTemplate().delete("deleteYSZMByBz", bz);
	}

	@Override
	public YSZM selectYszmByProid(String projectId) {
		return (YSZM) getSqlMapClientTemplate().queryForObject("selectYSZMByProId", projectId);
	}

	/**
	 * The keys tdzh, isjc and type must match the names selectYSZMByTdzh reads, and a null isjc or
	 * type is still put in under its key; if the statement matches more than one row, iBATIS
	 * raises an error instead of picking one.
	 */
	@Override
	public YSZM selectYszmByTdzh(String tdzh, Integer isjc, Integer type) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("tdzh", tdzh);
		map.put("isjc", isjc);
		map.put("type", type);
		return (YSZM) getSqlMapClientTemplate().queryForObject("selectYSZMByTdzh", map);
	}

	/**
	 * Works like the tdzh lookup, but the bdc argument is stored under the key bdcqzh, so renaming
	 * either the key or the statement's property means changing both.
	 */
	@Override
	public YSZM selectYszmByBdc(String bdc, Integer isjc, Integer type) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("bdcqzh", bdc);
		map.put("isjc", isjc);
		map.put("type", type);
		return (YSZM) getSqlMapClientTemplate().queryForObject("selectYSZMByBdcqzh", map);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.velvivio.tddj.dao.interf.IYSZMDAO#selectYszmListByTdzh(java.lang.String
	 * , java.lang.Integer)
	 */
	@Override
	public List<YSZM> selectYszmListByTdzh(String tdzh, Integer isjc) {
		// Builds the same tdzh and isjc keys as the single-row lookup but no type key, and returns
		// every matching row, or an empty list when none match.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("tdzh", tdzh);
		map.put("isjc", isjc);
		return (List<YSZM>) getSqlMapClientTemplate().queryForList("selectYSZMListByTdzh", map);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.velvivio.tddj.dao.interf.IYSZMDAO#selectYszmListByBdc(java.lang.String
	 * , java.lang.Integer)
	 */
	@Override
	public List<YSZM> selectYszmListByBdc(String bdc, Integer isjc) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("bdcqzh", bdc);
		map.put("isjc", isjc);
		return (List<YSZM>) getSqlMapClientTemplate().queryForList("selectYSZMListByBdcqzh", map);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.velvivio.tddj.dao.interf.IYSZMDAO#selectYszmByYproid(java.lang.String)
	 */
	@Override
	public YSZM selectYszmByYproid(String yprojectId) {
		return (YSZM) getSqlMapClientTemplate().queryForObject("selectYSZMByYproId", yprojectId);
	}

	/*
	 * (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IYSZMDAO#selectYszm(java.util.HashMap)
	 */
	@Override
	public List<YSZM> selectYszm(HashMap map) {
		// The caller's map is passed on unchanged, so its keys must be the ones selectYSZM reads,
		// and the list comes back without a cast.
		return getSqlMapClientTemplate().queryForList("selectYSZM", map);
	}

}
