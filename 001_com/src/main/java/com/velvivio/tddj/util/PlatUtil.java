package com.velvivio.tddj.util;

import com.gtis.plat.service.WorkFlowCoreService;
import com.gtis.spring.Container;
import com.velvivio.tddj.platform.IPlatUtil;
import com.velvivio.tddj.vo.Project;

import org.apache.commons.lang.StringUtils;

/**
 * Static access to the platform's workflow data for actions and workflow hooks. Text getters
 * return "" when nothing is found.
 */
public class PlatUtil {

	private static IPlatUtil getPlatUtil() {
		return (IPlatUtil) Container.getBean("platUtil");
	}

	/**
	 * Starts the workflow of the project (its wdid) for the user. The instance takes the project
	 * id as its id. Returns the id of the first task, "" when the workflow has no steps.
	 */
	public static String createWorkFlowInstance(Project project, String userId) {
		WorkFlowCoreService workFlowCoreService = (WorkFlowCoreService) Container.getBean("WorkFlowCoreService");
		String name = StringUtils.isNotBlank(project.getProjectName()) ? project.getProjectName() : project.getQlr();
		return workFlowCoreService.createWorkFlowInstance(project.getProjectId(), project.getWdid(),
				project.getProjectId(), name, userId);
	}

	/**
	 * The note of a workflow step (申请, 地籍调查, 经办, 审核, 批准 ...) by the id of its definition.
	 */
	public static String getActivityDesc(String projectId, String activityDefineId) {
		return getPlatUtil().getActivityDesc(activityDefineId, projectId);
	}

	/**
	 * The remark of a workflow definition: the kind of project it handles.
	 */
	public static String getWfremark(String wdid) {
		return getPlatUtil().getWfRemarkByWdid(wdid);
	}

	/**
	 * The remark of the project's workflow.
	 */
	public static String getWfremarkByProjectId(String projectId) {
		return getPlatUtil().getWfRemarkByProjectId(projectId);
	}

	public static String getPfActivityNameByTaskId(String taskId) {
		return getPlatUtil().getPfActivityNameByTaskId(taskId);
	}
}
