package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZdLock;

import java.util.HashMap;
import java.util.List;

/**
 * Manages ZdLock records keyed by zdid. queryZdLock filters by the entries of params.
 */
public interface IZdLockService {
    /**
     * 删除宗地LOCK
     * @param zdid
     */

    public void deleteZdLock(String zdid);

    /**
     * 插入宗地LOCK
     *
     * @param zdLock
     */
    public void insertZdLock(ZdLock zdLock);

    /**
     * 修改宗地LOCK
     *
     * @param zdLock
     */
    public void updateZdLock(ZdLock zdLock);

    /**
     * 获取宗地LOCK
     *
     * @param zdid
     */
    public ZdLock getZdLock(String zdid);


    /**
     * 查询宗地LOCK
     *
     * @param params
     */
    public List<ZdLock> queryZdLock(HashMap<String, Object> params);
}
