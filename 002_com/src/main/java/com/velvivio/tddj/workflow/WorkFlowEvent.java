/*
 * Contract for the per-project-kind workflow handlers. They have hooks before and after passing an
 * activity on, and after turning back, getting back, ending, stopping, creating and deleting an
 * instance. Most hooks come in two forms, one over WfInstance and WfActivity and one over the
 * platform value objects. Before-hooks return a message string, and after-hooks return a boolean.
 */
package com.velvivio.tddj.workflow;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;

public interface WorkFlowEvent {
	public boolean doCreateAfter(PfWorkFlowInstanceVo instanceVo);
	public String doTurnBefore(WfInstance instanceObj, WfActivity wfac);
	public String doTurnBefore(PfWorkFlowInstanceVo instanceVo,
			PfActivityVo activityVo);
	// 001's hooks take the user as well: each hook overrides one of these two, the other reaches it.
	public default String doTurnAfter(WfInstance instanceObj, WfActivity wfac) {
		// An implementation must override at least one of these two defaults, since otherwise each
		// one calls the other without end.
		return doTurnAfter(instanceObj, wfac, null);
	}
	public default String doTurnAfter(WfInstance instanceObj, WfActivity wfac, String userid) {
		// WF_YYDJ and WF_ZSGS override only the two-argument form, so a call with a userid reaches
		// them with the userid dropped.
		return doTurnAfter(instanceObj, wfac);
	}
	public boolean doTurnAfter(PfWorkFlowInstanceVo instanceVo,
			PfActivityVo activityVo);
	public boolean doTurnBackAfter(WfInstance instanceObj, WfActivity wfac);
	public boolean doTurnBackAfter(PfWorkFlowInstanceVo instanceVo,
			PfActivityVo activityVo);
	public boolean doTurnPostAfter(PfWorkFlowInstanceVo instanceVo);
	public boolean doTurnOverAfter(WfInstance instanceObj, WfActivity wfac);
	public boolean doDelAfter(PfWorkFlowInstanceVo instanceVo);
	public boolean doGetBackAfter(WfInstance instanceObj, WfActivity wfac);
	public boolean doStopAfter(PfWorkFlowInstanceVo instanceVo);
}
