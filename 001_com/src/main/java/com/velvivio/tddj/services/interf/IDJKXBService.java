package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

/**
 * insertDJKXB and updateDJKXB are overloaded on DJKXB and SPB. The static type of the argument
 * picks the overload at compile time.
 */
public interface IDJKXBService {
    /**
     * 获取登记卡薄对象。
     * @param djkid String 登记卡薄获取登记卡对象id
     * @return DJKXB
     */
    public DJKXB getDJKXB(String djkid);

    /**
     * Takes a raw HashMap, so its keys and values are unchecked, unlike
     * getDJKXBList(HashMap<String, String>).
     */
    public DJKXB getDJKXBByMap(HashMap params);
    /**
     * 新增登记卡薄。
     * @param djk DJKXB
     */
    public void insertDJKXB(DJKXB djk) ;

    public void insertDJKXB(SPB spb);

	public void insertDJKXBByDjh(SPB spb);


    /**
     * 更新登记卡薄。
     * @param djk DJKXB
     */
    public void updateDJKXB(DJKXB djk);
    /**
     * 新开发区修改登记卡薄。
     * @param spb SPB
     */
    public void updateDJKXB(SPB spb);
    /**
     * 根据主键id删除登记卡薄数据。
     * @param djkid 登记卡薄数据id
     */
    public void deleteDJKXB(String djkid);
    /**
     * 根据条件删除登记卡薄数据。
     * @param params 查询条件
     */
    public void deleteDJKXBByMap(HashMap params);
    /**
     * 获取项目登记卡薄对象。
     * @param djkid Integer 登记簿获取登记卡对象id
     * @return List
     */
    public List getDJKXBList(Integer djkid);
    /**
     * 获取项目登记卡薄对象。
     * @param projectId String 登记簿获取登记卡对象id
     * @return List
     */
    public List getDJKXBList(String projectId);

	public List getDJKXBListByDjh(String djh, String qllx);

    /**
     * getDJKXBList has Integer, String, (String, String) and HashMap forms. getDJKXBList(5) binds
     * to the Integer form and getDJKXBList("5") to the String form. A bare null does not compile.
     */
    public List getDJKXBList(String projectId , String qllx);

    public List getDJKXBList(HashMap<String, String> params);

	public void insertDJKXBBatch(SPB spb);

	public void updateDJKXBBatch(SPB spb);
}
