/*
 * Maintains SHEETINFO records through iBATIS: lookup, full listing, insert, update and delete by
 * id. The querySHEETINFO statement is shared by the String sqlx lookup and the Integer id lookup,
 * so the same statement receives either parameter type.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISHEETINFODAO;
import com.velvivio.tddj.vo.SHEETINFO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SHEETINFODAO extends SqlMapClientDaoSupport implements ISHEETINFODAO {

    /**
     * 按项目类型获取SHEETINFO对象
     * @param sqlx
     * @return
     */
    public SHEETINFO getSHEETINFO(String sqlx) {
        // Returns null when no row matches, and expects at most one SHEETINFO for each sqlx.
        return (SHEETINFO) getSqlMapClientTemplate().queryForObject("querySHEETINFO", sqlx);
    }

    /**
     * 获取所有项目类型
     * @return
     */
    public List<SHEETINFO> getAllSqlx() {
        return getSqlMapClientTemplate().queryForList("listAllSqlx");
    }

    /**
     * 更新 SHEETINFO
     * @param sheetinfo
     */
    public void updateSHEETINFO(SHEETINFO sheetinfo) {
        getSqlMapClientTemplate().update("updateSHEETINFO", sheetinfo);
    }

    /**
     * 插入 SHEETINFO
     * @param sheetinfo
     */
    public void insertSHEETINFO(SHEETINFO sheetinfo) {
        getSqlMapClientTemplate().insert("insertSHEETINFO", sheetinfo);
    }

    /**
     * 根据ID删除 SHEETINFO
     * @param id
     */
    public void deleteSHEETINFO(Integer id) {
        getSqlMapClientTemplate().delete("deleteSHEETINFO", id);
    }

    /**
     * Method getSHEETINFOByID
     *
     * @param id
     *
     * @return
     */
    public SHEETINFO getSHEETINFOByID(Integer id) {
        // Passes the Integer id to querySHEETINFO, the statement that getSHEETINFO also runs with
        // a String sqlx.
        return (SHEETINFO) getSqlMapClientTemplate().queryForObject(
            "querySHEETINFO", id);
    }
}
