/*
 * Lets callers read, write and delete DJF records by project id through djfDAO, which must be
 * injected with setDjfDAO before first use. The only logic is the SPB overload of insertDJF, which
 * maps approval-form fields into a fresh DJF before inserting it.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IDJFDAO;
import com.velvivio.tddj.services.interf.IDJFService;
import com.velvivio.tddj.vo.DJF;
import com.velvivio.tddj.vo.SPB;

/**
 * Pass-through to IDJFDAO, keyed by project id. insertDJF(SPB) copies the approval form's data
 * into a new DJF first.
 */
public class DJFService implements IDJFService {
	IDJFDAO djfDAO;

	public IDJFDAO getDjfDAO() {
		return djfDAO;
	}

	public void setDjfDAO(IDJFDAO djfDAO) {
		this.djfDAO = djfDAO;
	}

	public DJF getDJF(String projectId) {
		return djfDAO.getDJF(projectId);
	}

	public void insertDJF(DJF djf) {
		djfDAO.insertDJF(djf);
	}

	public void updateDJF(DJF djf) {
		djfDAO.updateDJF(djf);
	}

	public void deleteDJF(String projectId) {
		djfDAO.deleteDJF(projectId);
	}

	/**
	 * Only seven fields are copied, and the right holder comes from rf1_dwmc. Every other DJF
	 * field is inserted as new DJF() left it.
	 */
	public void insertDJF(SPB spb) {
		DJF djf = new DJF();
		djf.setProjectId(spb.getProjectId());
		djf.setDjh(spb.getDjh());
		djf.setTdzh(spb.getTdzh());
		djf.setQlr(spb.getRf1_dwmc());
		djf.setZl(spb.getZl());
		djf.setSqlx(spb.getSqlx());
		djf.setSyqmj(spb.getSyqmj());
		djfDAO.insertDJF(djf);
	}
}
