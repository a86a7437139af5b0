package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.StatTDZ;

import java.util.HashMap;
import java.util.List;

/**
 * params values are typed Object, so the compiler does not check them.
 */
public interface IStatTDZService {
    /**
    * 查询统计土地证。
    * @param params HashMap
    * @param djh String
    * @return list
    */
    public List<StatTDZ> statTDZ(HashMap<String, Object> params , String djh);
}
