/*
 * Reads and writes FGINFO records through iBATIS statements. Both single-record lookups end in the
 * one selectFGINFO statement. The String overload wraps the id in a probe object and delegates to
 * the object overload.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IFGINFODAO;
import com.velvivio.tddj.vo.FGINFO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FGINFODAO extends SqlMapClientDaoSupport implements IFGINFODAO {

	public void deleteFGINFOByProjectID(String projectId) {
		getSqlMapClientTemplate().delete("deleteFGINFO", projectId);
		
	}

	public FGINFO getFGINFO(FGINFO fginfo) {		
		return (FGINFO)getSqlMapClientTemplate().queryForObject("selectFGINFO", fginfo);
	}

	public void insertFGINFO(FGINFO fginfo) {
		getSqlMapClientTemplate().insert("insertFGINFO", fginfo);
		
	}

	public void updateFGINFO(FGINFO fginfo) {
		getSqlMapClientTemplate().update("updateFGINFO", fginfo);
		
	}

	public FGINFO getFGINFO(String projectId) {
		// The probe carries only projectId, so selectFGINFO receives an object whose other fields
		// are left at FGINFO's defaults.
		FGINFO afginfo = new FGINFO();
		afginfo.setProjectId(projectId);
		return this.getFGINFO(afginfo);
	}

	@Override
	public List<FGINFO> getFGINFOList(String yprojectId) {
		// Returns every FGINFO row for the given id. FGZDAO relies on this list to build its
		// "projectid in (...)" filters.
		return this.getSqlMapClientTemplate().queryForList("selectFGINFOList",yprojectId);
	}

}
