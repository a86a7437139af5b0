package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SFQD;

import java.util.List;

public interface ISFQDService {
    /**
     * 增加附属权证到清单
     * @param sqd SFQD
     */
    public void addSFQD(SFQD sqd) ;

    /**
     * 根据权证id删除附属权证
     * @param id String
     */
    public void deleteSFQDBySfid(String id) ;

    /**
     * 更新附属权证
     * @param sqd SFQD
     */
    public void updateSFQD(SFQD sqd) ;


    /**
     * Takes an SFQD rather than an id and returns a List, unlike getSFQDBySfid.
     */
    public List<SFQD> getSFQD(SFQD sfqd) ;

    /**
     * 根据权证id查询附属权证
     * @param id String
     */
    public SFQD getSFQDBySfid(String id) ;
}
