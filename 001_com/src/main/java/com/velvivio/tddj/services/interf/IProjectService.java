package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.Project;

import java.util.Date;
import java.util.List;

/**
 * finishProject takes its end time from the caller as a java.util.Date. getAllDjlx returns a raw
 * List.
 */
public interface IProjectService {
    public Project getProject(String projectId) ;

    /**
     * 新增项目。
     * @param p Project
     */
	public void insertProject(Project p);


    public void updateProject(Project p) ;
    /**
    * 手工完成项目。
    * @param projectId String
    * @param proendtime Date
    */
    public void finishProject(String projectId, Date proendtime) ;

    /**
     * 删除项目。
     * @param projectId String
     */
    public void deleteProject(String projectId) ;

    /**
     * 获取所有的登记类型。
     */
    public List getAllDjlx();
}
