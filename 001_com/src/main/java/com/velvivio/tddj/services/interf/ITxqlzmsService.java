package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.HashMap;
import java.util.List;

/**
 * insertTXQLZMS and updateTXQLZMS are overloaded on SPB and TXQLZMS, chosen by static type.
 * getTXQLZMS and deleteTXQLZMS both take projectId.
 */
public interface ITxqlzmsService {
    /**
     * 获取通行权利证明书。
     * @param projectId String
     * @return TXQLZMS
     */
    public TXQLZMS getTXQLZMS(String projectId);

    /**
     * 根据土地证号获取通行权利证明书。
     * @param tdzh String
     * @return TXQLZMS
     */
    public TXQLZMS getTXQLZMSByTdzh(String tdzh) ;
    /**
     * 新增通行权利证明书(新开发区)。
     * @param spb SPB
     */
    public void insertTXQLZMS(SPB spb) ;
    /**
     * 新增通行权利证明书。
     * @param txq TXQLZMS
     */
    public void insertTXQLZMS(TXQLZMS txq) ;

    /**
     * 更新通行权利证明书(新开发区)。
     * @param spb SPB
     */
    public void updateTXQLZMS(SPB spb) ;


    /**
     * 更新通行权利证明书。
     * @param txq TXQLZMS
     */
    public void updateTXQLZMS(TXQLZMS txq);

    /**
     * 删除通行权利证。
     * @param projectId String
     */
    public void deleteTXQLZMS(String projectId);

    /**
     * 批量导出选项卡
     * @param params
     * @return
     */
    public List<Object> expTxqlzms(HashMap<String, Object> params);

    /**
     * 批量打印
     * @param params
     * @return
     */
    public List<Object> printZsQsb(HashMap<String, Object> params);

    /**
     * 通行权利证明书分幅生成Excel
     */
    public List<Object> excelTxqlzms(HashMap<String, Object> params);

    /**
     * 获取主表选项卡信息
     * @param params
     * @return
     */
    public List<Object> queryTxqlzms(HashMap<String, Object> params);

    /**
     * Takes a raw HashMap, so keys and values are unchecked, unlike the HashMap<String, Object>
     * used by the other queries here.
     */
    public List<TXQLZMS> getTxInfoByMap(HashMap params);

	public TXQLZMS getTXQLZMSBySPB(SPB spb);

    /**
     * 根据原土地证号查询他项权利证明书。
     * @param ytdzh String
     * @return List
     */
    public List<TXQLZMS> queryTxqlzmsByYtdzh(String ytdzh);
}
