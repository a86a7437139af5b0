/*
 * An iBATIS DAO for ExchangeData that maps each interface method to one named statement run
 * through Spring's SqlMapClientTemplate.
 */
package cn.syvatec.exchange.cxf.dao.impl;

import cn.syvatec.exchange.cxf.dao.ExchangeDataDao;
import cn.syvatec.exchange.cxf.vo.ExchangeData;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ExchangeDataDaoImpl extends SqlMapClientDaoSupport implements ExchangeDataDao {

	@Override
	public List getExchange(HashMap map) {
		return this.getSqlMapClientTemplate().queryForList("getExchangeData", map);
	}

	@Override
	public ExchangeData getExchangeDataByProId(HashMap map) {
		// The map's contents are used as statement parameters. Returns null when nothing matches.
		return (ExchangeData) this.getSqlMapClientTemplate().queryForObject("getExchangeDataByProId", map);
	}

	@Override
	public void insertExchangeData(ExchangeData ed) {
		this.getSqlMapClientTemplate().insert("insertExchangeData", ed);		
	}

	@Override
	public void updateExchangeData(ExchangeData ed) {
		this.getSqlMapClientTemplate().update("updateExchangeData", ed);		
	}

}
