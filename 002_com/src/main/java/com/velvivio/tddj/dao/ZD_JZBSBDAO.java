/*
 * Fetches the ZD_JZBSB rows for one djh, plus a single value counted for the same djh, through
 * iBatis mapped statements, and returns both unchanged.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.ZD_JZBSB;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZD_JZBSBDAO extends SqlMapClientDaoSupport {
    public List<ZD_JZBSB> getJzbsbList(String djh) {
        List<ZD_JZBSB> sh_jzbsbList = (List<ZD_JZBSB>) this.getSqlMapClientTemplate().queryForList("selectJZBSB", djh);
        return sh_jzbsbList;
    }

    /**
     * The result is cast to String, so the statement must produce a string column; with no
     * matching row it comes back as null.
     */
    public String statJzdNum(String djh) {
        String num = (String) this.getSqlMapClientTemplate().queryForObject("statJzdNum", djh);
        return num;
    }
}
