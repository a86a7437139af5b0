package com.velvivio.tddj.services.interf;

import java.util.HashMap;
import java.util.List;

/**
 * The map is typed HashMap<String, String>, but the returned List is raw.
 */
public interface IDJHDZBServices {
    /**
     * 根据登记薄编号查询登记号。
     * @param map HashMap
     * @return List
     */
    public List getDjhDzb(HashMap<String, String> map);
}
