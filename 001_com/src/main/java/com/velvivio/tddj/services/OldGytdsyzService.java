/*
 * Reads and updates OldGYTDSYZ records by Integer id through an injected IOldGytdsyzDAO, adding no
 * logic of its own. setOldGytdsyzDAO must run before either call.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IOldGytdsyzDAO;
import com.velvivio.tddj.services.interf.IOldGytdsyzService;
import com.velvivio.tddj.vo.OldGYTDSYZ;

public class OldGytdsyzService implements IOldGytdsyzService {

	IOldGytdsyzDAO oldGytdsyzDAO;

	public IOldGytdsyzDAO getOldGytdsyzDAO() {
		return oldGytdsyzDAO;
	}

	public void setOldGytdsyzDAO(IOldGytdsyzDAO oldGytdsyzDAO) {
		this.oldGytdsyzDAO = oldGytdsyzDAO;
	}

	public OldGYTDSYZ getOldGYTDSYZ(Integer id) {
		return oldGytdsyzDAO.getOldGYTDSYZ(id);
	}

	public void updateOldGYTDSYZ(OldGYTDSYZ oldGytdsyz) {
		oldGytdsyzDAO.updateOldGYTDSYZ(oldGytdsyz);
	}

}
