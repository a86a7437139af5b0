package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

/**
 * insertDJK and updateDJK are overloaded on DJK and SPB. The overload is picked from the
 * argument's static type at compile time, not from its runtime class.
 */
public interface IDJKService {
    /**
     * 获取登记卡对象。
     * @param projectId String 登记卡获取登记卡对象id
     * @return DJK
     */
    public DJK getDJK(String projectId);

    /**
     * 根据登记号获取登记卡对象。
     * @param djh String
     * @return DJK
     */
    public DJK getDJKByDjh(String djh);

    public DJK getDJKByTdzh(String tdzh);
    /**
     * 新增登记卡。
     * @param djk DJK
     */
    public void insertDJK(DJK djk) ;
    /**
     * 新开发区新增登记卡。
     * @param spb SPB
     */
    public void insertDJK(SPB spb) ;


    /**
     * 更新登记卡。
     * @param djk DJK
     */
    public void updateDJK(DJK djk);

    /**
     * 新开发区增修改登记卡。
     * @param spb SPB
     */
    public void updateDJK(SPB spb);

    /**
     * 根据主键id删除登记卡数据。
     * @param djkid 登记卡数据id
     */
    public void deleteDJK(String djkid);

    /**
     * 批量导出明细
     */
    public List<Object> getDjkListForBatchPrint(HashMap<String, Object> map);

	public DJK getDJKByDjkid(String id);

	/**
	 * Returns a List, whereas getDJKByDjh returns a single DJK for the same djh argument.
	 */
	public List<DJK> getDJKListByDjh(String djh);
}
