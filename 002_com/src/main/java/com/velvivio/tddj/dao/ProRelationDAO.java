/*
 * Stores each project's ProRelation record through iBATIS statements: delete by project id, insert
 * and update by record, and lookup by project id or by example object. The selectProRelation
 * statement serves both getProRelation(ProRelation) and getTDZProRelation. The first takes a
 * single result and the second takes every matching row.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IProRelationDAO;
import com.velvivio.tddj.vo.ProRelation;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProRelationDAO extends SqlMapClientDaoSupport implements IProRelationDAO {
    /**
     * 删除一个项目的附档信息
     *
     * @param projectId
     */
    public void deleteProjectRelation(String projectId) {
        getSqlMapClientTemplate().delete("deleteProRelationById", projectId);
    }

    /**
     * 插入附档信息
     *
     * @param proRelation
     */
    public void insertProjectRelation(ProRelation proRelation) {
        getSqlMapClientTemplate().insert("insertProRelation", proRelation);
    }

    /**
     * 更新附档信息
     *
     * @param proRelation
     */
    public void updateProjectRelation(ProRelation proRelation) {
        getSqlMapClientTemplate().update("updateProRelation", proRelation);
    }

    /**
     * 获得项目附档信息
     *
     * @param projectId
     *
     * @return
     */
    public ProRelation getProRelation(String projectId) {
        return (ProRelation) getSqlMapClientTemplate().queryForObject("selectProRelationById",
                projectId);
    }

    /**
     * 获得项目附档信息
     *
     * @param pror
     *
     * @return
     */
    public ProRelation getProRelation(ProRelation pror) {
        // Uses queryForObject, so the example is expected to match at most one row. When several
        // rows could match, use getTDZProRelation instead.
        return (ProRelation) getSqlMapClientTemplate().queryForObject("selectProRelation",
                pror);
    }

    /**
     * 获得项目附档信息
     *
     * @param pror
     *
     * @return
     */
    public List<ProRelation> getTDZProRelation(ProRelation pror) {
        // Runs the same statement with the same parameter as getProRelation(ProRelation), but
        // returns every matching row, or an empty list when none match.
        return getSqlMapClientTemplate().queryForList("selectProRelation", pror);
    }
}
