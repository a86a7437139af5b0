package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.GYQDJK;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.List;

/**
 * getGYQDJK is overloaded on GYQDJK and String, so a bare null does not compile. Insert and update
 * are overloaded on GYQDJK, SPB and SQB.
 */
public interface IGYQDJKService {
    /**
     * 获取国有建设用地权登记卡。
     * @param gqdjk GYQDJK
     */
    public GYQDJK getGYQDJK(GYQDJK gqdjk);

    /**
     * 获取国有建设用地权登记卡。
     * @param id String
     */
    public GYQDJK getGYQDJK(String id);

    /**
     * 根据土地证号获得国有建设用地权登记卡。
     * @param tdzh String
     */
    public GYQDJK getGYQDJKbyTdzh(String tdzh) ;
    /**
     * 添加国有建设用地权登记卡。
     * @param gqdjk GYQDJK
     */
    public void insertGYQDJK(GYQDJK gqdjk);

    /**
     * 添加国有建设用地权登记卡。
     * @param spb SPB
     */
    public void insertGYQDJK(SPB spb);

    public void insertGYQDJK(SQB sqb) ;

    /**
     * 更新国有建设用地权登记卡。
     * @param gqdjk GYQDJK
     */
    public void updateGYQDJK(GYQDJK gqdjk);

    /**
     * 新开发区更新国有建设用地权登记卡。
     * @param spb SPB
     */
    public void updateGYQDJK(SPB spb);

    /**
     * 新开发区更新国有建设用地权登记卡。
     * @param sqb SQB
     */
    public void updateGYQDJK(SQB sqb);

    /**
     * 删除国有建设用地权登记卡。
     * @param id String
     */
    public void deleteGYQDJK(String id);

    /**
     * 根据分割证号删除国有建设用地权登记卡。
     * @param fgzh String
     */
    public void deleteFGZHZGYQDJK(String fgzh);


    /**
     * getGyqDjk and getGYQDJK differ only in letter case. This one returns a List and the other
     * returns a single object.
     */
    public List<GYQDJK> getGyqDjk(String id);
}
