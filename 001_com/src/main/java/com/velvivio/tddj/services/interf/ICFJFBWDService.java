package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.CFJFBWD;

/**
 * Single-record operations keyed by the String cfid. Insert and update take the whole CFJFBWD.
 */
public interface ICFJFBWDService {
    /**
     * 根据主键id删除查封解封委托单。
     * @param cfid 查封解封委托单
     */
    public void deleteCFJFBWD(String cfid);
    /**
     * 获取查封解封委托单。
     * @param cfid String 查封获取查封解封委托单id
     * @return CFJFBWD
     */
    public CFJFBWD getCFJFBWD(String cfid);
    /**
     * 新增查封解封委托单。
     * @param cf CFJFBWD
     */
    public void insertCFJFBWD(CFJFBWD cf) ;
    /**
     * 更新查封解封委托单。
     * @param cf CFJFBWD
     */
    public void updateCFJFBWD(CFJFBWD cf);
}
