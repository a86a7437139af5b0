/*
 * Reads and writes TDZJS rows through named iBatis statements, looking them up by id, projectId,
 * tdzh or a caller-built map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ITDZJSDAO;
import com.velvivio.tddj.vo.TDZJS;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TDZJSDAO extends SqlMapClientDaoSupport implements ITDZJSDAO {

    public TDZJSDAO() {
    }

    /**
     * deleteTDZJS(String) removes by projectId through "deleteTDZJS", but deleteTDZJS(Integer)
     * removes by id through "deleteTDZJSById"; Java picks the overload by the argument's static
     * type, so an id held in a String must go to deleteTDZJSByJsId instead.
     */
    public void deleteTDZJS(String projectId) {
        getSqlMapClientTemplate().delete("deleteTDZJS", projectId);
    }

    public void deleteTDZJSByJsId(String tdzjsId) {
        getSqlMapClientTemplate().delete("deleteTDZJSById", tdzjsId);
    }

    /**
     * The String and Integer getTDZJS overloads run the same "selectTDZJSById", passing the id in
     * whichever type the caller holds.
     */
    public TDZJS getTDZJS(String tdzjsId) {
        return (TDZJS) getSqlMapClientTemplate().queryForObject(
                "selectTDZJSById", tdzjsId);
    }

    public void deleteTDZJS(Integer tdzjsId) {
        getSqlMapClientTemplate().delete("deleteTDZJSById", tdzjsId);
    }

    public TDZJS getTDZJS(Integer tdzjsId) {
        return (TDZJS) getSqlMapClientTemplate().queryForObject(
                "selectTDZJSById", tdzjsId);
    }

    public void insertTDZJS(TDZJS tdzjs) {
        getSqlMapClientTemplate().insert("insertTDZJS", tdzjs);
    }

    public void updateTDZJS(TDZJS tdzjs) {
        getSqlMapClientTemplate().insert("updateTDZJS", tdzjs);
    }

    public List getTDZJSList(String tdzh) {
        return getSqlMapClientTemplate().queryForList("selectTDZJSByTDZH", tdzh);
    }

    /**
     * Returns every row "selectTDZJSByProjectId" finds, while getTDZJSByProjectId runs the same
     * statement and expects at most one.
     */
    public List getTDZJSByTdzProjectId(String projectId) {
        return getSqlMapClientTemplate().queryForList("selectTDZJSByProjectId",
                projectId);
    }

    public TDZJS getTDZJSByProjectId(String projectId) {
        return (TDZJS) getSqlMapClientTemplate().queryForObject("selectTDZJSByProjectId",
                projectId);
    }

    public TDZJS getTDZJS(HashMap<String, String> map) {
        return (TDZJS) getSqlMapClientTemplate().queryForObject(
                "selectTDZJS", map);

    }

}
