/*
 * Handles TXQLZMS rows through named iBatis statements. Rows are deleted and loaded by projectId,
 * inserted and updated as objects, and looked up by an example object. The file also runs a tdzh
 * aggregate, plus export and print lists whose statement is chosen by the map's organ entry.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.TXQLZMS;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TxqlzmsDAO extends SqlMapClientDaoSupport {

    public TxqlzmsDAO() {

    }

    public void deleteTXQLZMS(String projectId) {
        getSqlMapClientTemplate().delete("deleteTXQLZMSById", projectId);
    }

    public TXQLZMS getTXQLZMS(String projectId) {
        return (TXQLZMS) getSqlMapClientTemplate().queryForObject(
                "selectTXQLZMSById", projectId);
    }

    public void insertTXQLZMS(TXQLZMS txqlzms) {
        getSqlMapClientTemplate().insert("insertTXQLZMS", txqlzms);
    }

    public void updateTXQLZMS(TXQLZMS txqlzms) {
        getSqlMapClientTemplate().update("updateTXQLZMS", txqlzms);
    }

    /**
     * Builds an example object with only tdzh set and runs the same "selectTxqlzms" as
     * getTXQLZMS(TXQLZMS), so the statement sees the other fields at their defaults.
     */
    public TXQLZMS getTXQLZMSByTdzh(String tdzh) {
        TXQLZMS txqlzms = new TXQLZMS();
        txqlzms.setTdzh(tdzh);
        return (TXQLZMS) getSqlMapClientTemplate().queryForObject(
                "selectTxqlzms", txqlzms);
    }

    public TXQLZMS getTXQLZMS(TXQLZMS txqlzms) {
        return (TXQLZMS) getSqlMapClientTemplate().queryForObject(
                "selectTxqlzms", txqlzms);
    }

    /**
     * djlx is fixed to "他项登记" and only tdzh comes from the caller; because of the cast, the
     * statement must yield a String or null.
     */
    public String statTxmj(String tdzh) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("djlx", "他项登记");
        map.put("tdzh", tdzh);
        return (String) getSqlMapClientTemplate().queryForObject("statTxmj",
                map);
    }

    @SuppressWarnings("unchecked")
    public List<Object> expTxqlzms(HashMap<String, Object> map) {
        String sqlStr = "expTxqlzms";
        // organ chooses the statement: null or "" keeps "expTxqlzms", and any other value switches
        // to "editTxqlzmsBYOrgan"; the map goes to either one unchanged.
        if (map.get("organ") != null && !map.get("organ").equals("")) {
            sqlStr = "editTxqlzmsBYOrgan";
        }
        return (List<Object>) getSqlMapClientTemplate().queryForList(sqlStr,
                map);
    }

    @SuppressWarnings("unchecked")
    public List<Object> printZsQsb(HashMap<String, Object> map) {
        String sqlStr = "printTxqlzmsQsb";
        // The same organ test chooses between "printTxqlzmsQsb" and "printTxqlzmsQsbBYOrgan".
        if (map.get("organ") != null && !map.get("organ").equals("")) {
            sqlStr = "printTxqlzmsQsbBYOrgan";
        }
        return (List<Object>) getSqlMapClientTemplate().queryForList(sqlStr,
                map);
    }

    @SuppressWarnings("unchecked")
    public List<TXQLZMS> queryTxqlzmsByYtdzh(String ztdzh) {
        return (List<TXQLZMS>) getSqlMapClientTemplate().queryForList(
                "queryTxqlzmsByYtdzh", ztdzh);
    }

}
