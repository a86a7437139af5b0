/*
 * Service-layer counterpart of ExchangeDataDao, taking the query criteria as a HashMap.
 */
package cn.syvatec.exchange.cxf.services;

import cn.syvatec.exchange.cxf.vo.ExchangeData;

import java.util.HashMap;
import java.util.List;

public interface ExchangeDataService {
    public List getExchange(HashMap map);

    public ExchangeData getExchangeDataByProId(HashMap map);
}
