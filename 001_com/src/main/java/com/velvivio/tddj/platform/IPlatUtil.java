package com.velvivio.tddj.platform;

import com.gtis.plat.vo.PfBusinessVo;
import com.gtis.plat.vo.PfOrganVo;
import com.gtis.plat.vo.PfRoleVo;
import com.gtis.plat.vo.PfUserVo;
import com.gtis.plat.vo.PfWorkFlowDefineVo;
import com.velvivio.tddj.vo.Project;

import java.util.List;

/**
 * Placed on the type, this suppression covers every declaration in the interface.
 */
@SuppressWarnings("unchecked")
public interface IPlatUtil {

	/**
	 * 创建工作流实例
	 * 
	 * @param project
	 * @param workFlowDefinitionId
	 *            :工作流模板ID
	 * @return
	 */

	String createWorkFlowInstance(Project project, String workFlowDefinitionId);

	/**
	 * 根据当前环节的ID获取该环节的权限
	 * 
	 * @param pfActivityId
	 *            :当前环节的ID
	 * @return ：返回该环节的权限
	 */

	String getCNQX(String pfActivityId);

	/**
	 * 根据当前环节的taskId获取该环节的ID
	 * 
	 * @param taskId
	 * @return ：返回环节的ID值
	 */

	String getPfActivityIdByTaskId(String taskId);

	/**
	 * 根据Project_Id获取该流程的备注
	 * 
	 * @param projectId
	 * @return ：该流程的备注
	 */

	String getWfRemarkByProjectId(String projectId);

	/**
	 * 根据工作流定义ID获取该流程的备注
	 * 
	 * @param workFlowDefineId
	 * @return ：该流程的备注
	 */

	String getWfRemarkByWdid(String workFlowDefineId);

	/**
	 * 根据环节ID获取该环节限定的工作日
	 * 
	 * @param activityId
	 * @return ：某一环节限定的工作日
	 */

	String getTimeLimit(String activityId);

	/**
	 * 修改工作流实例的名称
	 * 
	 * @param instanceId
	 * @param instanceName
	 */

	void editWorkFlowInstanceName(String instanceId, String instanceName);

	/**
	 * 修改工作流实例信息，包括名称和备注信息
	 * 
	 * @param instanceId
	 * @param instanceName
	 * @param remark
	 */

	void editWorkFlowInstance(String instanceId, String instanceName,
			String remark);

	/**
	 * 根据TaskId获取当前环节的名称
	 * 
	 * @param taskId
	 * @return ：环节的名称
	 */

	String getPfActivityNameByTaskId(String taskId);

	/**
	 * 根据ActivityId获取该环节操作注意事项
	 * 
	 * @param activityId
	 * @return
	 */

	String getActivityDesc(String activityId, String projectId);

	/**
	 * 根据用户的ID，获取该用户所在部门的ID
	 * 
	 * @param userId
	 * @return
	 */

	String getOrganByUser(String userId);

	/**
	 * 获取所有用户
	 * 
	 * @return
	 */

	List<String> getAllUser();

	/**
	 * 获取所有部门
	 * 
	 * @return
	 */

	List<String> getAllOrgan();

	/**
	 * 写全局变量
	 * 
	 * @param key
	 * @param value
	 */

	void updateGlobalVal(String key, String value, Object o);

	/**
	 * 获取某一个工作流实例的所有附件ID
	 * 
	 * @param instanceId
	 * @return
	 */

	List<String> getFileId(String instanceId);

	/**
	 * 获取窗口中是否有附件
	 * 
	 * @param instanceId
	 * @param activityId
	 * @return
	 */

	List<String> getFileId(String instanceId, String activityId);

	/**
	 * 保存当前环节权限信息（旧系统中代码备注）
	 * 
	 * @param activityId
	 * @param desc
	 */

	void saveNodeDesc(Integer activityId, String desc);

	/**
	 * 根据条件删除附件
	 * 
	 * @param fileId
	 */

	void removeFile(Integer fileId);

	/**
	 * List form of the workflow definitions. getPfWorkFlowDefineVo below fetches a single one by
	 * id.
	 */
	List<PfWorkFlowDefineVo> getWorkFlowDefine();

	/**
	 * 获取所有功能信息
	 * 
	 * @return
	 */

	List<PfBusinessVo> getBusinessVo();

	/**
	 * 获取某一用户在某一系统中可以操作的功能
	 * 
	 * @param userId
	 * @param systemResourceId
	 * @return
	 */

	List<String> getSystemResrouceFunAuthorList(String userId,
			String systemResourceId);

	/**
	 * Keyed by shortName, unlike getOrganByUser and getOrganByUserId, which both take a userId.
	 */
	String getOrganManger(String shortName);

	/**
	 * Returns the one workflow definition matching the given id.
	 */
	PfWorkFlowDefineVo getPfWorkFlowDefineVo(String id);

	/**
	 * 根据用户标识获取所在部门信息
	 * 
	 * @param userId
	 * @return
	 */
	PfOrganVo getOrganByUserId(String userId);

	/**
	 * 根据部门标识获取用户名
	 * 
	 * @param organId
	 * @return
	 */
	List<String> getUserNameInOrganByUserId(String organId);

	/**
	 * 根据用户标识获取用户下的角色结合
	 * 
	 * @param userId
	 * @return
	 */
	List<PfRoleVo> getRoleListByUser(String userId);

	/**
	 * 根据用户标识获取用户信息
	 * 
	 * @param userId
	 * @return
	 */
	PfUserVo getUserVo(String userId);

	/**
	 * Like saveNodeDesc, but it also takes a projectId. activityId is an Integer here, while
	 * getTimeLimit, getActivityDesc and getFileId take it as a String, so callers must convert
	 * between the two forms.
	 */
	void saveNodeDescByProjectId(Integer activityId, String projectId,
			String desc);
}
