/*
 * A service layer whose methods each pass their arguments straight to the ExchangeDataDao and
 * return its result unchanged.
 */
package cn.syvatec.exchange.cxf.services.impl;

import cn.syvatec.exchange.cxf.dao.ExchangeDataDao;
import cn.syvatec.exchange.cxf.services.ExchangeDataService;
import cn.syvatec.exchange.cxf.vo.ExchangeData;

import java.util.HashMap;
import java.util.List;

public class ExchangeDataServiceImpl implements ExchangeDataService {

	/**
	 * Set through setExchangeDataDao. Every method dereferences it, so it must be set before any
	 * call.
	 */
	ExchangeDataDao exchangeDataDao;

	@Override
	public List getExchange(HashMap map) {
		return exchangeDataDao.getExchange(map);
	}

	public ExchangeDataDao getExchangeDataDao() {
		return exchangeDataDao;
	}

	public void setExchangeDataDao(ExchangeDataDao exchangeDataDao) {
		this.exchangeDataDao = exchangeDataDao;
	}

	@Override
	public ExchangeData getExchangeDataByProId(HashMap map) {
		return exchangeDataDao.getExchangeDataByProId(map);
	}

	@Override
	public void insertExchangeData(ExchangeData ed) {
		exchangeDataDao.insertExchangeData(ed);
	}

	@Override
	public void updateExchangeData(ExchangeData ed) {
		exchangeDataDao.updateExchangeData(ed);
	}

}
