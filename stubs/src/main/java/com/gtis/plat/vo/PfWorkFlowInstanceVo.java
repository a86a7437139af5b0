/*
 * Stand-in for the platform's com.gtis.plat.vo.PfWorkFlowInstanceVo (proprietary, served by no
 * registry): a running or finished workflow instance (table pf_workflow_instance); proId is the
 * project it carries.
 */
package com.gtis.plat.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable bean of a workflow instance's fields, with plain accessors that do no checks. The
 * Integer state and time limit and both Dates stay null until set, so any code that unboxes them
 * must test for null first. Each Date getter returns the very object that was set, so changing it
 * changes the bean.
 */
public class PfWorkFlowInstanceVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String workflowInstanceId;
    private String workflowInstanceName;
    private String workflowDefinitionId;
    private String proId;
    private String remark;
    private String createUser;
    private Date createTime;
    private Date finishTime;
    private Integer workflowState;
    private Integer timeLimit;
    private String regionCode;

    public String getWorkflowInstanceId() {
        return workflowInstanceId;
    }

    public void setWorkflowInstanceId(String workflowInstanceId) {
        this.workflowInstanceId = workflowInstanceId;
    }

    public String getWorkflowInstanceName() {
        return workflowInstanceName;
    }

    public void setWorkflowInstanceName(String workflowInstanceName) {
        this.workflowInstanceName = workflowInstanceName;
    }

    public String getWorkflowDefinitionId() {
        return workflowDefinitionId;
    }

    public void setWorkflowDefinitionId(String workflowDefinitionId) {
        this.workflowDefinitionId = workflowDefinitionId;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public Integer getWorkflowState() {
        return workflowState;
    }

    public void setWorkflowState(Integer workflowState) {
        this.workflowState = workflowState;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
