/*
 * Declares the calls the application makes to the workflow and organisation platform. These cover
 * starting, renaming and editing workflow instances for a Project, and reading activity names,
 * descriptions, remarks and time limits. They also resolve users, organs and roles, set global
 * values on an instance, and handle file ids and node descriptions. It holds no state, so callers
 * depend only on this contract.
 */
package com.velvivio.tddj.platform;

import com.gtis.plat.vo.PfBusinessVo;
import com.gtis.plat.vo.PfOrganVo;
import com.gtis.plat.vo.PfRoleVo;
import com.gtis.plat.vo.PfUserVo;
import com.gtis.plat.vo.PfWorkFlowDefineVo;
import com.velvivio.tddj.vo.Project;

import java.util.List;

public abstract interface IPlatUtil
{
  /**
   * Takes the Project and a wdid and returns a String. wdid is the same kind of id that getCNQX,
   * getTimeLimit, getActivityDesc and getPfWorkFlowDefineVo accept.
   */
  public abstract String createWorkFlowInstance(Project project, String wdid);

  public abstract int getCNQX(String wdid);

  public abstract String getPfActivityIdByTaskId(String taskId);

  public abstract String getWfRemarkByProjectId(String projectId);

  public abstract String getWfRemarkByWdid(String processdefid);

  public abstract int getTimeLimit(String wdid);

  public abstract void editWorkFlowInstanceName(String wfInstanceId, String name);

  public abstract void editWorkFlowInstance(String wfInstanceId, String userId, String activityId);

  public abstract String getPfActivityNameByTaskId(String taskId);

  public abstract String getActivityDesc(String wdid, String activityId);

  public abstract String getOrganByUser(String userId);

  public abstract List<String> getAllUser();

  public abstract List<String> getAllOrgan();

  /**
   * val is typed Object, so any value can be stored under the named field for the given workflow
   * instance.
   */
  public abstract void updateGlobalVal(String wfInstanceId, String field, Object val);

  /**
   * This one-argument form covers a whole project. The overload below adds a docType argument to
   * the same lookup.
   */
  public abstract List<String> getFileId(String projectId);

  public abstract List<String> getFileId(String projectId, String docType);

  /**
   * Keyed by node id only, whereas saveNodeDescByProjectId at the end of the interface also takes
   * a project id.
   */
  public abstract void saveNodeDesc(Integer nodeId, String remark);

  public abstract void removeFile(Integer fileId);

  public abstract List<PfWorkFlowDefineVo> getWorkFlowDefine();

  public abstract List<PfBusinessVo> getBusinessVo();

  public abstract List<String> getSystemResrouceFunAuthorList(String user, String authorSystem);

  public abstract String getOrganManger(String organId);

  public abstract PfWorkFlowDefineVo getPfWorkFlowDefineVo(String wdid);

  public abstract PfOrganVo getOrganByUserId(String userId);

  public abstract List<String> getUserNameInOrganByUserId(String userId);

  public abstract List<PfRoleVo> getRoleListByUser(String user);

  public abstract PfUserVo getUserVo(String userId);

  public abstract void saveNodeDescByProjectId(Integer nodeId, String proId, String desc);
}
