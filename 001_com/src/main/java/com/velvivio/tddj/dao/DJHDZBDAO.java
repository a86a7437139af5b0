package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IDJHDZBDAO;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 登记号对照表（新旧登记号）
 */
public class DJHDZBDAO extends SqlMapClientDaoSupport implements IDJHDZBDAO {

	public List getDJHDZB(HashMap<String, String> map) {
		// Rows are DJHDZB; newdjh, olddjh and zl are matched with like.
		return getSqlMapClientTemplate().queryForList("selectDJHDZB", map);
	}
}
