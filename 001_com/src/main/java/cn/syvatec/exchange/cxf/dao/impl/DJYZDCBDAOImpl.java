/*
 * An iBATIS DAO that reads a DJYZDCB record by project id and inserts a DJYZ row for a project id.
 */
package cn.syvatec.exchange.cxf.dao.impl;

import cn.syvatec.exchange.cxf.dao.DJYZDCBDAO;
import cn.syvatec.exchange.cxf.vo.DJYZDCB;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DJYZDCBDAOImpl extends SqlMapClientDaoSupport implements
		DJYZDCBDAO {

	@Override
	public DJYZDCB getDJYZDCB(String projectId) {
		// Returns null when no row matches the project id.
		return (DJYZDCB) this.getSqlMapClientTemplate().queryForObject(
				"selectDJYZDCB", projectId);
	}

	@Override
	public void insertdjyz(String projectId) {
		this.getSqlMapClientTemplate().insert("insertDJYZ", projectId);
	}
}
