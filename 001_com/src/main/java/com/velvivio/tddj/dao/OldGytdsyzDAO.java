/*
 * Loads and updates OldGYTDSYZ records. The project id is an Integer and is passed as it is to
 * selectOldGYTDSYZById.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IOldGytdsyzDAO;
import com.velvivio.tddj.vo.OldGYTDSYZ;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class OldGytdsyzDAO extends SqlMapClientDaoSupport implements
		IOldGytdsyzDAO {

	public OldGYTDSYZ getOldGYTDSYZ(Integer projectid) {

		// Returns null when no row matches.
		return (OldGYTDSYZ) getSqlMapClientTemplate().queryForObject(
				"selectOldGYTDSYZById", projectid);

	}

	public void updateOldGYTDSYZ(OldGYTDSYZ oldGytdsyz) {

		getSqlMapClientTemplate().update("updateOldGYTDSYZ", oldGytdsyz);

	}
}
