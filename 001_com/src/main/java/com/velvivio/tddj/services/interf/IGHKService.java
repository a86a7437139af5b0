package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.List;

/**
 * insertGHK and updateGHK are each overloaded on GHK, SPB and SQB. The argument's static type
 * picks the overload at compile time.
 */
public interface IGHKService {

    /**
     * Returns a raw List, while getGHK(String) returns a single GHK. getGHK(null) is ambiguous
     * between the two and needs a cast.
     */
    public List getGHK(GHK ghk);

	public List<GHK> getFGZHZGHK(String id);

    public GHK getGHK(String id);
    /**
     * 根据土地证号获得国有建设用地划拨卡。
     * @param tdzh String
     */
    public GHK getGHKByTdzh(String tdzh) ;
    /**
     * 添加国有建设用地划拨卡。
     * @param ghk GHK
     */
    public void insertGHK(GHK ghk);


    /**
     * 添加国有建设用地划拨卡。
     * @param spb SPB
     */
    public void insertGHK(SPB spb);


    public void insertGHK(SQB sqb) ;

    /**
     * 更新国有建设用地划拨卡。
     * @param ghk GHK
     */
    public void updateGHK(GHK ghk);


    /**
     * 更新国有建设用地划拨卡。
     * @param spb SPB
     */
    public void updateGHK(SPB spb);


    public void updateGHK(SQB sqb) ;

    /**
     * 删除国有建设用地划拨卡。
     * @param id String
     */
    public void deleteGHK(String id);

    /**
     * 根据分割证号删除国有建设用地划拨卡。
     * @param fgzh String
     */
    public void deleteFGZHZGHK(String fgzh);


    public void logoutGHK(String id) ;

}
