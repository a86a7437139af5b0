/*
 * Lists check entries for a workflow id or for a djlx value. Each value is the only parameter of
 * its select statement, and the result comes back as an untyped list.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.INewProjectCheckDao;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class NewProjectCheckDao extends SqlMapClientDaoSupport implements
		INewProjectCheckDao {

	public List getNewProjectCheck(String workFlowID) {

		return getSqlMapClientTemplate().queryForList(
				"selectCheckByWorkFlowID", workFlowID);
	}

	public List getNewProjectCheckByDjlx(String djlx) {
		return getSqlMapClientTemplate().queryForList("selectCheckByDjlx",
				djlx);
	}
}
