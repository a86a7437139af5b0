package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.ZGZH;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 用户资格证号（tbl_zgzh，每个用户一条）
 */
public class ZGZHDAO extends SqlMapClientDaoSupport {

	public List<ZGZH> getZGZHList() {
		return getSqlMapClientTemplate().queryForList("selectZGZHList");
	}

	public void deleteZGZH(String userName) {
		getSqlMapClientTemplate().delete("deleteZGZH", userName);
	}

	/**
	 * Updates the user's number, or inserts the user when there is no row yet.
	 */
	public void saveZGZH(ZGZH zgzh) {
		if (getSqlMapClientTemplate().update("updateZGZH", zgzh) == 0) {
			getSqlMapClientTemplate().insert("insertZGZH", zgzh);
		}
	}
}
