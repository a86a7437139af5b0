/*
 * Service contract for ExchangeData: list or single lookup by a parameter map, plus insert and
 * update.
 */
package cn.syvatec.exchange.cxf.services;

import cn.syvatec.exchange.cxf.vo.ExchangeData;

import java.util.HashMap;
import java.util.List;

public interface ExchangeDataService {
	List getExchange(HashMap map);

	ExchangeData getExchangeDataByProId(HashMap map);

	void insertExchangeData(ExchangeData ed);

	void updateExchangeData(ExchangeData ed);
}
