package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.Project;

import java.util.Date;

/**
 * Project records. finishProject takes only a node name and end time, with no project id.
 * deleteProject takes orgId.
 */
public interface IProjectService {

	/**
	 * 得到项目信息
	 * @param part_project_id
	 * @return Project
	 */
	public abstract Project getProject(String part_project_id);
	
	/**
	 * 增加项目信息
	 * @param project
	 */
	public abstract void insertProject(Project project);
	
	/**
	 * 更新项目信息
	 * @param project
	 */
	public abstract void updateProject(Project project);
	
	/**
	 * 结束项目
	 * @param nodeName
	 * @param endTime
	 */
	public abstract void finishProject(String nodeName, Date endTime);
	
	/**
	 * 删除项目信息
	 * @param orgId
	 */
	public abstract void deleteProject(String orgId);
	
	
}
