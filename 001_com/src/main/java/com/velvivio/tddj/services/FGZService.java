/*
 * Thin service layer over an injected FGZ data-access object: each method forwards its arguments
 * to the matching DAO call and returns the DAO's result unchanged. The DAO arrives through
 * setFgzDAO, and every other method dereferences it, so that setter has to run before any query or
 * write.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IFGZDAO;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.vo.FGZ;

import java.util.HashMap;
import java.util.List;

public class FGZService implements IFGZService {

	IFGZDAO fgzDAO;

	public IFGZDAO getFgzDAO() {
		return fgzDAO;
	}

	public void setFgzDAO(IFGZDAO fgzDAO) {
		this.fgzDAO = fgzDAO;
	}

	public void deleteFGZ(FGZ fgz) {
		fgzDAO.deleteFGZ(fgz);
	}

	public FGZ getFGZ(FGZ fgz) {
		return fgzDAO.getFGZ(fgz);
	}

	public String getFGZByProidAndBdcdyh(HashMap map) {
		return fgzDAO.getFGZByProidAndBdcdyh(map);
	}

	public List<FGZ> getFGZByZL(String zl) {
		return fgzDAO.getFGZByZL(zl);
	}

	public List getFGZByProjectID(String projectid) {
		return fgzDAO.getFGZByProjectID(projectid);
	}

	public void insertFGZ(FGZ fgz) {
		fgzDAO.insertFGZ(fgz);
	}

	public void updateFGZ(FGZ fgz) {
		fgzDAO.updateFGZ(fgz);
	}

	public void updateFGZH(String projectId) {
		fgzDAO.updateFGZH(projectId);
	}

	public FGZ getFGZById(String fgzid) {
		return fgzDAO.getFGZById(fgzid);
	}

	public FGZ getFGZByFgzh(String fgzh) {
		// Builds a probe FGZ with only fgzh set here and reuses the object-based getFGZ lookup, so
		// matching follows whatever that DAO query does with a probe.
		FGZ fgz = new FGZ();
		fgz.setFgzh(fgzh);
		return fgzDAO.getFGZ(fgz);
	}

	public List<FGZ> getFGZByDjh(String djh) {
		return fgzDAO.getFGZByDjh(djh);
	}

	public List getFGZ(HashMap<String, Object> queryMap) {
		return fgzDAO.getFGZ(queryMap);
	}

	public List<Object> expFgz(HashMap<String, Object> queryMap) {
		return fgzDAO.expFgz(queryMap);
	}

	public List<FGZ> printFgzrxkb(String projectId, String yt) {
		List<FGZ> list = null;
		// Any exception from the DAO is caught and printed here, so a failed query reaches the
		// caller as a null list rather than an exception.
		try {
			list = fgzDAO.printFgzrxkb(projectId, yt);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;

	}

	public int countFgzList(String projectid) {
		return fgzDAO.countFgzList(projectid);
	}

	public List<FGZ> expYtMjFgzExcel(HashMap<String, Object> queryMap) {
		return fgzDAO.expYtMjFgzExcel(queryMap);
	}

	public List<FGZ> getFGZList(FGZ parameterFGZ) {
		return fgzDAO.getFGZList(parameterFGZ);
	}

}
