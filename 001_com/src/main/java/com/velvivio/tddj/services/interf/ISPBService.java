package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.PrintSPB;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.HashMap;
import java.util.List;

/**
 * getSPB is overloaded on String, SPB and (String, String), so getSPB(null) does not compile
 * without a cast.
 */
public interface ISPBService {

    public SPB getSPB(String proid);

	public SPB getSPB(SPB spb);

    /**
     * 根据登记号、登记类型查询全托管关联事项。
     * @param djh String
     * @param djlx String
     * @return SPB
     */
    public SPB getSPB(String djh, String djlx);
    /**
     * 统计通行土地证号的面积。
     * @param tdzh String
     * @return Double
     */
    public Double statTXMJ(String tdzh);

    /**
     * 获取打印审批表。
     * @param proid String
     * @return PrintSpb
     */
    public PrintSPB getPrintSPB(String proid);

    /**
     * 保存审批表。
     * @param spb SPB
     */
    public void insertSPB(SPB spb);

    /**
     * 根据编号删除审批表。
     * @param bh String
     */
    public void deleteSPB(String bh);

    /**
     * 更新申请表显示数据至审批表。
     * @param spb SPB
     * @param sqb SQB
     * @return SPB
     */
    public SPB readSQB(SPB spb, SQB sqb) ;

    /**
     * 更新审批表。
     * @param spb SPB
     */
    public void updateSPB(SPB spb);

    /**
     * 获取审批表。
     * @param params HashMap
     * @return List
     */
    public List<Object> querySPB(HashMap<String, Object> params);

    public List<Object> expSPB(HashMap<String, Object> params);

    /**
     * Receives an ISPBService argument, so the work can run through a different instance than the
     * one it is called on.
     */
    public void autoSign(ISPBService spbService, SPB spb);

	public List<SPB> getprintSPB(HashMap<String, Object> hashMap);

    public SPB readSheetinfo(SPB spb);
}
