/*
 * Loads the GHK record for the proid parameter and the workflow activity name for the taskid
 * parameter, which defaults to "". Then it reduces the record's qsxz to a code for the page.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.GHK;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class PrintGhkInWorkFlow extends ActionSupport {	
	private static final long serialVersionUID = 2446300985546626561L;
	private GHK ghk ;
	private String activityName;
	private String qsxz;
	
	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public GHK getGhk() {
		return ghk;
	}

	public void setGhk(GHK ghk) {
		this.ghk = ghk;
	}

	public String execute() throws Exception {
		// 读取传递的参数
		HttpServletRequest request = ServletActionContext.getRequest();
		String projectId = request.getParameter("proid");
        String taskId = "";
        if (request.getParameter("taskid")!=null){
        	taskId = request.getParameter("taskid").toString();
        }
		this.activityName = PlatUtil.getPfActivityNameByTaskId(taskId);
		IGHKService ghkService = (IGHKService) Container
		.getBean("ghkService");
		ghk = ghkService.getGHK(projectId);
		if(ghk != null){
			qsxz = ghk.getQsxz();
			// Any value containing 所有权 gives "3", and all others, null included, give "0". For
			// example, 集体土地所有权 gives "3" and 国有土地使用权 gives "0". With no record, qsxz keeps any
			// bound value.
			if(qsxz != null && qsxz.indexOf("所有权")>-1)
			{
				qsxz = "3";
			}
			else{
				qsxz = "0";
			}
		}
		return SUCCESS;
	}

}
