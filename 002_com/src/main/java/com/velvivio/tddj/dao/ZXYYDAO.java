/*
 * Implements IZXYYDAO over iBatis for ZXYY records: a read by project id, a read by example
 * object, and delete, insert and update. Each method is a thin call to one named statement.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZXYYDAO;
import com.velvivio.tddj.vo.ZXYY;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZXYYDAO extends SqlMapClientDaoSupport implements IZXYYDAO {

    /**
     * This overload looks up by project id alone, while getZXYY(ZXYY) below uses the example
     * object. It yields null when nothing matches.
     */
    public ZXYY getZXYY(String projectId) {
        return (ZXYY) this.getSqlMapClientTemplate().queryForObject("selectZXYYByProjectId", projectId);
    }

    /**
     * Delete zXYY
     *
     * @param projectId
     */
    public void deleteZXYY(String projectId) {
        this.getSqlMapClientTemplate().delete("deleteZXYY", projectId);
    }

    /**
     * Insert zXYY
     *
     * @param zXYY
     */
    public void insertZXYY(ZXYY zXYY) {
        this.getSqlMapClientTemplate().insert("insertZXYY", zXYY);
    }

    /**
     * Update zXYY
     *
     * @param zXYY
     */
    public void updateZXYY(ZXYY zXYY) {
        this.getSqlMapClientTemplate().update("updateZXYY", zXYY);
    }

    /**
     * The fields set on the passed object are the query criteria for selectZXYY, and more than one
     * matching row makes queryForObject throw.
     */
    public ZXYY getZXYY(ZXYY zxyy) {
        return (ZXYY) this.getSqlMapClientTemplate().queryForObject("selectZXYY", zxyy);
    }

}
