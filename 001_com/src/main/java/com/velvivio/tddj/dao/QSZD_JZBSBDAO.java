/*
 * Lists JZBSB rows that match the fields of an example QSZD_JZBSB passed to selectSYQJZBSB, and
 * returns them as an unchecked List<QSZD_JZBSB>.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IQSZD_JZBSBDAO;
import com.velvivio.tddj.vo.QSZD_JZBSB;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class QSZD_JZBSBDAO extends SqlMapClientDaoSupport implements
		IQSZD_JZBSBDAO {

	public List<QSZD_JZBSB> getJzbsbList(QSZD_JZBSB parameterDJDCB) {
		return getSqlMapClientTemplate().queryForList("selectSYQJZBSB", parameterDJDCB);
	}

}
