/*
 * Reads survey-table data through iBatis mapped statements: a list query driven by an example
 * object, and single-value lookups keyed by a djh string or a parameter map. Each method hands its
 * argument to one named statement and casts the result, so the SQL and the row-to-object mapping
 * live in those statements.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.ZD_DJDCB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZD_DJDCBDAO extends SqlMapClientDaoSupport {

    /**
     * 查询地籍调查表
     *
     * @param parameterDJDCB
     * @return
     */
    public List getDjdcb(ZD_DJDCB parameterDJDCB) {
        return (List) this.getSqlMapClientTemplate().queryForList("selectDJDCB", parameterDJDCB);
    }


    /**
     * queryForObject returns null when the statement finds no row and throws when it finds more
     * than one, so callers must handle a null code.
     */
    public String getBlcDm(String blc) {
        return (String) this.getSqlMapClientTemplate().queryForObject("getBlc", blc);
    }

    public String getBlcByDjh(String djh) {
        return (String) this.getSqlMapClientTemplate().queryForObject("getBlcByDjh", djh);
    }

    public String getUniqueIdByDjh(String djh) {
        return (String) this.getSqlMapClientTemplate().queryForObject("getUniqueIdByDjh", djh);
    }

    /**
     * The map must carry the keys that the getZDTSMJByDjh statement reads, and the cast only works
     * if that statement maps its row to ZD_DJDCB.
     */
    public ZD_DJDCB getZDTSMJByDjh(HashMap<String, Object> map) {
        return (ZD_DJDCB) this.getSqlMapClientTemplate().queryForObject("getZDTSMJByDjh", map);
    }

}
