/*
 * Fetches the ZDT record for a djh through the selectZDTByDJH iBATIS statement, returning null
 * when no row matches.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZDTDAO;
import com.velvivio.tddj.vo.ZDT;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 宗地图
 * <p>Title: ZDTDAO</p>
 */
public class ZDTDAO extends SqlMapClientDaoSupport implements IZDTDAO {

	/*
	 * (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IZDTDAO#getZDT(java.lang.String)
	 */
	@Override
	public ZDT getZDT(String djh) {
		return (ZDT) getSqlMapClientTemplate().queryForObject("selectZDTByDJH", djh);
	}

}
