/*
 * Runs the "statFGZ" iBatis statement with the caller's map unchanged and returns its rows, cast
 * without a check to List<StatFGZ>.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.StatFGZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatFGZDAO extends SqlMapClientDaoSupport {

    public List<StatFGZ> statFGZ(HashMap<String, Object> map) {
        return (List<StatFGZ>) getSqlMapClientTemplate().queryForList(
                "statFGZ", map);
    }
}
