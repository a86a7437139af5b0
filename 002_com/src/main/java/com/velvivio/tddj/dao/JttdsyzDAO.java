/*
 * Persists and queries JTTDSYZ records through the iBATIS template: delete, lookup, insert and
 * update by project id or record, a lookup by example object, and two list queries for export and
 * printing. Both list methods choose between two statements by the organ entry of the caller's
 * map. The same map then carries the filter values to whichever statement runs.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.JTTDSYZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JttdsyzDAO extends SqlMapClientDaoSupport {

    /**
     * Method deleteJTTDSYZ
     *
     * @param projectId
     */
    public void deleteJTTDSYZ(String projectId) {
        getSqlMapClientTemplate().delete("deleteJTTDSYZById", projectId);
    }

    /**
     * Method getJTTDSYZ
     *
     * @param projectId
     *
     * @return
     */
    public JTTDSYZ getJTTDSYZ(String projectId) {
        return (JTTDSYZ) getSqlMapClientTemplate().queryForObject("selectJTTDSYZById",
                projectId);
    }

    /**
     * Method insertJTTDSYZ
     *
     * @param jttdsyz
     */
    public void insertJTTDSYZ(JTTDSYZ jttdsyz) {
        getSqlMapClientTemplate().insert("insertJTTDSYZ", jttdsyz);
    }

    /**
     * Method updateJTTDSYZ
     *
     * @param jttdsyz
     */
    public void updateJTTDSYZ(JTTDSYZ jttdsyz) {
        getSqlMapClientTemplate().update("updateJTTDSYZ", jttdsyz);
    }

    /**
     * Method getJTTDSYZ
     *
     * @param jTTDSYZ
     *
     * @return
     */
    public JTTDSYZ getJTTDSYZ(JTTDSYZ jTTDSYZ) {
        // Returns null when no row matches the example.
        return (JTTDSYZ) getSqlMapClientTemplate().queryForObject("selectJttdsyz",
                jTTDSYZ);
    }

    /**
     * Method expJttdsyz
     *
     * @param map
     *
     * @return
     */
    public List<Object> expJttdsyz(HashMap<String, Object> map) {
        String sql = "queryJttdsyz";

        // A missing or empty organ keeps the base statement, while any other value, for example
        // organ = "A1", switches to the BYOrgan variant.
        if ((map.get("organ") != null) && (!map.get("organ").equals(""))) {
            sql = "queryJttdsyzBYOrgan";
        }

        return getSqlMapClientTemplate().queryForList(sql, map);
    }

    /**
     * Method printZsQsb
     *
     * @param map
     *
     * @return
     */
    public List<Object> printZsQsb(HashMap<String, Object> map) {
        String sql = "printJttdsyzQsb";

        // Same organ rule as expJttdsyz: a missing or empty organ runs printJttdsyzQsb, and a
        // non-empty one runs printJttdsyzQsbBYOrgan.
        if ((map.get("organ") != null) && (!map.get("organ").equals(""))) {
            sql = "printJttdsyzQsbBYOrgan";
        }

        return getSqlMapClientTemplate().queryForList(sql, map);
    }
}
