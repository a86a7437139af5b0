/*
 * Keeps a counter row for each dwdm and zstype pair and hands out its next value: getBHID loads
 * the row, inserts a zeroed one when none exists, then raises maxval by one, saves it and returns
 * it.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ITDZHBHDAO;
import com.velvivio.tddj.vo.TDZHBH;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TDZHBHDAO extends SqlMapClientDaoSupport implements ITDZHBHDAO {

    public TDZHBHDAO() {
    }

    public TDZHBH getTDZHBH(String dwdm, String zstype) {
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("dwdm", dwdm);
        aMap.put("zstype", zstype);
        return (TDZHBH) getSqlMapClientTemplate().queryForObject(
                "selectTDZBHByDWDM", aMap);
    }

    public void insertTDZHBH(TDZHBH tdzhbh) {
        getSqlMapClientTemplate().insert("insertTDZHBH", tdzhbh);
    }

    public void updateTDZHBH(TDZHBH tdzhbh) {
        getSqlMapClientTemplate().update("updateTDZHBH", tdzhbh);
    }

    /**
     * Example: a stored maxval of 41 gives 42 and the row is saved as 42; a pair seen for the
     * first time is inserted with 0, then updated to 1, and 1 is returned.
     */
    public Integer getBHID(String dwdm, String zstype) {
        Integer maxVal = 0;
        // An empty dwdm or zstype returns 0 without any database access; a null one throws
        // NullPointerException at these equals calls.
        if (dwdm.equals("") || zstype.equals(""))
            return 0;

        TDZHBH tdzhbh = getTDZHBH(dwdm, zstype);
        if (tdzhbh == null) {
            tdzhbh = new TDZHBH();
            tdzhbh.setDwdm(dwdm);
            tdzhbh.setMaxval(0);
            tdzhbh.setMinval(0);
            tdzhbh.setZstype(zstype);
            insertTDZHBH(tdzhbh);
        }
        if (tdzhbh != null) {
            try {
                maxVal = tdzhbh.getMaxval() + 1;
                tdzhbh.setMaxval(maxVal);
                updateTDZHBH(tdzhbh);
            } catch (Exception e) {
                System.out.println("更新tbl_tdzhbh.MAXVAL出错！当前最大值为：" + maxVal);
                maxVal = 0;
                e.printStackTrace();
            }
        }
        return maxVal;
    }
}
