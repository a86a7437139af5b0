/*
 * Declares insert, delete, update and lookup of ZSDYLEVEL records keyed by zsid, plus addDYLevel
 * and minusDYLevel, which take a tdzh instead.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZSDYLEVEL;

public interface IZSDYLEVELService {
    //添加该证书的抵押等级
    public void insertZSDYLEVEL(ZSDYLEVEL zsdylevel);
    //删除该证书的抵押等级
    public void deleteZSDYLEVEL(String zsid);
    //修改证书的抵押等级
    public void updateZSDYLEVEL(ZSDYLEVEL zsdylevel);
    //获取证书的抵押等级
    public ZSDYLEVEL getZSDYLEVEL(String zsid);

    public void addDYLevel(String tdzh);
    public void minusDYLevel(String tdzh);
}
