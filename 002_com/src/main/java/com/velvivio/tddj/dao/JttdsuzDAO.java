/*
 * Reads and writes JTTDSUZ records through Spring's iBATIS template, with each method handing its
 * argument to one named mapped statement. Lookups go by project id, by a tdzh value wrapped in a
 * map, or by a filled-in JTTDSUZ used as the query example. The last two both run queryJttdsuz, so
 * that statement receives either a map or a JTTDSUZ.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.JTTDSUZ;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JttdsuzDAO extends SqlMapClientDaoSupport {

    /**
     * Method deleteJTTDSUZ
     *
     * @param projectId
     */
    public void deleteJTTDSUZ(String projectId) {
        getSqlMapClientTemplate().delete("deleteJTTDSUZById", projectId);
    }

    /**
     * Method getJTTDSUZ
     *
     * @param projectId
     *
     * @return
     */
    public JTTDSUZ getJTTDSUZ(String projectId) {
        // Returns null when no row matches, and the cast assumes the statement maps its row to
        // JTTDSUZ.
        return (JTTDSUZ) getSqlMapClientTemplate().queryForObject("selectJTTDSUZById",
                projectId);
    }

    /**
     * Method insertJTTDSUZ
     *
     * @param jttdsuz
     */
    public void insertJTTDSUZ(JTTDSUZ jttdsuz) {
        getSqlMapClientTemplate().insert("insertJTTDSUZ", jttdsuz);
    }

    /**
     * Method updateJTTDSUZ
     *
     * @param jttdsuz
     */
    public void updateJTTDSUZ(JTTDSUZ jttdsuz) {
        getSqlMapClientTemplate().update("updateJTTDSUZ", jttdsuz);
    }

    /**
     * Method getJTTDSUZByTdzh
     *
     * @param tdzh
     *
     * @return
     */
    public JTTDSUZ getJTTDSUZByTdzh(String tdzh) {
        HashMap<String, String> map = new HashMap<String, String>();

        // The key tdzh must match the parameter name that queryJttdsuz reads from the map.
        map.put("tdzh", tdzh);

        return (JTTDSUZ) getSqlMapClientTemplate().queryForObject("queryJttdsuz",
                map);
    }

    /**
     * Method getJTTDSUZ
     *
     * @param jTTDSUZ
     *
     * @return
     */
    public JTTDSUZ getJTTDSUZ(JTTDSUZ jTTDSUZ) {
        return (JTTDSUZ) getSqlMapClientTemplate().queryForObject("queryJttdsuz",
                jTTDSUZ);
    }
}
