/*
 * Lists QSZD_JZBSB building records through the selectSYQJZBSB statement, using a QSZD_JZBSB as
 * the query example, and returns an empty list when none match.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.QSZD_JZBSB;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class QSZD_JZBSBDAO  extends SqlMapClientDaoSupport{
    /**
     * 中标库建筑物信息
     * @param qszd_jzbsb
     * @return
     */
    public List<QSZD_JZBSB> getJzbsbList(QSZD_JZBSB qszd_jzbsb) {
        return getSqlMapClientTemplate().queryForList("selectSYQJZBSB", qszd_jzbsb);
    }
}
