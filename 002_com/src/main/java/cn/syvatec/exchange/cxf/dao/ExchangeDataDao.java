/*
 * Queries exchange data, as a list or as one ExchangeData, using criteria passed in a HashMap.
 */
package cn.syvatec.exchange.cxf.dao;

import cn.syvatec.exchange.cxf.vo.ExchangeData;

import java.util.HashMap;
import java.util.List;

public interface ExchangeDataDao {

    public List getExchange(HashMap m);

    public ExchangeData getExchangeDataByProId(HashMap m);
}
