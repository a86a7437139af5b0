/*
 * Fetches QSZD_JZBSB records matching a probe object through an injected IQSZD_JZBSBDAO.
 * setQszd_jzbsbDAO must run before getJzbsbList, which dereferences the DAO.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IQSZD_JZBSBDAO;
import com.velvivio.tddj.services.interf.IQSZD_JZBSBService;
import com.velvivio.tddj.vo.QSZD_JZBSB;

import java.util.List;

public class QSZD_JZBSBService implements IQSZD_JZBSBService {

	IQSZD_JZBSBDAO qszd_jzbsbDAO;

	public List<QSZD_JZBSB> getJzbsbList(QSZD_JZBSB qszd_jzbsb) {
		return qszd_jzbsbDAO.getJzbsbList(qszd_jzbsb);
	}

	public IQSZD_JZBSBDAO getQszd_jzbsbDAO() {
		return qszd_jzbsbDAO;
	}

	public void setQszd_jzbsbDAO(IQSZD_JZBSBDAO qszd_jzbsbDAO) {
		this.qszd_jzbsbDAO = qszd_jzbsbDAO;
	}

}
