/*
 * Handles SJD records through iBATIS: delete, lookup, insert and update keyed by project id,
 * removal of the project's SJDCL rows, and a batch-print list built from a caller's map. deleteSJD
 * and deleteSJDCL run separate statements, so removing both the project's SJD record and its
 * material rows takes two calls.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISJDDAO;
import com.velvivio.tddj.vo.SJD;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SJDDAO extends SqlMapClientDaoSupport implements ISJDDAO {

    /**
     * Method deleteSJD
     *
     * @param projectId
     */
    public void deleteSJD(String projectId) {
        getSqlMapClientTemplate().delete("deleteSJDById", projectId);
    }

    /**
     * Method getSJD
     *
     * @param projectId
     *
     * @return
     */
    public SJD getSJD(String projectId) {
        // Returns null when no SJD row has this project id.
        return (SJD) getSqlMapClientTemplate().queryForObject("selectSJDById",
                projectId);
    }

    /**
     * Method insertSJD
     *
     * @param sjd
     */
    public void insertSJD(SJD sjd) {
        getSqlMapClientTemplate().insert("insertSJD", sjd);
    }

    /**
     * Method updateSJD
     *
     * @param sjd
     */
    public void updateSJD(SJD sjd) {
        getSqlMapClientTemplate().update("updateSJD", sjd);
    }

    /**
     * 删除项目材料单对应的材料清单
     *
     * @param projectId
     */
    public void deleteSJDCL(String projectId) {
        // Deletes through deleteSJDCLById, keyed by the same project id that deleteSJD uses.
        getSqlMapClientTemplate().delete("deleteSJDCLById", projectId);
    }

    /**
     * Method getSjdListForBatchPrint
     *
     * @param map
     *
     * @return
     */
    public List<Object> getSjdListForBatchPrint(HashMap<String, Object> map) {
        // Returns an empty list when no SJD matches the map's filter values.
        return getSqlMapClientTemplate().queryForList("selectSJD", map);
    }
}
