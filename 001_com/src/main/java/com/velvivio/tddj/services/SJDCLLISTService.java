/*
 * Turns the SJDCLLIST rows for a given sjlx into one delimited string, reading them through an
 * injected SJDCLLISTDAO.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.SJDCLLISTDAO;
import com.velvivio.tddj.services.interf.ISJDCLLISTService;
import com.velvivio.tddj.vo.SJDCLLIST;

import java.util.List;

public class SJDCLLISTService implements ISJDCLLISTService {
	SJDCLLISTDAO sjdcllistDAO;

	public SJDCLLISTDAO getSjdcllistDAO() {
		return sjdcllistDAO;
	}

	public void setSjdcllistDAO(SJDCLLISTDAO sjdcllistDAO) {
		this.sjdcllistDAO = sjdcllistDAO;
	}

	// 拼接为 "sjdcl,clnum;sjdcl,clnum" 形式的字符串，无记录时返回空串
	public String getSJDCLLIST(String sjlx) {
		List sjdclList = sjdcllistDAO.getSJDCLLIST(sjlx);
		String sjdcl = "";
		if (sjdclList.size() > 0) {
			for (int i = 0; i < sjdclList.size(); i++) {
				SJDCLLIST sjdList = (SJDCLLIST) sjdclList.get(i);
				sjdcl += sjdList.getSjdcl() + "," + sjdList.getClnum() + ";";
			}
			// Each row adds a trailing semicolon, which is cut here: rows (a,1) and (b,2) build
			// "a,1;b,2;" and end as "a,1;b,2". The size check stops substring from running on an
			// empty string.
			sjdcl = sjdcl.substring(0, sjdcl.length() - 1);
		}
		return sjdcl;
	}
}
