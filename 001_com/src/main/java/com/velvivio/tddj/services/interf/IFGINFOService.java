package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.Project;

import java.util.List;

/**
 * getFGINFO is overloaded on FGINFO and String, so getFGINFO(null) is ambiguous and needs a cast.
 * insertFGINFO is overloaded on FGINFO and Project.
 */
public interface IFGINFOService {
    /**
     * 获取分割信息。
     * @param fginfo FGINFO
     * @return FGINFO
     */
    public FGINFO getFGINFO(FGINFO fginfo);

    /**
     * 获取分割信息。
     * @param proid String
     * @return FGINFO
     */
    public FGINFO getFGINFO(String proid);

    /**
     * 新增分割信息
     * @param fg FGINFO
     */
    public void insertFGINFO(FGINFO fg) ;


    /**
     * 添加分割信息
     * @param project Project
     */
    public void insertFGINFO(Project project);
    
    /**
     * 添加分割信息
     * @param project Project
     */
    public void insertFGINFO2(Project project) ;


    /**
     * 更新分割信息。
     * @param fg FGINFO
     */
    public void updateFGINFO(FGINFO fg) ;

    /**
     * 根据主键删除分割信息。
     * @param proid String
     */
    public void deleteFGINFOByProjectID(String proid);

    public DJKXB getDjkxbByFginfo(FGINFO fginfo);

    /**
     * Keys on originProId rather than the proid taken by getFGINFO(String).
     */
    public List<FGINFO> getFGINFOList(String originProId);
}
