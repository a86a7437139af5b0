package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TDZJS;

import java.util.HashMap;
import java.util.List;

/**
 * deleteTDZJS(5) binds to the Integer overload and deleteTDZJS("5") to the String one. getTDZJS
 * has Integer, String, HashMap and (originProId, tdzh) forms, and a bare null does not compile.
 */
public interface ITDZJSService {
    /**
     * 获取土地证信息
     * @param projectId Integer 土地证获取土地证对象id
     * @return TDZJS
     */
    public TDZJS getTDZJS(Integer projectId);

    /**
     * 根据登记id获取土地证。
     * @param projectId String
     * @return TDZJS
     */
    public TDZJS getTDZJSByProjectId(String projectId);

    /**
     * 根据登记id、土地证号获取土地证信息。
     * @param params HashMap
     * @return TDZJS
     */
    public TDZJS getTDZJS(HashMap<String, String> params);

    /**
     * 根据登记id、土地证号获取土地证信息。
     * @param tdzh String
     * @param originProId String
     * @return TDZJS
     */
    public TDZJS getTDZJS(String originProId , String tdzh);

    /**
     * 新增土地证信息
     * @param tdzjs TDZJS
     */
    public void insertTDZJS(TDZJS tdzjs) ;

    /**
     * 根据全托管受件数据插入土地证技术
     * @param spb SPB
     */
    public void insertTDZJS(SPB spb);

    /**
     * 根据全托管受件数据插入通行技术
     * @param spb SPB
     */
    public void insertTXJS(SPB spb);

    /**
     * 更新土地证信息
     * @param tdzjs TDZJS
     */
    public void updateTDZJS(TDZJS tdzjs);

    /**
     * 根据全托管受件数据更新土地证技术
     * @param spb SPB
     */
    public void updateTDZJS(SPB spb);


    /**
     * 根据全托管受件数据更新通行技术
     * @param spb SPB
     */
    public void updateTXJS(SPB spb);


    /**
     * 根据证号删除土地证技术
     * @param id Integer
     */
    public void deleteTDZJS(Integer id);

    /**
     * 根据证号字符删除土地证技术
     * @param id String
     */
    public void deleteTDZJS(String id);

    /**
     * Returns a raw List, so callers cast the elements.
     */
    public List getTDZJSList(String djh);

    /**
     * 根据记事id获取土地证记事。
     * @param id String
     * @return TDZJS
     */
    public TDZJS getTDZJS(String id);

    /**
     * 根据记事id删除土地证记事。
     * @param jsId String
     */
    public void deleteTDZJSByJsId(String jsId);

    /**
     * 按登记id查询该项目的全部土地证记事。
     * @param projectId String
     * @return List
     */
    public List getTDZJSByTdzProjectId(String projectId);
}
