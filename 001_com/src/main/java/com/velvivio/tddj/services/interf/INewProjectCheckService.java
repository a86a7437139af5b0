package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.CF;

import java.util.List;

/**
 * Every check returns a String, not a boolean, so callers compare the returned text to tell the
 * outcome. statTxmj returns String here, while ISPBService.statTXMJ returns Double. checkTdzh
 * takes type as an Integer, whereas checkBgmj and checkBgmj_ftmj take it as a String.
 */
public interface INewProjectCheckService {
    /**
     * 获取新登记项目需要检测的列表。
     * @param rtNum String
     * @return List
     */
    public List getNewProjectCheck(String rtNum);

    /**
     * 根据项目名获取新登记项目需要检测的列表。
     * @param djlx String
     * @return List
     */
    public List getNewProjectCheckByDjlx(String djlx);

    /**
     * 统计备注为该文号的总变更面积。
     * @param params String
     * @return String
     */
    public String statBgmj(String params) ;
    /**
     * 统计通行土地证号的面积。
     * @param tdzh String
     * @return String
     */
    public String statTxmj(String tdzh) ;

    /**
     * 检测是否已针对同一宗宗地提交过查封登记。
     * @param cf CF
     * @return String
     */
    public String checkCF(CF cf) ;
    /**
     * 检测是否已针对同一证号进行过地号异动登记。
     * @param dh String
     * @return String
     */
    public String checkDH(String dh) ;
    /**
     * 检测土地证号是否重复。
     * @param tdzh String
     * @param type Integer
     * @return String
     */
    public String checkTdzh(String tdzh,String djh, Integer type) ;

    /**
     * 检测分割证号是否重复。
     * @param tdzh String
     * @return String
     */
    public String checkFgzh(String tdzh) ;
    /**
     * 检测是否已针对同一宗宗地提交过异议登记。
     * @param tdzh String
     * @param djh String
     * @return String
     */
    public String checkYYDJ(String tdzh,String djh) ;
    /**
     * 检测是否已针对同一宗宗地提交过预告登记。
     * @param tdzh String
     * @param djh String
     * @return String
     */
    public String checkYGDJ(String tdzh,String djh, String ynfhbm);
    /**
     * 检测土地证号是否已存在。
     * @param tdzh String
     * @return String
     */
    public String checkTdzhIsExist(String tdzh,String djh) ;
    /**
     * 检测分割是否已针对同一宗宗地提交过登记。
     * @param tdzh String
     * @param djh String
     * @return String
     */
    public String checkFgdj(String tdzh,String djh) ;

    /**
     * 检测是否以填写分割证书号。
     * @param tdzh String
     * @return String
     */
    public String checkFgzhz(String tdzh) ;
    /**
     * 检测是否以填写坐落。
     * @param tdzh String
     * @return String
     */
    public String checkZl(String tdzh) ;
    /**
     * 检测解封是否是有效的。
     * @param djh String
     * @return String
     */
    public String checkJF(String djh) ;
    /**
     * 检测变更面积总和是否超过了宗地面积。
     * @param djh String
     * @return String
     */
    public String checkBgmj(String djh,String type) ;

    /**
     * 检测登记卡是否已经存在。
     * @param djh String
     * @return String
     */

    public String checkDjkByDjh(String djh) ;

    /**
     * 检测分摊面积总和是否超过了宗地面积。
     * @param djh String
     * @return String
     */
    public String checkBgmj_ftmj(String djh,String type);

    /**
     * 检测分割证号是否已存在。
     * @param fgzh String 分割证号
     * @return String
     */
    public String checkFgzhIsExtits(String fgzh);


    /**
     * @param fgzh String 分割证号
     * @return String
     */
    public String checkFgzhIshz(String fgzh);

    /**
     * checkYszm and checkUnYszm take the same single djh, and only the method name selects the
     * check.
     */
    public String checkYszm(String djh);

    public String checkUnYszm(String djh);

    public String checkZdLock(String djh);

    public String checkGG(String djh);

	/**
	 * Takes proid before djh, unlike the (tdzh, djh) order of the checks above. Both are Strings,
	 * so swapped arguments still compile.
	 */
	public String turnTdzh(String proid, String djh);

}
