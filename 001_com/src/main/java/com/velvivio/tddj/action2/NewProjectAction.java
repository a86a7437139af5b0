package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.platform.IPlatUtil;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.opensymphony.xwork2.ActionSupport;

import org.apache.commons.lang.StringUtils;

/**
 * Creates the project record and its receipt (SJD) for the project actions
 * (NewFgdjProjectAction, NewQsbgProjectAction), which hand over the workflow instance id, the
 * project, the user and bsm first. Spring bean "NewProjectAction" (one per lookup, as it keeps
 * that state).
 */
public class NewProjectAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

	private String workflowIntanceId;

	private Project project;

	private String userId;

	private String userName;

	private String userDwdm;

	private Integer bsm;

	/**
	 * Writes the project (tbl_project): id (else the workflow instance id), creator, unit,
	 * start time and name (else the right holder). An existing project is updated. When the
	 * workflow has its first task (taskId), the workflow instance takes the project's name.
	 */
	public void createProject(String taskId) {
		if (StringUtils.isBlank(project.getProjectId())) {
			project.setProjectId(workflowIntanceId);
		}
		project.setCreater(userName);
		project.setDwdm(userDwdm);
		if (project.getBeginTime() == null) {
			project.setBeginTime(CommonUtil.getCurrTime());
		}
		if (StringUtils.isBlank(project.getProjectName())) {
			project.setProjectName(project.getQlr());
		}
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		if (projectService.getProject(project.getProjectId()) == null) {
			projectService.insertProject(project);
		} else {
			projectService.updateProject(project);
		}
		if (StringUtils.isNotBlank(taskId) && StringUtils.isNotBlank(project.getProjectName())) {
			IPlatUtil platUtil = (IPlatUtil) Container.getBean("platUtil");
			platUtil.editWorkFlowInstanceName(project.getProjectId(), project.getProjectName());
		}
	}

	/**
	 * Writes the receipt (SJD) of the project with the number bh (a new receipt number when bh
	 * is blank) and bsm (a new one when none was handed over). An existing receipt keeps its
	 * number and gets the request type and bsm. Returns bsm.
	 */
	public Integer createSJD(String bh) {
		IBHService bhService = (IBHService) Container.getBean("bhService");
		if (bsm == null) {
			bsm = bhService.getBSM();
		}
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		SJD sjd = sjdService.getSJD(project.getProjectId());
		if (sjd == null) {
			sjd = new SJD();
			sjd.setProjectId(project.getProjectId());
			sjd.setBh(StringUtils.isNotBlank(bh) ? bh : bhService.getSJDBH());
			sjd.setBsm(bsm);
			sjd.setSqlx(project.getSqlx());
			sjdService.insertSJD(sjd);
		} else {
			sjd.setBsm(bsm);
			sjd.setSqlx(project.getSqlx());
			sjdService.updateSJD(sjd);
		}
		return bsm;
	}

	/**
	 * 根据申请类型获取使用权类型, as NewQsbgProjectAction does; "" for none.
	 */
	public String getSyqlx(String sqlx) {
		return sqlx == null ? "" : NewQsbgProjectAction.getSyqlx(sqlx);
	}

	/**
	 * 根据申请类型（或权属代码GY、JY、JU）获取权属性质, as NewQsbgProjectAction does; "" for none.
	 */
	public String getQSXZ(String sqlx) {
		return sqlx == null ? "" : NewQsbgProjectAction.getQSXZ(sqlx);
	}

	public void setWorkflowIntanceId(String workflowIntanceId) {
		this.workflowIntanceId = workflowIntanceId;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserDwdm(String userDwdm) {
		this.userDwdm = userDwdm;
	}

	public void setBsm(Integer bsm) {
		this.bsm = bsm;
	}
}
