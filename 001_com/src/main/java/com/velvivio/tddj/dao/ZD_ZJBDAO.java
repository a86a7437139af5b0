/*
 * Returns the ZD_ZJB rows for a djh through the selectZJB iBATIS statement, with an empty list
 * when none match.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZD_ZJBDAO;
import com.velvivio.tddj.vo.ZD_ZJB;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 地籍调查-宗界表
 * <p>Title: ZD_ZJBDAO</p>
 */
public class ZD_ZJBDAO extends SqlMapClientDaoSupport implements IZD_ZJBDAO {

	@Override
	public List<ZD_ZJB> getZjbList(String djh) {
		return getSqlMapClientTemplate().queryForList("selectZJB", djh);
	}

}
