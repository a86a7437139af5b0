/*
 * Declares the service operations on ZD_DJDCB records and their ZD_QSDC counterparts: list,
 * single-record and map-driven lookups, inserts and updates, two Double-valued lookups by zdh, and
 * two String lookups taking a blc or a djh.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZD_DJDCB;
import com.velvivio.tddj.vo.ZD_QSDC;

import java.util.HashMap;
import java.util.List;

public interface IZD_DJDCBService {
    public List getDjdcb(ZD_DJDCB djdcb);

    public ZD_DJDCB selectDjdcb(ZD_DJDCB djdcb);

    public Double getFzmj(String zdh);

    public Double getScmj(String zdh);

    public void updateDjdcb(ZD_DJDCB djdcb);

    public void insertDjdcb(ZD_DJDCB djdcb);

    //更新权属调查
    public void updateQsdc(ZD_QSDC qsdc);

    //插入权属调查
    public void insertQsdc(ZD_QSDC qsdc);

    //权利人，义务人更新
    public void updateQlr(ZD_DJDCB djdcb);

    public void insertQlr(ZD_DJDCB djdcb);

    public ZD_QSDC readDJDCB(ZD_DJDCB djdcb);

    @SuppressWarnings("unchecked")
    List getZDDJDCBInfo(HashMap hashMap);

    public String getBlcDm(String blc);

    public String getBlcByDjh(String djh);
}
