/*
 * Implements ExchangeDataService as a pass-through to an injected ExchangeDataDao, forwarding the
 * criteria map unchanged and returning the DAO's result.
 */
package cn.syvatec.exchange.cxf.services.impl;

import cn.syvatec.exchange.cxf.dao.ExchangeDataDao;
import cn.syvatec.exchange.cxf.services.ExchangeDataService;
import cn.syvatec.exchange.cxf.vo.ExchangeData;

import java.util.HashMap;
import java.util.List;

public class ExchangeDataServiceImpl implements ExchangeDataService {

    /**
     * Package-private and injected through setExchangeDataDao; it has to be set before getExchange
     * or getExchangeDataByProId runs, as both dereference it directly.
     */
    ExchangeDataDao exchangeDataDao;

    public List getExchange(HashMap map) {
        return exchangeDataDao.getExchange(map);
    }

    public ExchangeDataDao getExchangeDataDao() {
        return exchangeDataDao;
    }

    public void setExchangeDataDao(ExchangeDataDao exchangeDataDao) {
        this.exchangeDataDao = exchangeDataDao;
    }

    public ExchangeData getExchangeDataByProId(HashMap map) {
        return exchangeDataDao.getExchangeDataByProId(map);
    }

}
