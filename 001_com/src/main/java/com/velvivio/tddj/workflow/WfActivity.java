package com.velvivio.tddj.workflow;

import java.util.Date;

/**
 * The activity (step) of a workflow instance that a workflow hook is called for. wfacdefineid is
 * the id of the step's definition, by which the hooks look up the step's note (PlatUtil.getActivityDesc).
 */
public class WfActivity {
	private String wfacid = "";

	private String wfacdefineid = "";

	private String wfacname = "";

	private String wfinstanceid = "";

	private String userid = "";

	private Date begintime;

	public String getWfacid() {
		return wfacid;
	}

	public void setWfacid(String wfacid) {
		this.wfacid = wfacid;
	}

	public String getWfacdefineid() {
		return wfacdefineid;
	}

	public void setWfacdefineid(String wfacdefineid) {
		this.wfacdefineid = wfacdefineid;
	}

	public String getWfacname() {
		return wfacname;
	}

	public void setWfacname(String wfacname) {
		this.wfacname = wfacname;
	}

	public String getWfinstanceid() {
		return wfinstanceid;
	}

	public void setWfinstanceid(String wfinstanceid) {
		this.wfinstanceid = wfinstanceid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public Date getBegintime() {
		return begintime;
	}

	public void setBegintime(Date begintime) {
		this.begintime = begintime;
	}
}
