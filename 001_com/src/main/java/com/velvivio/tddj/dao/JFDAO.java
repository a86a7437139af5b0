/*
 * Reads and writes JF records through iBATIS statements. Both single-record lookups build a JF
 * probe and run selectJF; they differ only in whether projectId or cfProjectId is set. queryJf
 * lists records for a caller-built filter map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IJFDAO;
import com.velvivio.tddj.vo.JF;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JFDAO extends SqlMapClientDaoSupport implements IJFDAO {

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IJFDAO#deleteJF(java.lang.String)
	 */
	public void deleteJF(String projectId) {
		getSqlMapClientTemplate().delete("deleteJFById", projectId);
		
	}

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IJFDAO#getJF(java.lang.String)
	 */
	public JF getJF(String projectId) {
		JF jf = new JF();
		// The probe has only projectId set, and null comes back when no row matches.
		jf.setProjectId(projectId);
		return (JF)getSqlMapClientTemplate().queryForObject("selectJF", jf);
	}

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IJFDAO#insertJF(com.velvivio.tddj.vo.JF)
	 */
	public void insertJF(JF jf) {
		getSqlMapClientTemplate().insert("insertJF", jf);
		
	}

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IJFDAO#updateJF(com.velvivio.tddj.vo.JF)
	 */
	public void updateJF(JF jf) {
		getSqlMapClientTemplate().update("updateJF", jf);
		
	}

	public JF getJFByCfProjectId(String cfProjectId) {
		JF jf = new JF();
		// The same statement as getJF, but the probe carries cfProjectId instead of projectId.
		jf.setCfProjectId(cfProjectId);
		return (JF)getSqlMapClientTemplate().queryForObject("selectJF", jf);
	}

	public List<JF> queryJf(HashMap<String, Object> map) {
		return getSqlMapClientTemplate().queryForList("queryJF", map);
	}
}
