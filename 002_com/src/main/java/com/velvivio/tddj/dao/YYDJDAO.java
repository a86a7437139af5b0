/*
 * Stores and reads YYDJ rows through named iBatis statements keyed by projectId, by the object
 * itself, or by a caller's map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.YYDJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class YYDJDAO extends SqlMapClientDaoSupport {

    public YYDJDAO() {
    }

    public void deleteYYDJ(String projectId) {
        getSqlMapClientTemplate().delete("deleteYYDJById", projectId);
    }

    public YYDJ getYYDJ(HashMap<String, String> map) {
        return (YYDJ) getSqlMapClientTemplate().queryForObject("selectYYDJ",
                map);
    }

    public void insertYYDJ(YYDJ yydj) {
        getSqlMapClientTemplate().insert("insertYYDJ", yydj);
    }

    public void updateYYDJ(YYDJ yydj) {
        getSqlMapClientTemplate().update("updateYYDJ", yydj);
    }

    /**
     * Runs the same "selectYYDJ" as getYYDJ but returns every matching row, so it fits maps that
     * can match more than one row, where the single form expects at most one.
     */
    public List getYYDJByIsjc(HashMap<String, String> map) {
        return getSqlMapClientTemplate().queryForList("selectYYDJ", map);
    }

    @SuppressWarnings("unchecked")
    public List<Object> expYYDJ(HashMap<String, Object> map) {
        return getSqlMapClientTemplate().queryForList("queryYYDJ", map);
    }

}
