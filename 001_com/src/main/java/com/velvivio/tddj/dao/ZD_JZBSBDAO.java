/*
 * Lists ZD_JZBSB rows for a djh and asks the database for a count tied to the same djh, both
 * through named iBATIS statements.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZD_JZBSBDAO;
import com.velvivio.tddj.vo.ZD_JZBSB;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 地籍调查-界址边数表
 * <p>Title: ZD_JZBSBDAO</p>
 */
public class ZD_JZBSBDAO extends SqlMapClientDaoSupport implements IZD_JZBSBDAO {

	@Override
	public List<ZD_JZBSB> getJzbsbList(String djh) {
		return getSqlMapClientTemplate().queryForList("selectJZBSB", djh);
	}

	/**
	 * The count is cast directly from queryForObject to String, so statJzdNum must select a
	 * character value; a numeric column would fail the cast.
	 */
	@Override
	public String statJzdNum(String djh) {
		return (String) getSqlMapClientTemplate().queryForObject("statJzdNum", djh);
	}

}
