/*
 * Maintains SJDCLLIST material-list records through iBATIS. Reads go by sqlx, by a caller's map,
 * or with an empty map that getSJDCLLIST passes to the same selectSJDCLLIST statement. Writes
 * insert or update one record, or delete one by id. The listAllSjdcl and listAllSjlx statements
 * back getAllSjdcl and getAllSjlx.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISJDCLLISTDAO;
import com.velvivio.tddj.vo.SJDCLLIST;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SJDCLLISTDAO extends SqlMapClientDaoSupport implements ISJDCLLISTDAO {
    /**
     * 按项目类型获得收件单材料表
     * @param sqlx
     * @return
     */
    public List getSJDCLLIST(String sqlx) {
        // Returns a raw List whose element type is whatever querySJDCLLIST maps.
        return getSqlMapClientTemplate().queryForList("querySJDCLLIST", sqlx);
    }

    /**
     * Method getAllSjdcl
     *
     * @return
     */
    public List<SJDCLLIST> getAllSjdcl() {
        return getSqlMapClientTemplate().queryForList(
            "listAllSjdcl");
    }

    /**
     * Method getAllSjlx
     *
     * @return
     */
    public List<SJDCLLIST> getAllSjlx() {
        return getSqlMapClientTemplate().queryForList(
            "listAllSjlx");
    }

    /**
     * 删除指定ID的材料表
     *
     * @param id
     */
    public void deleteSJDCLLIST(Integer id) {
        getSqlMapClientTemplate().delete("deleteSJDCLLIST", id);
    }

    /**
     * 插入材料表记录
     *
     * @param sjdcllist
     */
    public void insertSJDCLLIST(SJDCLLIST sjdcllist) {
        getSqlMapClientTemplate().insert("insertSJDCLLIST", sjdcllist);
    }

    /**
     * 更新材料表记录
     *
     * @param sjdcllist
     */
    public void updateSJDCLLIST(SJDCLLIST sjdcllist) {
        getSqlMapClientTemplate().update("updateSJDCLLIST", sjdcllist);
    }

    /**
     * 获得材料表记录
     *
     * @param map
     */
    public List getSjdcllist(HashMap map) {
        // The map carries the filter values, and getSJDCLLIST reuses this statement with an empty
        // map.
        return getSqlMapClientTemplate().queryForList("selectSJDCLLIST", map);
    }

    /**
     * 获得全部的记录
     * @return
     */
    public List<SJDCLLIST> getSJDCLLIST() {
        // The empty map sends no filter values to selectSJDCLLIST, the same statement that
        // getSjdcllist fills from the caller's map.
        HashMap<String, String> map = new HashMap<String, String>();
        return getSqlMapClientTemplate().queryForList("selectSJDCLLIST", map);
    }
}
