/*
 * Each method hands its argument straight to one mapped statement of the Spring
 * SqlMapClientTemplate, so matching, filtering and ordering are all defined in the SQL map. The
 * HashMap variants take their conditions from the map keys, and the updates find their row by the
 * key columns named in their comments.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.vo.Tddj_BdcRelation;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 土地证与不动产权证对应关系表（tddj_bdcrelation）
 */
public class BdcDAO extends SqlMapClientDaoSupport implements IBdcDAO {

	/**
	 * Inserts without looking for an existing row with the same numbers; updateTddjBdcRelation is
	 * the call for a row that is already known.
	 */
	public void insertTddjBdcRelation(Tddj_BdcRelation bdcRelation) {
		getSqlMapClientTemplate().insert("insertTddjBdcRelation", bdcRelation);
	}

	/**
	 * 按土地登记项目、土地证号和不动产权证号定位记录，更新其余各项
	 */
	public void updateTddjBdcRelation(Tddj_BdcRelation bdcRelation) {
		getSqlMapClientTemplate().update("updateTddjBdcRelation", bdcRelation);
	}

	/**
	 * 按土地登记项目和不动产权证号定位记录，更新其余各项
	 */
	public void updateTddjBdcRelationByTddjIdAndBdcqzh(Tddj_BdcRelation bdcRelation) {
		getSqlMapClientTemplate().update("updateTddjBdcRelationByTddjIdAndBdcqzh", bdcRelation);
	}

	/**
	 * 条件键：tddjProid、tddjTdzh、bdcqzh、bdczslx（原不动产权证号）、bdcdyh、projectId、fcjjh、ywh
	 */
	@SuppressWarnings("unchecked")
	public List<Tddj_BdcRelation> getTddjBdcRelation(HashMap hm) {
		return getSqlMapClientTemplate().queryForList("selectTddjBdcRelation", hm);
	}

	/**
	 * 一个土地证号对应多条记录时取第一条，没有时返回null
	 */
	@SuppressWarnings("unchecked")
	public Tddj_BdcRelation getTddjBdcRelationByTdzh(String tdzh) {
		// All matches are loaded and the first is kept, so which row wins depends on the order the
		// mapped statement gives, if any.
		List<Tddj_BdcRelation> list = getSqlMapClientTemplate().queryForList("selectTddjBdcRelationByTdzh", tdzh);
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	public void deleteTddjByTddjProid(String proid) {
		getSqlMapClientTemplate().delete("deleteTddjBdcRelationByTddjProid", proid);
	}

	/**
	 * 条件键：tddjProid、tddjTdzh，至少给出一个
	 */
	public void deleteTddjBdcRelation(HashMap hm) {
		getSqlMapClientTemplate().delete("deleteTddjBdcRelation", hm);
	}
}
