/*
 * Stores and reads YGDJ rows through named iBatis statements: delete by projectId, insert and
 * update with the object, plus a single lookup and an export list driven by a caller's map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IYGDJDAO;
import com.velvivio.tddj.vo.YGDJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class YGDJDAO extends SqlMapClientDaoSupport implements IYGDJDAO {

    public YGDJDAO() {

    }

    public void deleteYGDJ(String projectId) {
        getSqlMapClientTemplate().delete("deleteYGDJById", projectId);
    }

    public void insertYGDJ(YGDJ ygdj) {
        getSqlMapClientTemplate().insert("insertYGDJ", ygdj);
    }

    public void updateYGDJ(YGDJ ygdj) {
        getSqlMapClientTemplate().update("updateYGDJ", ygdj);
    }

    /**
     * Returns null when "selectYGDJ" finds no row for the map.
     */
    public YGDJ getYGDJ(HashMap<String, String> map) {
        return (YGDJ) getSqlMapClientTemplate().queryForObject("selectYGDJ",
                map);
    }

    @SuppressWarnings("unchecked")
    public List<Object> expYGDJ(HashMap<String, Object> map) {
        // Rows come back as whatever "queryYGDJ" maps, typed only as Object.
        return getSqlMapClientTemplate().queryForList("queryYGDJ", map);
    }

}
