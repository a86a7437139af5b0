/*
 * Stores and fetches ZXYY records through named iBATIS statements. Deletion and one lookup are
 * keyed by project id, while a second lookup takes a whole ZXYY as its criteria.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZXYYDAO;
import com.velvivio.tddj.vo.ZXYY;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 注销原因表
 * <p>Title: ZXYYDAO</p>
 */
public class ZXYYDAO extends SqlMapClientDaoSupport implements IZXYYDAO {

	@Override
	public ZXYY getZXYY(String projectId) {
		return (ZXYY) getSqlMapClientTemplate().queryForObject("selectZXYYByProjectId",
				projectId);
	}

	@Override
	public void deleteZXYY(String projectId) {
		getSqlMapClientTemplate().delete("deleteZXYY", projectId);
	}

	@Override
	public void insertZXYY(ZXYY zxyy) {
		getSqlMapClientTemplate().insert("insertZXYY",zxyy);
	}

	@Override
	public void updateZXYY(ZXYY zxyy) {
		getSqlMapClientTemplate().update("updateZXYY",zxyy);
	}

	/**
	 * Unlike the overload above, passes the whole ZXYY object to selectZXYY, so its fields serve
	 * as the query criteria.
	 */
	@Override
	public ZXYY getZXYY(ZXYY zxyy) {
		return (ZXYY) getSqlMapClientTemplate().queryForObject("selectZXYY", zxyy);
	}

}
