package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.ZS;

/**
 * Creates, updates, cancels, prints and deletes ZS records, and creation and updates work from an
 * SPB. Cancellation takes a djlx along with the zsid or proid, and deletion needs both zsid and
 * tdzh.
 */
public interface IZSService {
    /**
     * 做证
     *
     * @param spb
     */
    public void creatZS(SPB spb);

    /**
     * 更新证书
     *
     * @param spb
     */
    public void updateZS(SPB spb);

    /**
     * 根据证书编号注销证书
     *
     * @param zsid
     */
    public void logoutZS(String zsid, Integer djlx);

    /**
     * 根据项目编号注销证书
     *
     * @param proid
     */
    public void logoutZSByProId(String proid, Integer djlx);

    /**
     * 过渡作证
     *
     * @param spb
     */
    public void logoutZSToTX(SPB spb);

    /**
     * 打印证书
     *
     * @param zsid
     */
    public void printZS(String zsid);

    /**
     * 依据土地证号，获取证书信息
     *
     * @param tdzh
     * @return
     */
    public ZS getZSByTdzh(String tdzh);

    /**
     * 插入证书
     *
     * @param zs
     */
    public void insertZS(ZS zs);

    /**
     * 删除证书
     *
     * @param zsid
     */
    public void deleteZS(String zsid, String tdzh);

    /**
     * 依据审批表，获取该项目的证书
     *
     * @param spb
     * @return
     */
    public ZS getZSBySpb(SPB spb);

    /**
     * 检查该项目的证书是否已取得土地证号，未取得时返回提示，否则返回空串
     *
     * @param projectId
     * @return
     */
    public String checkTdzhIsExist(String projectId);
}
