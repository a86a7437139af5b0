/*
 * Reads JFT_CS values through an injected IJFT_CSDAO. One call takes no arguments and returns a
 * String, and the other maps an Integer dwjbdm to an Integer. setJft_csDAO must be called before
 * either read.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IJFT_CSDAO;
import com.velvivio.tddj.services.interf.IJFT_CSService;

public class JFT_CSService implements IJFT_CSService{
	IJFT_CSDAO jft_csDAO;
	
	public String getJFT_CS() {
		return jft_csDAO.getJFT_CS();
	}

	public Integer getJFT_DMCD(Integer dwjbdm) {
		return jft_csDAO.getJFT_DMCD(dwjbdm);
	}

	public IJFT_CSDAO getJft_csDAO() {
		return jft_csDAO;
	}

	public void setJft_csDAO(IJFT_CSDAO jft_csDAO) {
		this.jft_csDAO = jft_csDAO;
	}

}
