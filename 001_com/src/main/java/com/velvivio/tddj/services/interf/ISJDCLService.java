package com.velvivio.tddj.services.interf;

import java.util.List;

/**
 * isSaveSJDCL returns a primitive boolean, so it never yields null.
 */
public interface ISJDCLService {
    /**
     * 获取审计变更资料。
     * @param param String
     * @return List
     */
    public List getSJDCL(String param);

    /**
     * 判断是否已存在资料关联数据。
     * @param param String
     * @return boolean
     */
    public boolean isSaveSJDCL(String param) ;

}
