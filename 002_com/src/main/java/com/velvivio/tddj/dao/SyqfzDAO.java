/*
 * Runs "selectXqz" or "statSyqmj" with the caller's map as given and returns the rows as a raw
 * List; nothing is added or checked here.
 */
package com.velvivio.tddj.dao;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SyqfzDAO extends SqlMapClientDaoSupport {

    public SyqfzDAO() {

    }

    public List selectXqz(HashMap map) {
        return getSqlMapClientTemplate().queryForList("selectXqz", map);
    }

    public List statSyqmj(HashMap map) {
        return getSqlMapClientTemplate().queryForList("statSyqmj", map);
    }

}
