/*
 * Loads ZDT records by djh, or through getZdtImage, which may run the "getZdtImage" statement
 * twice with the same map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IZDTDAO;
import com.velvivio.tddj.vo.ZDT;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZDTDAO extends SqlMapClientDaoSupport implements IZDTDAO {

    public ZDTDAO() {
    }

    public ZDT getZDT(String djh) {
        return (ZDT) getSqlMapClientTemplate().queryForObject("selectZDTByDJH", djh);
    }

    /**
     * Both keys go into one map that both queries use; the second query runs only when the first
     * was skipped or found nothing and djh is non-empty. Example: uniqueId "" with djh "A1" runs
     * one query, and both empty returns null without querying.
     */
    public ZDT getZdtImage(String uniqueId, String djh) {
        ZDT zdt = null;
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("uniqueId", uniqueId);
        hashMap.put("djh", djh);
        if (uniqueId != null && !uniqueId.equals("")) {
            zdt = (ZDT) getSqlMapClientTemplate().queryForObject("getZdtImage",
                    hashMap);
        }
        if (zdt == null && djh != null && !djh.equals("")) {
            zdt = (ZDT) getSqlMapClientTemplate().queryForObject("getZdtImage",
                    hashMap);
        }

        return zdt;
    }
}
