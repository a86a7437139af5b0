/*
 * Fetches permission-check rows for new projects through iBATIS, either by workflow id or by a
 * djlx value. Each method runs one mapped statement and returns its rows as a raw List.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.INewProjectCheckDao;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class NewProjectCheckDao extends SqlMapClientDaoSupport implements INewProjectCheckDao {

    /**
     * Method getNewProjectCheck
     * 按流程id获得权限控制信息
     * @param workFlowID
     * @return List
     */
    public List getNewProjectCheck(String workFlowID) {
        return getSqlMapClientTemplate().queryForList("selectCheckByWorkFlowID", workFlowID);
    }

    /**
     * Returns the same kind of row list as getNewProjectCheck, selected by the djlx value passed
     * to selectCheckByDjlx instead of by a workflow id.
     */
    public List getNewProjectCheckByDjlx(String djlx) {
        return getSqlMapClientTemplate().queryForList("selectCheckByDjlx", djlx);
    }

}
