/*
 * Stand-in for the platform's com.gtis.plat.vo.PfActivityVo (proprietary, served by no registry):
 * one activity (task) of a workflow instance (table pf_activity), made from an activity definition
 * (table pf_activity_definition).
 */
package com.gtis.plat.vo;

import java.io.Serializable;
import java.util.Date;

public class PfActivityVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String activityId;
    private String workflowInstanceId;
    private String activityDefinitionId;
    private String activityName;
    private String activityDesc;
    private String userId;
    private Date beginTime;
    private Date finishTime;
    private Integer activityState;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getWorkflowInstanceId() {
        return workflowInstanceId;
    }

    public void setWorkflowInstanceId(String workflowInstanceId) {
        this.workflowInstanceId = workflowInstanceId;
    }

    public String getActivityDefinitionId() {
        return activityDefinitionId;
    }

    public void setActivityDefinitionId(String activityDefinitionId) {
        this.activityDefinitionId = activityDefinitionId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public Integer getActivityState() {
        return activityState;
    }

    public void setActivityState(Integer activityState) {
        this.activityState = activityState;
    }
}
