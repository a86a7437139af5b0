/*
 * Stores ProRelation rows for a project through iBATIS, looked up by project id or by a
 * ProRelation example.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IProRelationDAO;
import com.velvivio.tddj.vo.ProRelation;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProRelationDAO extends SqlMapClientDaoSupport implements
		IProRelationDAO {

	public void deleteProjectRelation(String projectId) {
		// Removes relations by two statements with the same id, first deleteProRelationById and
		// then deleteProRelationByBz. If the first throws, the second never runs. Whether the two
		// deletes commit together depends on the caller's transaction.
		getSqlMapClientTemplate().delete("deleteProRelationById", projectId);
		getSqlMapClientTemplate().delete("deleteProRelationByBz", projectId);

	}

	public void insertProjectRelation(ProRelation proRelation) {

		getSqlMapClientTemplate().insert("insertProRelation", proRelation);

	}

	public void updateProjectRelation(ProRelation proRelation) {

		getSqlMapClientTemplate().update("updateProRelation", proRelation);

	}

	public ProRelation getProRelation(String projectId) {

		return (ProRelation) getSqlMapClientTemplate().queryForObject(
				"selectProRelationById", projectId);

	}

	public ProRelation getProRelation(ProRelation proRelation) {
		return (ProRelation) getSqlMapClientTemplate().queryForObject(
				"selectProRelation", proRelation);
	}

}
