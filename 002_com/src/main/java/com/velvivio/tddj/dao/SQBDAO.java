package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISQBDAO;
import com.velvivio.tddj.vo.SQB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SQBDAO extends SqlMapClientDaoSupport implements ISQBDAO {
    /**
     * 根据项目ID删除申请表
     * @param projectId 项目ID
     */
    public void deleteSQB(String projectId) {
        this.getSqlMapClientTemplate().delete("deleteSQBById", projectId);
    }


    /**
     * 根据项目 ID 来获取 申请表
     * @param projectId
     * @return
     */
    public SQB getSQB(String projectId) {
        // The query object carries only projectId, so "selectSQB" filters on that alone. Returns
        // null when no application matches and throws when several do.
        SQB querySQB = new SQB();
        querySQB.setProjectId(projectId);
        return (SQB) getSqlMapClientTemplate().queryForObject("selectSQB", querySQB);
    }

    /**
     * 插入 申请表
     * @param sqb
     */
    public void insertSQB(SQB sqb) {
        getSqlMapClientTemplate().insert("insertSQB", sqb);
    }

    /**
     * 更新 申请表
     * @param sqb
     */
    public void updateSQB(SQB sqb) {
        getSqlMapClientTemplate().update("updateSQB", sqb);
    }

    /**
     * Method getSQBByZtdzh
     *
     * @param ztdzh
     *
     * @return
     */
    public SQB getSQBByZtdzh(String ztdzh) {
        // Same statement as getSQB, filtered on ztdzh only. More than one form with that ztdzh
        // makes queryForObject throw.
        SQB querySQB = new SQB();
        querySQB.setZtdzh(ztdzh);
        return (SQB) getSqlMapClientTemplate().queryForObject("selectSQB", querySQB);
    }

    /**
     * 获取 申请表List
     * @param map
     * @return
     */
    public List<SQB> getSqbList(HashMap<String, Object> map) {
        return getSqlMapClientTemplate().queryForList("querySQB", map);
    }

    /**
     * Method getSqbListForBatchPrint
     *
     * @param map
     *
     * @return
     */
    public List<Object> getSqbListForBatchPrint(HashMap<String, Object> map) {
        // Uses its own statement rather than "querySQB", so the batch-print rows can differ from
        // getSqbList for the same map.
        return getSqlMapClientTemplate().queryForList("querySQBForBatchPrint", map);
    }
}
