/*
 * Reads and updates OldGYTDSYZ records through iBATIS, keyed by an Integer project id.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.OldGYTDSYZ;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class OldGytdsyzDAO extends SqlMapClientDaoSupport {

    /**
     * Returns null when no row matches the id.
     */
    public OldGYTDSYZ getOldGYTDSYZ(Integer projectid) {
        return (OldGYTDSYZ) getSqlMapClientTemplate().queryForObject("selectOldGYTDSYZById",
                projectid);
    }

    public void updateOldGYTDSYZ(OldGYTDSYZ gytdsyz) {
        getSqlMapClientTemplate().update("updateOldGYTDSYZ", gytdsyz);
    }
}
