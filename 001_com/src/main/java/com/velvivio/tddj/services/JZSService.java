/*
 * Stores JZS records by project id through jzsDAO, which is injected with setJzsDAO. Both SQB
 * overloads build a new JZS with readJZS and pass it to the DAO.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IJZSDAO;
import com.velvivio.tddj.services.interf.IJZSService;
import com.velvivio.tddj.vo.JZS;
import com.velvivio.tddj.vo.SQB;

/**
 * Pass-through to IJZSDAO, keyed by project id. The SQB forms copy the application's data into a
 * JZS first.
 */
public class JZSService implements IJZSService {
	IJZSDAO jzsDAO;

	public IJZSDAO getJzsDAO() {
		return jzsDAO;
	}

	public void setJzsDAO(IJZSDAO jzsDAO) {
		this.jzsDAO = jzsDAO;
	}

	public JZS getJZS(String projectId) {
		return jzsDAO.getJZS(projectId);
	}

	public void insertJZS(JZS jzs) {
		jzsDAO.insertJZS(jzs);
	}

	public void insertJZS(SQB sqb) {
		jzsDAO.insertJZS(readJZS(sqb));
	}

	public void updateJZS(JZS jzs) {
		jzsDAO.updateJZS(jzs);
	}

	public void updateJZS(SQB sqb) {
		// The update sends a freshly built JZS, so any field readJZS does not set reaches the DAO
		// unset instead of carrying a stored value.
		jzsDAO.updateJZS(readJZS(sqb));
	}

	public void deleteJZS(String projectId) {
		jzsDAO.deleteJZS(projectId);
	}

	/**
	 * 由申请表组装JZS记录
	 */
	private JZS readJZS(SQB sqb) {
		JZS jzs = new JZS();
		jzs.setProjectId(sqb.getProjectId());
		jzs.setDjh(sqb.getDjh());
		// tdzh is taken from the application's ztdzh, not from its tdzh.
		jzs.setTdzh(sqb.getZtdzh());
		jzs.setQlr(sqb.getRf1_dwmc());
		jzs.setZl(sqb.getZl());
		jzs.setYt(sqb.getYt());
		jzs.setSyqlx(sqb.getSyqlx());
		jzs.setSyqmj(sqb.getSyqmj());
		jzs.setZzrq(sqb.getZzrq());
		return jzs;
	}
}
