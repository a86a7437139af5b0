/*
 * Runs the mapped statement queryBGDJGRPZ with no parameter and returns its rows.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IBGDJGRPZDAO;
import com.velvivio.tddj.vo.BGDJGRPZ;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 变更登记（个人）配置表：配置信息（pzxx，如SYQLX、TDYT）下的键值对。
 */
public class BGDJGRPZDAO extends SqlMapClientDaoSupport implements IBGDJGRPZDAO {

	/**
	 * queryForList returns a raw List, which is cast unchecked to List<BGDJGRPZ>.
	 */
	@SuppressWarnings("unchecked")
	public List<BGDJGRPZ> queryBGDJGRPZ() {
		return getSqlMapClientTemplate().queryForList("queryBGDJGRPZ");
	}

}
