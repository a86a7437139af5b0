package com.velvivio.tddj.platform;

import com.gtis.plat.service.SysUserService;
import com.gtis.plat.service.SysWorkFlowInstanceService;
import com.gtis.plat.service.WorkFlowCoreService;
import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfBusinessVo;
import com.gtis.plat.vo.PfOrganVo;
import com.gtis.plat.vo.PfRoleVo;
import com.gtis.plat.vo.PfUserVo;
import com.gtis.plat.vo.PfWorkFlowDefineVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;
import com.velvivio.tddj.vo.Project;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * IPlatUtil over the platform services (bean "platUtil"): workflow instances and their steps,
 * users, organs, roles and the attachments filed for a project. A project's workflow instance
 * carries the project id (pro_id); attachments are filed under the project id. Getters of text
 * return "" when nothing is found.
 */
public class PlatUtilImpl implements IPlatUtil {

	private WorkFlowCoreService workFlowCoreService;

	private SysWorkFlowInstanceService sysWorkFlowInstanceService;

	private SysUserService sysUserService;

	public void setWorkFlowCoreService(WorkFlowCoreService workFlowCoreService) {
		this.workFlowCoreService = workFlowCoreService;
	}

	public void setSysWorkFlowInstanceService(SysWorkFlowInstanceService sysWorkFlowInstanceService) {
		this.sysWorkFlowInstanceService = sysWorkFlowInstanceService;
	}

	public void setSysUserService(SysUserService sysUserService) {
		this.sysUserService = sysUserService;
	}

	/**
	 * Starts the workflow for the project as the current user. The instance takes the project id
	 * as its id; a blank workFlowDefinitionId falls back to the project's wdid. Returns the id of
	 * the first task, "" when the workflow has no steps.
	 */
	public String createWorkFlowInstance(Project project, String workFlowDefinitionId) {
		String wdid = StringUtils.isNotBlank(workFlowDefinitionId) ? workFlowDefinitionId : project.getWdid();
		String name = StringUtils.isNotBlank(project.getProjectName()) ? project.getProjectName() : project.getQlr();
		return workFlowCoreService.createWorkFlowInstance(project.getProjectId(), wdid,
				project.getProjectId(), name, TddjUtil.getCurrentUserId());
	}

	public String getCNQX(String pfActivityId) {
		return column(sysWorkFlowInstanceService.getActivityDefinition(pfActivityId), "CNQX");
	}

	public String getPfActivityIdByTaskId(String taskId) {
		PfActivityVo activity = sysWorkFlowInstanceService.getActivity(taskId);
		return activity == null ? "" : StringUtils.defaultString(activity.getActivityDefinitionId());
	}

	/**
	 * The remark of the project's workflow instance, or else of its workflow definition.
	 */
	public String getWfRemarkByProjectId(String projectId) {
		PfWorkFlowInstanceVo instance = sysWorkFlowInstanceService.getWorkflowInstanceByProId(projectId);
		if (instance == null) {
			return "";
		}
		if (StringUtils.isNotBlank(instance.getRemark())) {
			return instance.getRemark();
		}
		return getWfRemarkByWdid(instance.getWorkflowDefinitionId());
	}

	public String getWfRemarkByWdid(String workFlowDefineId) {
		PfWorkFlowDefineVo define = sysWorkFlowInstanceService.getWorkflowDefinition(workFlowDefineId);
		return define == null ? "" : StringUtils.defaultString(define.getRemark());
	}

	public String getTimeLimit(String activityId) {
		return column(sysWorkFlowInstanceService.getActivityDefinition(activityId), "TIME_LIMIT");
	}

	public void editWorkFlowInstanceName(String instanceId, String instanceName) {
		sysWorkFlowInstanceService.updateWorkflowInstanceName(instanceId, instanceName);
	}

	public void editWorkFlowInstance(String instanceId, String instanceName, String remark) {
		sysWorkFlowInstanceService.updateWorkflowInstance(instanceId, instanceName, remark);
	}

	public String getPfActivityNameByTaskId(String taskId) {
		PfActivityVo activity = sysWorkFlowInstanceService.getActivity(taskId);
		return activity == null ? "" : StringUtils.defaultString(activity.getActivityName());
	}

	/**
	 * The note of the step definition activityId (申请, 地籍调查, 经办, 审核, 批准 ...). projectId is
	 * not needed to find it: step definition ids are unique.
	 */
	public String getActivityDesc(String activityId, String projectId) {
		return column(sysWorkFlowInstanceService.getActivityDefinition(activityId), "ACTIVITY_DESC");
	}

	public String getOrganByUser(String userId) {
		PfUserVo user = sysUserService.getUserVo(userId);
		return user == null ? "" : StringUtils.defaultString(user.getOrganId());
	}

	public List<String> getAllUser() {
		return sysUserService.getAllUserNames();
	}

	public List<String> getAllOrgan() {
		return sysUserService.getAllOrganNames();
	}

	/**
	 * Writes a global variable of a workflow instance: key is the instance id, value the name of
	 * the variable and o its value (stored as text).
	 */
	public void updateGlobalVal(String key, String value, Object o) {
		sysWorkFlowInstanceService.setInstanceVariable(key, value, o);
	}

	public List<String> getFileId(String instanceId) {
		return sysWorkFlowInstanceService.getFileIds(instanceId);
	}

	/**
	 * The attachments of the project filed under the folder activityId (the material name).
	 */
	public List<String> getFileId(String instanceId, String activityId) {
		return sysWorkFlowInstanceService.getFileIds(instanceId, activityId);
	}

	public void saveNodeDesc(Integer activityId, String desc) {
		sysWorkFlowInstanceService.updateFileDesc(activityId, null, desc);
	}

	public void removeFile(Integer fileId) {
		sysWorkFlowInstanceService.removeFile(fileId);
	}

	public List<PfWorkFlowDefineVo> getWorkFlowDefine() {
		return sysWorkFlowInstanceService.getWorkflowDefinitions();
	}

	public List<PfBusinessVo> getBusinessVo() {
		return sysWorkFlowInstanceService.getBusinesses();
	}

	public List<String> getSystemResrouceFunAuthorList(String userId, String systemResourceId) {
		return sysUserService.getFunctionCodes(userId, systemResourceId);
	}

	public String getOrganManger(String shortName) {
		PfOrganVo organ = sysUserService.getOrganByShortName(shortName);
		return organ == null ? "" : StringUtils.defaultString(organ.getManager());
	}

	public PfWorkFlowDefineVo getPfWorkFlowDefineVo(String id) {
		return sysWorkFlowInstanceService.getWorkflowDefinition(id);
	}

	public PfOrganVo getOrganByUserId(String userId) {
		PfUserVo user = sysUserService.getUserVo(userId);
		if (user == null || StringUtils.isBlank(user.getOrganId())) {
			return null;
		}
		return sysUserService.getOrgan(user.getOrganId());
	}

	public List<String> getUserNameInOrganByUserId(String organId) {
		return sysUserService.getUserNamesInOrgan(organId);
	}

	public List<PfRoleVo> getRoleListByUser(String userId) {
		return sysUserService.getRoles(userId);
	}

	public PfUserVo getUserVo(String userId) {
		return sysUserService.getUserVo(userId);
	}

	/**
	 * Sets the description of the attachment activityId if it is filed under projectId.
	 */
	public void saveNodeDescByProjectId(Integer activityId, String projectId, String desc) {
		sysWorkFlowInstanceService.updateFileDesc(activityId, projectId, desc);
	}

	private static String column(Map row, String column) {
		if (row == null || row.get(column) == null) {
			return "";
		}
		return row.get(column).toString();
	}
}
