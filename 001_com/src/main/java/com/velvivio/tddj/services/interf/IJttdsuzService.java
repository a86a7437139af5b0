package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

/**
 * getJTTDSUZ and deleteJTTDSUZ take bz, while getJTTDSUZByTdzh takes tdzh. Insert and update are
 * overloaded on JTTDSUZ and SPB and chosen by the argument's static type.
 */
public interface IJttdsuzService {
    /**
     * 获取集体土地所有证对象。
     * @param bz String
     * @return JTTDSUZ
     */
    public JTTDSUZ getJTTDSUZ(String bz);

    /**
     * 根据土地证号获取集体土地所有证对象。
     * @param tdzh String
     * @return JTTDSUZ
     */
    public JTTDSUZ getJTTDSUZByTdzh(String tdzh);

    /**
     * Distinct from getJTTDSUZByTdzh, though both take one String tdzh.
     */
    public JTTDSUZ getJTTDSUZLikeTdzh(String tdzh);

    /**
     * 新增集体土地所有证。
     * @param jttdsuz JTTDSUZ
     */
    public void insertJTTDSUZ(JTTDSUZ jttdsuz) ;


    /**
     * 新开发区新增集体土地所有证。
     * @param spb SPB
     */
    public void insertJTTDSUZ(SPB spb);


    /**
     * 更新集体土地所有证。
     * @param jttdsyz JTTDSUZ
     */
    public void updateJTTDSUZ(JTTDSUZ jttdsyz);


    /**
     * 新开发区更新集体土地所有证。
     * @param spb SPB
     */
    public void updateJTTDSUZ(SPB spb);


    /**
     * 根据备注删除集体土地所有证。
     * @param bz String
     */
    public void deleteJTTDSUZ(String bz);
    /**
     * 获取集体土地所有证。
     * @param params HashMap
     * @return List
     */
    public List<Object> getJttdsuz(HashMap<String, Object> params);

    public List<Object> queryjttdsuz(HashMap<String, Object> params);

	public JTTDSUZ getJTTDSUZBySPB(SPB spb);
}
