/*
 * Manages the table of fields whose modification is restricted, through iBATIS statements. Lookups
 * either build a HashMap from their arguments under the keys projecttype, nodeid and tablename, or
 * take the caller's map, and pass it to queryLimitField or queryLimitFieldWithZDB. The no-argument
 * getLimitField sends an empty map to queryLimitFieldWithZDB. The getAll methods return the lists
 * produced by parameterless list statements. Insert, update and delete each act on one record.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ILimitFieldDAO;
import com.velvivio.tddj.vo.LimitField;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 限制修改字段表
 */
public class LimitFieldDAO extends SqlMapClientDaoSupport implements ILimitFieldDAO {
    /**
     * 获取限制修改字段表中的符合条件的内容
     *
     * @param projecttype
     * @param nodeid
     *
     * @return
     */
    public List getLimitField(String projecttype, String nodeid) {
        // Both arguments go into the map even when null, under the keys that queryLimitField
        // reads.
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("projecttype", projecttype);
        map.put("nodeid", nodeid);

        return getSqlMapClientTemplate().queryForList("queryLimitField", map);
    }

    /**
     * Method getLimitFieldByTable
     *
     * @param sqlx
     * @param tableName
     * @param nodeName
     *
     * @return
     */
    public List getLimitFieldByTable(String sqlx, String tableName,
        String nodeName) {
        HashMap<String, String> map = new HashMap<String, String>();

        // The sqlx argument is stored under projecttype, the same key the two-argument
        // getLimitField uses, so both statements find the project type under one name.
        map.put("projecttype", sqlx);
        map.put("tablename", tableName);
        // nodeName is passed under nodeid, matching the key that getLimitField(String, String)
        // fills.
        map.put("nodeid", nodeName);

        return getSqlMapClientTemplate().queryForList("queryLimitFieldWithZDB", map);
    }

    /**
     * 获取限制修改字段表中的符合条件的内容
     *
     * @param map
     *
     * @return
     */
    public List getLimitField(HashMap map) {
        // The caller's map goes in unchanged, so its keys must match the ones built in
        // getLimitField(String, String), for example projecttype and nodeid.
        return getSqlMapClientTemplate().queryForList("queryLimitField", map);
    }

    /**
     * 删除一条限制修改字段表记录
     *
     * @param limitlevel
     */
    public void deleteLimitField(Integer limitlevel) {
        // The Integer limitlevel is the whole statement parameter, not a map entry.
        getSqlMapClientTemplate().delete("deleteLimitField", limitlevel);
    }

    /**
     * 插入限制修改字段记录
     *
     * @param limitField
     */
    public void insertLimitField(LimitField limitField) {
        getSqlMapClientTemplate().insert("insertLimitField", limitField);
    }

    /**
     * 更新限制修改字段记录
     *
     * @param limitField
     */
    public void updateLimitField(LimitField limitField) {
        getSqlMapClientTemplate().update("updateLimitField", limitField);
    }

    /**
     * Method getAllFieldname
     *
     * @return
     */
    public List<LimitField> getAllFieldname() {
        return getSqlMapClientTemplate().queryForList("listAllFieldname");
    }

    /**
     * Method getAllNodeid
     *
     * @return
     */
    public List<LimitField> getAllNodeid() {
        return getSqlMapClientTemplate().queryForList("listAllNodeid");
    }

    /**
     * Method getAllSqlx
     *
     * @return
     */
    public List<LimitField> getAllSqlx() {
        // Project types come from listAllProjecttype. The method name uses sqlx for the same value
        // that getLimitFieldByTable stores under projecttype.
        return getSqlMapClientTemplate().queryForList("listAllProjecttype");
    }

    /**
     * Method getAllTablename
     *
     * @return
     */
    public List<LimitField> getAllTablename() {
        return getSqlMapClientTemplate().queryForList("listAllTablename");
    }

    /**
     * 获取限制修改字段表中的全部内容
     *
     * @return
     */
    public List<LimitField> getLimitField() {
        // The empty map passes no projecttype, tablename or nodeid values to
        // queryLimitFieldWithZDB, the same statement that getLimitFieldByTable fills with all
        // three.
        HashMap<String, String> map = new HashMap<String, String>();
        return getSqlMapClientTemplate().queryForList("queryLimitFieldWithZDB",
            map);
    }

    /**
     * Method getAllFieldnameByZDB
     *
     * @return
     */
    public List<LimitField> getAllFieldnameByZDB() {
        return getSqlMapClientTemplate()
                                     .queryForList("listAllFieldnameByZDB");
    }

    /**
     * Method getAllTablenameByZDB
     *
     * @return
     */
    public List<LimitField> getAllTablenameByZDB() {
        return getSqlMapClientTemplate()
                                     .queryForList("listAllTablenameByZDB");
    }

    /**
     * Method getFieldnameByTablename
     *
     * @param tablename
     *
     * @return
     */
    public List<LimitField> getFieldnameByTablename(String tablename) {
        // Passes the table name as a bare String parameter rather than inside a map.
        return getSqlMapClientTemplate()
                                     .queryForList("listFieldnameByTablename",
                tablename);
    }
}
