/*
 * Delegates ZdLock reads, writes, deletes and queries unchanged to an IZdLockDAO injected through
 * setZdLockDAO; it adds no logic of its own and holds no other state.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IZdLockDAO;
import com.velvivio.tddj.services.interf.IZdLockService;
import com.velvivio.tddj.vo.ZdLock;

import java.util.HashMap;
import java.util.List;

public class ZdLockService implements IZdLockService {
	IZdLockDAO zdLockDAO;
	public IZdLockDAO getZdLockDAO() {
		return zdLockDAO;
	}

	public void setZdLockDAO(IZdLockDAO zdLockDAO) {
		this.zdLockDAO = zdLockDAO;
	}

	@Override
	public void deleteZdLock(String lockId) {
		zdLockDAO.deleteZdLock(lockId);
	}

	@Override
	public ZdLock getZdLock(String lockId) {
		return zdLockDAO.getZdLock(lockId);
	}

	@Override
	public void insertZdLock(ZdLock zdLock) {
		zdLockDAO.insertZdLock(zdLock);
	}

	@Override
	public void updateZdLock(ZdLock zdLock) {
		zdLockDAO.updateZdLock(zdLock);
	}

	/**
	 * Passes the filter map to the DAO as is; the keys it accepts are set by the DAO.
	 */
	@Override
	public List<ZdLock> queryZdLock(HashMap<String, Object> map){
		return zdLockDAO.queryZdLock(map);
	}
}
