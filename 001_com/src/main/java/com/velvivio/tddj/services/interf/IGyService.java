package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.GY;

import java.util.List;

/**
 * getGy keys on fgzh and returns one GY. getGYList keys on projectId and returns a List, and the
 * two names differ in case.
 */
public interface IGyService {
    /**
     * 获取公用宗地表。
     * @param projectId String
     * @return List
     */
    public List<GY> getGYList(String projectId);
    
    /**
     * 保存公用宗地表。
     * @param gy GY
     */
    
    public void insertGY(GY gy);


    /**
     * 删除公用宗地表已选项目。
     * @param projectId String
     */
    public void deleteGY(String projectId);

    /**
     * 查询公用宗地表。
     * @param fgzh String
     */
	public GY getGy(String fgzh) ;

	public void updateGY(GY gy) ;
}
