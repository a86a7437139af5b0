/*
 * Stores ZSGS records keyed by project id through iBatis: delete by id, insert and update from a
 * whole object, a single-row read, and a map-driven query for export. Each method forwards to one
 * named statement and does no checks of its own.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.ZSGS;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZSGSDAO extends SqlMapClientDaoSupport {
    /**
     * Delete zSGS
     *
     * @param projectId
     */
    public void deleteZSGS(String projectId) {
        this.getSqlMapClientTemplate().delete("deleteZSGS", projectId);
    }

    /**
     * Insert zSGS
     *
     * @param zSGS
     */
    public void insertZSGS(ZSGS zSGS) {
        this.getSqlMapClientTemplate().insert("insertZSGS", zSGS);
    }

    /**
     * Update zSGS
     *
     * @param zSGS
     */
    public void updateZSGS(ZSGS zSGS) {
        this.getSqlMapClientTemplate().update("updateZSGS", zSGS);
    }

    /**
     * Returns null if no row has this project id, and throws if more than one row does.
     */
    public ZSGS getZSGS(String projectId) {
        return (ZSGS) this.getSqlMapClientTemplate().queryForObject("selectZSGSByProjectId", projectId);
    }

    /**
     * The element type is left as Object because rows come back in whatever form the queryZSGS
     * statement maps them to.
     */
    public List<Object> expZSGS(HashMap<String, Object> map) {
        return this.getSqlMapClientTemplate().queryForList("queryZSGS", map);
    }

}
