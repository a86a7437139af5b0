package com.velvivio.tddj.workflow;

/**
 * The activity (step) of a workflow instance that a workflow hook is called for. wfacdefineid is
 * the id of the step's definition, by which the hooks look up the step's note (PlatUtil.getActivityDesc).
 */
public class WfActivity {
	private String wfacdefineid = "";

	public String getWfacdefineid() {
		return wfacdefineid;
	}

	public void setWfacdefineid(String wfacdefineid) {
		this.wfacdefineid = wfacdefineid;
	}
}
