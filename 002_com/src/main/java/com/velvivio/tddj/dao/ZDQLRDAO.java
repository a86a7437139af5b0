/*
 * Deletes, inserts, updates and looks up ZDQLR rows through named iBatis statements; delete is
 * keyed by tdzh, and the lookup runs "queryQLR" with a caller's map, returning null when nothing
 * matches.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.ZDQLR;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZDQLRDAO extends SqlMapClientDaoSupport {

    public ZDQLRDAO() {
    }

    public void deleteZDQLR(String tdzh) {
        getSqlMapClientTemplate().delete("deleteZD_QLR", tdzh);
    }

    public void insertZDQLR(ZDQLR zdqlr) {
        getSqlMapClientTemplate().insert("insertZD_QLR", zdqlr);
    }

    public void updateZDQLR(ZDQLR zdqlr) {
        getSqlMapClientTemplate().update("updateZD_QLR", zdqlr);
    }

    public ZDQLR getZDQLR(HashMap<String, String> map) {
        return (ZDQLR) getSqlMapClientTemplate()
                .queryForObject("queryQLR", map);
    }
}
