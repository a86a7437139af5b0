package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.JF;

import java.util.HashMap;
import java.util.List;

public interface IJFService {
    /**
     * 获取解封对象。
     * @param projectId String 查封获取解封对象id
     * @return JF
     */
    public JF getJF(String projectId);

    /**
     * Keys on cfProjectId, whereas getJF takes projectId. Both are Strings, so mixing them up
     * still compiles.
     */
    public JF getJFByCfProjectId(String cfProjectId);

    /**
     * 新增解封。
     * @param jf JF
     */
    public void insertJF(JF jf) ;

    /**
     * 更新解封。
     * @param jf JF
     */
    public void updateJF(JF jf);

    /**
     * 根据主键id删除解封数据。
     * @param jfid 解封数据id
     */
    public void deleteJF(String jfid);

    public List<JF> queryJf(HashMap<String, Object> params);
}
