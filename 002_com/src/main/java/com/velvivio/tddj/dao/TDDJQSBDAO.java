/*
 * Deletes, loads, inserts and updates TDDJQSB rows through named iBatis statements; delete and
 * load are keyed by a projectId string, while insert and update take the whole object.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ITDDJQSBDAO;
import com.velvivio.tddj.vo.TDDJQSB;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TDDJQSBDAO extends SqlMapClientDaoSupport implements ITDDJQSBDAO {

    public TDDJQSBDAO() {
    }

    public void deleteTDDJQSB(String projectId) {
        getSqlMapClientTemplate().delete("deleteTDDJQSBById", projectId);
    }

    public TDDJQSB getTDDJQSB(String projectId) {
        // Returns null when no row matches the projectId.
        return (TDDJQSB) getSqlMapClientTemplate().queryForObject(
                "selectTDDJQSBById", projectId);
    }

    public void insertTDDJQSB(TDDJQSB tddjqsb) {
        getSqlMapClientTemplate().insert("insertTDDJQSB", tddjqsb);
    }

    public void updateTDDJQSB(TDDJQSB tddjqsb) {
        getSqlMapClientTemplate().update("updateTDDJQSB", tddjqsb);
    }

}
