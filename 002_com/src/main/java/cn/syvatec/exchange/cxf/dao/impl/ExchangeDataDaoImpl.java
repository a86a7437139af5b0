/*
 * Implements ExchangeDataDao by handing the caller's criteria map unchanged to the getExchangeData
 * and getExchangeDataByProId SQL map statements.
 */
package cn.syvatec.exchange.cxf.dao.impl;

import cn.syvatec.exchange.cxf.dao.ExchangeDataDao;
import cn.syvatec.exchange.cxf.vo.ExchangeData;

import com.gtis.ibatis.BaseDaoiBatisSupport;

import java.util.HashMap;
import java.util.List;

public class ExchangeDataDaoImpl extends BaseDaoiBatisSupport implements ExchangeDataDao {

    public List getExchange(HashMap m) {
        return getSqlMapClientTemplate().queryForList("getExchangeData", m);
    }

    public ExchangeData getExchangeDataByProId(HashMap m) {
        // Single-row lookup whose result is cast to ExchangeData.
        return (ExchangeData) this.getSqlMapClientTemplate().queryForObject("getExchangeDataByProId", m);
    }

}
