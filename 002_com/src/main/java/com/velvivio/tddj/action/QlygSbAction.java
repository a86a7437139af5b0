/*
 * Moves a project's workflow forward, back or to a stop through the qlygUtil helper, using the
 * proid and activityid bound through the setters, and answers "none" each time.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.platform.IqlygUtil;
import com.opensymphony.xwork2.ActionSupport;

public class QlygSbAction extends ActionSupport {

	private String proid;
	private String activityid;
	
	
	public String workFlow_Turn() throws Exception{
		IqlygUtil qlygUtil=(IqlygUtil) Container.getBean("qlygUtil");
		qlygUtil.workflowTurn(proid, activityid, null, null);
		return "none";
	}
	
	
	public String workflowBack() throws Exception{
		IqlygUtil qlygUtil=(IqlygUtil) Container.getBean("qlygUtil");
		qlygUtil.workflowBack(proid, activityid, null, null);
		return "none";
	}
	
	public String workflowStop() throws Exception{
		IqlygUtil qlygUtil=(IqlygUtil) Container.getBean("qlygUtil");
		// Stopping passes only proid; activityid is not sent.
		qlygUtil.workflowStop(proid, null, null, null);
		return "none";
	}
		
	public String getProid() {
		return proid;
	}

	public void setProid(String proid) {
		this.proid = proid;
	}

	public String getActivityid() {
		return activityid;
	}

	public void setActivityid(String activityid) {
		this.activityid = activityid;
	}
	
}
