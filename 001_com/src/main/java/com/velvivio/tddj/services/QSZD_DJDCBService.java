/*
 * Queries QSZD_DJDCB records through an injected DAO. One helper picks a single record out of a
 * list query, while the area sums by djh or map and the unique id lookup forward directly.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IQSZD_DJDCBDAO;
import com.velvivio.tddj.services.interf.IQSZD_DJDCBService;
import com.velvivio.tddj.vo.QSZD_DJDCB;

import java.util.HashMap;
import java.util.List;

public class QSZD_DJDCBService implements IQSZD_DJDCBService {

	IQSZD_DJDCBDAO qszd_djdcbDAO;

	public QSZD_DJDCB selectDjdcb(QSZD_DJDCB qszd_djdcb) {
		// Returns the first match of the list query. When the query finds nothing, the same object
		// that was passed in comes back, so a miss is not signalled by null.
		List djdcbList = this.getDjdcb(qszd_djdcb);
		if(djdcbList.size()>0){
			qszd_djdcb = (QSZD_DJDCB)djdcbList.get(0);
		}
		return qszd_djdcb;
	}

	public List getDjdcb(QSZD_DJDCB parameterDJDCB) {
		return qszd_djdcbDAO.getDjdcb(parameterDJDCB);
	}

	public IQSZD_DJDCBDAO getQszd_djdcbDAO() {
		return qszd_djdcbDAO;
	}

	public void setQszd_djdcbDAO(IQSZD_DJDCBDAO qszd_djdcbDAO) {
		this.qszd_djdcbDAO = qszd_djdcbDAO;
	}

	public Double sumZDMJ(String djh) {
		return qszd_djdcbDAO.sumZDMJ(djh);
	}

	public Double sumDLMJ(HashMap<String, Object> queryMap) {
		return qszd_djdcbDAO.sumDLMJ(queryMap);
	}

	public String getUniqueIdByDjh(String djh) {
		return qszd_djdcbDAO.getUniqueIdByDjh(djh);
	}

}
