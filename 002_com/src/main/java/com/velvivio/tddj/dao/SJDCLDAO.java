/*
 * Reads and writes SJDCL material rows through iBATIS. A project id yields a list of its rows,
 * while a clId selects one row. Insert and update each take a whole SJDCL.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ISJDCLDAO;
import com.velvivio.tddj.vo.SJDCL;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SJDCLDAO extends SqlMapClientDaoSupport implements ISJDCLDAO {

    /**
     * 按照项目ID获得收件单材料
     *
     * @param projectId
     *
     * @return
     */
    public List<SJDCL> getSJDCLByID(String projectId) {
        // Returns an empty list when the project has no rows.
        return getSqlMapClientTemplate().queryForList("selectSJDCLById",
                projectId);
    }

    /**
     * Method insertSjdcl
     *
     * @param sjdcl
     */
    public void insertSjdcl(SJDCL sjdcl) {
        getSqlMapClientTemplate().insert("insertSjdcl", sjdcl);
    }

    /**
     * Method getSjdclByClId
     *
     * @param clId
     *
     * @return
     */
    public SJDCL getSjdclByClId(String clId) {
        // Returns null when no row has this clId.
        return (SJDCL) getSqlMapClientTemplate().queryForObject("selectSJDCLByClId",
                clId);
    }

    /**
     * Method updateSjdcl
     *
     * @param sjdcl
     */
    public void updateSjdcl(SJDCL sjdcl) {
        getSqlMapClientTemplate().update("updateSjdcl", sjdcl);
    }
}
