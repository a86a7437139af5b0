package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.HashMap;
import java.util.List;

/**
 * getGYTDSYZ is overloaded on GYTDSYZ and String, so getGYTDSYZ(null) needs a cast. Insert and
 * update are overloaded on GYTDSYZ, SPB and SQB, chosen by static type.
 */
public interface IGytdsyzService {
    /**
     * 获取国有建设用地使用权证。
     * @param gytdsyz GYTDSYZ
     */
    public GYTDSYZ getGYTDSYZ(GYTDSYZ gytdsyz);

    /**
     * 获取国有建设用地使用权证。
     * @param id String
     */
    public GYTDSYZ getGYTDSYZ(String id);

    /**
     * 根据土地证号获得国有建设用地使用权证。
     * @param tdzh String
     */
    public GYTDSYZ getGYTDSYZbyTdzh(String tdzh) ;

    /**
     * A separate lookup from getGYTDSYZbyTdzh. Both take one String tdzh, so calling the wrong one
     * still compiles.
     */
    public GYTDSYZ getGYTDSYZLikeTdzh(String tdzh) ;

    /**
     * 添加国有建设用地使用权证。
     * @param gytdsyz GYTDSYZ
     */
    public void insertGYTDSYZ(GYTDSYZ gytdsyz) ;

    /**
     * 新开发区新增国有建设用地使用权证。
     * @param spb SPB
     */
    public void insertGYTDSYZ(SPB spb) ;

    public void insertGYTDSYZ(SQB sqb) ;

    /**
     * 更新国有建设用地使用权证。
     * @param gytdsyz GYTDSYZ
     */
    public void updateGYTDSYZ(GYTDSYZ gytdsyz);

    /**
     * 更新国有建设用地使用权证。
     * @param spb SPB
     */
    public void updateGYTDSYZ(SPB spb);

    /**
     * 更新国有建设用地使用权证。
     * @param sqb SQB
     */
    public void updateGYTDSYZ(SQB sqb);

    /**
     * 删除国有建设用地使用权证。
     * @param id String
     */
    public void deleteGYTDSYZ(String id);

    /**
     * 根据备注删除国有建设用地使用权证。
     * @param bz String
     */
    public void deleteGYTDSYZByBz(String bz);

    /**
     * 统计备注为该文号的总变更面积。
     * @param bz String
     * @return String
     */
    public String statBgmj(String bz) ;
    /**
     * 统计备注为该文号的总变更面积 + 分摊面积。
     * @param bz String
     * @return String
     */
    public String statBgmj2(String bz);

    public List<GYTDSYZ> getGyGytdsyz(String wfgid);

    /**
     * 删除分割证书号对应的证书。
     * @param fgzh String
     */
    public void deleteFGZHZGYTDSYZ(String fgzh);

    /**
     * 获取批量打印证书。
     * @param params HashMap
     */
	public List<Object> expGytdsyz(HashMap<String, Object> params);

    /**
     * 获取打印数据。
     * @param params HashMap
     */
    public List<Object> printZsQsb(HashMap<String, Object> params);

    /**
     * Takes fgzids as a single String rather than a collection.
     */
    public List<Object> listFgzhzGytdsyz(String fgzids);

    /**
     * 获取批量打印证书。
     * @param params HashMap
     */
	public List<Object> excelGytdsyzbyFG(HashMap<String, Object> params);

    public List<Object> printChoiceGytdsyz(HashMap<String, Object> params);

	/**
	 * statBgmj, statBgmj2 and statBgmj_ftmj return their totals as String, so callers parse them
	 * before any arithmetic. This one takes tdzh, while the other two take bz.
	 */
	public String statBgmj_ftmj(String tdzh);

	public List<Object> queryGytdsyz(HashMap<String, Object> params);

	public List<GYTDSYZ> getGytdsyzByBz(String tdzh);

	public GYTDSYZ getGYTDSYZBySPB(SPB spb);
}
