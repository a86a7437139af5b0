/*
 * Shows the land-plan records for a project given by "proid", picking the result from how many
 * records the service returns. For one record it exposes the record and a two-value right-nature
 * code. For several it prepares a SplitParam with the named query and the project id so a paged
 * list can be rendered. For none it returns ERROR. The workflow activity name for "taskid" is
 * looked up first on every call.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.GHK;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ViewFGZHZGHKAction extends ActionSupport {

	private static final long serialVersionUID = 2446300985546626561L;

	private GHK ghk ;
	
	/**
	 * Filled from the workflow task on every execute call, even when the task id is empty.
	 */
	private String activityName;
	
	/**
	 * After execute with a single record this holds "3" or "0", not the record's own text.
	 */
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
	
	/**
	 * Kept only within execute; it has no getter.
	 */
	private List <GHK> fgzhzghkList ;

	private SplitParam splitParam;

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
	
	public String execute() throws Exception {
		
        HttpServletRequest request = ServletActionContext.getRequest();
        String projectId = request.getParameter("proid");
        String taskId = "";
        if (request.getParameter("taskid") != null) {
        	taskId = request.getParameter("taskid").toString();
        }
        // With no "taskid" parameter the lookup gets an empty string.
        activityName = PlatUtil.getPfActivityNameByTaskId(taskId);
        
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		fgzhzghkList = ghkService.getFGZHZGHK(projectId);
		// The list must be non-null; size() is called on it directly.
		if (fgzhzghkList.size() == 1) {
			ghk = fgzhzghkList.get(0);
			if(ghk != null){
				qsxz = ghk.getQsxz();
				// 权属性质含“所有权”时为3，否则为0
				if(qsxz.indexOf("所有权")>-1){
					qsxz = "3";
				}else{
					qsxz = "0";
				}
			}
			return "success";
		} else if (fgzhzghkList.size() > 1) {
			// The list view is not given these records; it gets a query name and the project id to
			// run the query itself.
			SplitParamImpl s = new SplitParamImpl();
			s.setQueryString("selectFGZHZGHK");
			s.setQueryParam(projectId);
			splitParam = s;
			return "fgzhzghkList";
		} else {
			return ERROR;
		}
	}
}
