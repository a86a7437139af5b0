/*
 * Reads lookup lists and statistics rows through named iBatis statements on Spring's
 * SqlMapClientTemplate. The six list methods take no parameters and return whatever list their
 * statement produces. The getStatDJSJ methods pass a caller-built map on unchanged and cast the
 * result to ArrayList. No state is kept between calls; what is filtered is decided by the mapped
 * statements and by the map the caller fills.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IStatDJSJDAO;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.StatDJSJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 统计
 *
 */
public class StatDJSJDAO extends SqlMapClientDaoSupport implements IStatDJSJDAO {

    public StatDJSJDAO() {
    }

    /**
     * @return 获取登记类型列表
     */
    public List<Project> getListDjlx() {
        // Typed as a list of Project while the other lookups use SPB; generics are not checked at
        // run time, so the element type is whatever the "listDjlx" result mapping builds.
        return getSqlMapClientTemplate().queryForList("listDjlx");
    }

    /**
     * @return 获取权属性质列表
     */
    public List<SPB> getListQsxz() {
        return getSqlMapClientTemplate().queryForList("listQsxz");
    }

    /**
     * @return 获取申请类型
     */
    public List<SPB> getListSqlx() {
        return getSqlMapClientTemplate().queryForList("listSqlx");
    }

    /**
     * @return 获取单位性质
     */
    public List<SPB> getListDwxz() {
        return getSqlMapClientTemplate().queryForList("listDwxz");
    }

    /**
     * @return 获取使用权类型
     */
    public List<SPB> getListSyqlx() {
        return getSqlMapClientTemplate().queryForList("listSyqlx");
    }

    /**
     * @return 获取用途列表
     */
    public List<SPB> getListYt() {
        return getSqlMapClientTemplate().queryForList("listYt");
    }

    /**
     * Passes the caller's map unchanged to "statDJSJTest", so its keys must match the parameter
     * names that statement uses. The cast to ArrayList holds only if queryForList returns an
     * ArrayList; otherwise it throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<StatDJSJ> getStatDJSJ(HashMap<String, Object> map) {
        return (ArrayList<StatDJSJ>) getSqlMapClientTemplate().queryForList(
                "statDJSJTest", map);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<StatDJSJ> getStatDJSJGyz(HashMap<String, Object> map) {
        return (ArrayList<StatDJSJ>) getSqlMapClientTemplate().queryForList(
                "statDJSJGyz", map);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<StatDJSJ> getStatDJSJJyz(HashMap<String, Object> map) {
        return (ArrayList<StatDJSJ>) getSqlMapClientTemplate().queryForList(
                "statDJSJJyz", map);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<StatDJSJ> getStatDJSJTxz(HashMap<String, Object> map) {
        return (ArrayList<StatDJSJ>) getSqlMapClientTemplate().queryForList(
                "statDJSJTxz", map);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<StatDJSJ> getStatDJSJJuz(HashMap<String, Object> map) {
        return (ArrayList<StatDJSJ>) getSqlMapClientTemplate().queryForList(
                "statDJSJJuz", map);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<StatDJSJ> getStatDJSJList(HashMap<String, Object> map) {
        return (ArrayList<StatDJSJ>) getSqlMapClientTemplate().queryForList(
                "statDJSJList", map);
    }
}
