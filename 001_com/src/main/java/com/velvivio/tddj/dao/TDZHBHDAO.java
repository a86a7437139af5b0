/*
 * Reads and saves TDZHBH records. The lookup is keyed by the pair of dwdm and zsType.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ITDZHBHDAO;
import com.velvivio.tddj.vo.TDZHBH;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TDZHBHDAO extends SqlMapClientDaoSupport implements ITDZHBHDAO {

	public TDZHBH getTDZHBH(String dwdm, String zsType) {
		HashMap<String, String> aMap = new HashMap<String, String>();
		// Both values are put even when they are null. zsType goes under the lower-case key
		// "zstype", which is the name the statement has to read.
		aMap.put("dwdm", dwdm);
		aMap.put("zstype", zsType);
		return (TDZHBH) this.getSqlMapClientTemplate().queryForObject(
				"selectTDZBHByDWDM", aMap);
	}

	public void insertTDZHBH(TDZHBH tdzhbh) {
		this.getSqlMapClientTemplate().insert("insertTDZHBH", tdzhbh);
	}

	public void updateTDZHBH(TDZHBH tdzhbh) {
		this.getSqlMapClientTemplate().update("updateTDZHBH", tdzhbh);
	}

}
