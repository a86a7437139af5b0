/*
 * Queries QSZD_DJDCB records through iBATIS. It offers a list lookup by example object, two area
 * sums returned as Double, and a unique-id lookup by djh.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IQSZD_DJDCBDAO;
import com.velvivio.tddj.vo.QSZD_DJDCB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class QSZD_DJDCBDAO  extends SqlMapClientDaoSupport implements IQSZD_DJDCBDAO {

    public List getDjdcb(QSZD_DJDCB parameterDJDCB) {
        return getSqlMapClientTemplate().queryForList("selectSYQDJDCB", parameterDJDCB);
    }

    /**
     * Method sumZDMJ
     *
     * @param ztdzh
     *
     * @return
     */
    public Double sumZDMJ(String ztdzh) {
        // The cast requires sumZDMJ to yield a Double. A null result stays null, so callers must
        // check it before unboxing.
        return (Double) getSqlMapClientTemplate().queryForObject("sumZDMJ",
                ztdzh);
    }

    /**
     * Method sumDLMJ
     *
     * @param map
     *
     * @return
     */
    public Double sumDLMJ(HashMap<String, Object> map) {
        return (Double) getSqlMapClientTemplate().queryForObject("sumDLMJ", map);
    }
	
	/**
	 * Returns the single value mapped by getQsdjdcbUniqueIdByDjh, or null when no row matches.
	 */
	public String getUniqueIdByDjh(String djh) {
		return (String) getSqlMapClientTemplate().queryForObject("getQsdjdcbUniqueIdByDjh", djh);
	}
}
