package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.GG;

import java.util.HashMap;
import java.util.List;

/**
 * Operations on GG keyed by String id. queryGG takes its values as Object, so the compiler does
 * not check their types.
 */
public interface IGGService {
    /**
     * 根据条件查询GG。
     * @param queryGG HashMap
     * @return List
     */
    public List<GG> queryGG(HashMap<String, Object> queryGG);

    /**
     * 添加GG。
     * @param gg GG
     */
    public void insertGG(GG gg) ;

    /**
     * 查询GG。
     * @param id String
     */
    public GG getGG(String id);
    
    /**
     * 删除GG。
     * @param id String
     */
    public void deleteGG(String id);
    
    /**
     * 更新GG。
     * @param gg GG
     */
    public void updateGG(GG gg) ;
}
