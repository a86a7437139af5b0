package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

/**
 * getJTTDSYZ takes bz but deleteJTTDSYZ takes id. Insert and update are overloaded on JTTDSYZ and
 * SPB and resolved from the argument's static type.
 */
public interface IJttdsyzService {
    /**
     * 获取集体土地使用权证。
     * @param bz String
     * @return JTTDSYZ
     */
    public JTTDSYZ getJTTDSYZ(String bz);

    /**
     * 根据土地证号获取集体土地使用权证。
     * @param tdzh String
     * @return JTTDSYZ
     */
    public JTTDSYZ getJTTDSYZByTdzh(String tdzh);

    /**
     * 根据土地证号获取集体土地使用权证。
     * @param tdzh String
     * @return JTTDSYZ
     */
    public JTTDSYZ getJTTDSYZLikeTdzh(String tdzh);

    /**
     * 新增集体土地使用权证。
     * @param jttdsyz JTTDSYZ
     */
    public void insertJTTDSYZ(JTTDSYZ jttdsyz) ;

    /**
     * 全托管新开发区新增集体土地使用权证。
     * @param spb SPB
     */
    public void insertJTTDSYZ(SPB spb);

    /**
     * 更新集体土地使用权证。
     * @param jttdsyz JTTDSYZ
     */
    public void updateJTTDSYZ(JTTDSYZ jttdsyz);

    /**
     * 全托管更新集体土地使用权证。
     * @param spb SPB
     */
    public void updateJTTDSYZ(SPB spb);

    /**
     * 删除集体土地使用权证。
     * @param id String
     */
    public void deleteJTTDSYZ(String id);

    public List<Object> expJttdsyz(HashMap<String, Object> params);

    public List<Object> printZsQsb(HashMap<String, Object> params) ;

    /**
     * Java names are case-sensitive, so this resolves only as queryjttdsyz.
     */
    public List<Object> queryjttdsyz(HashMap<String, Object> params);

	public JTTDSYZ getJTTDSYZBySPB(SPB spb);
}
