/*
 * Delegates SFQD records to an injected ISFQDDAO. Add and update take a whole object, delete and
 * single lookup take an sfid, and getSFQD returns a list for a probe object. setSfqdDAO must run
 * before other calls.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.ISFQDDAO;
import com.velvivio.tddj.services.interf.ISFQDService;
import com.velvivio.tddj.vo.SFQD;

import java.util.List;

public class SFQDService implements ISFQDService{
	ISFQDDAO sfqdDAO;

	public void addSFQD(SFQD sfqd) {
		sfqdDAO.addSFQD(sfqd);		
	}

	public ISFQDDAO getSfqdDAO() {
		return sfqdDAO;
	}

	public void setSfqdDAO(ISFQDDAO sfqdDAO) {
		this.sfqdDAO = sfqdDAO;
	}

	
	public void deleteSFQDBySfid(String sfid) {
		sfqdDAO.deleteSFQDBySfid(sfid);
	}

	public void updateSFQD(SFQD sfqd) {
		sfqdDAO.updateSFQD(sfqd);
	}

	public List<SFQD> getSFQD(SFQD sfqd) {
		return sfqdDAO.getSFQD(sfqd);
	}

	public SFQD getSFQDBySfid(String sfid) {
		return sfqdDAO.getSFQDBySfid(sfid);
	}

}
