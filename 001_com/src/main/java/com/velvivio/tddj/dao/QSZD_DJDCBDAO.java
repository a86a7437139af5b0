/*
 * Queries DJDCB rows by example and returns area sums: by djh for sumZDMJ, and by a
 * caller-supplied map for sumDLMJ.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IQSZD_DJDCBDAO;
import com.velvivio.tddj.vo.QSZD_DJDCB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class QSZD_DJDCBDAO extends SqlMapClientDaoSupport implements
		IQSZD_DJDCBDAO {

	public List getDjdcb(QSZD_DJDCB parameterDJDCB) {
		return getSqlMapClientTemplate().queryForList("selectSYQDJDCB", parameterDJDCB);
	}

	public Double sumZDMJ(String djh) {
		// The result is cast to Double, so the statement must yield a Double. When there is no
		// result, the method returns null.
		return (Double) getSqlMapClientTemplate().queryForObject("sumZDMJ", djh);
	}

	public Double sumDLMJ(HashMap<String, Object> map) {
		return (Double) getSqlMapClientTemplate().queryForObject("sumDLMJ", map);
	}

}
