/*
 * Reads and updates ZD_DYZDXX records through iBATIS statements, looking them up either by id or
 * by txzh.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZD_DYZDXXDAO;
import com.velvivio.tddj.vo.ZD_DYZDXX;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZD_DYZDXXDAO extends SqlMapClientDaoSupport implements IZD_DYZDXXDAO {

	@Override
	public ZD_DYZDXX getDyzdxx(String id) {
		return (ZD_DYZDXX) getSqlMapClientTemplate().queryForObject("queryDYZDXXByid", id);
	}

	@Override
	public void updateDyzdxx(ZD_DYZDXX zd_dyzdxx) {
		getSqlMapClientTemplate().update("updateDYZDXX", zd_dyzdxx);
	}
	
	/**
	 * Never hands back null: with no row it returns a freshly built, empty ZD_DYZDXX, and with
	 * several rows it keeps the first one, so three matches yield list.get(0).
	 */
	@Override
	public ZD_DYZDXX getDyzdxxBytxzh(String txzh){
		List<ZD_DYZDXX> list = getSqlMapClientTemplate().queryForList("queryDYZDXXByTxzh", txzh);
		ZD_DYZDXX zd_dyzdxx = new ZD_DYZDXX();
		if (list.size() > 0) {
			zd_dyzdxx = (ZD_DYZDXX) list.get(0);
		}
		return zd_dyzdxx;
	}
}
