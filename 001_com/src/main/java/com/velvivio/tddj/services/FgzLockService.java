/*
 * Passes FGZ lock records straight through to an injected IFgzLockDAO: read and delete by lock id,
 * insert and update by object, and filtered queries via a key/value map. No method adds logic, and
 * setFgzLockDAO must run before any call.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IFgzLockDAO;
import com.velvivio.tddj.services.interf.IFgzLockService;
import com.velvivio.tddj.vo.FgzLock;

import java.util.HashMap;
import java.util.List;

public class FgzLockService implements IFgzLockService {

	IFgzLockDAO fgzLockDAO;

	public IFgzLockDAO getFgzLockDAO() {
		return fgzLockDAO;
	}

	public void setFgzLockDAO(IFgzLockDAO fgzLockDAO) {
		this.fgzLockDAO = fgzLockDAO;
	}

	public void deleteFgzLock(String lockId) {
		fgzLockDAO.deleteFgzLock(lockId);
	}

	public FgzLock getFgzLock(String lockId) {
		return fgzLockDAO.getFgzLock(lockId);
	}

	public void insertFgzLock(FgzLock fgzLock) {
		fgzLockDAO.insertFgzLock(fgzLock);
	}

	public void updateFgzLock(FgzLock fgzLock) {
		fgzLockDAO.updateFgzLock(fgzLock);
	}

	public List<FgzLock> queryFgzLock(HashMap<String, Object> queryMap) {
		return fgzLockDAO.queryFgzLock(queryMap);
	}

}
