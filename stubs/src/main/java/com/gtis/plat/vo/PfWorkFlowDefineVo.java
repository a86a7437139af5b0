/*
 * Stand-in for the platform's com.gtis.plat.vo.PfWorkFlowDefineVo (proprietary, served by no
 * registry): a workflow definition (table pf_workflow_definition). Its remark names the kind of
 * project the workflow handles.
 */
package com.gtis.plat.vo;

import java.io.Serializable;

/**
 * Serializable bean of four Strings and an Integer timeLimit, which may stay null; accessors store
 * and return values unchanged.
 */
public class PfWorkFlowDefineVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String workflowDefinitionId;
    private String workflowName;
    private String remark;
    private String businessId;
    private Integer timeLimit;

    public String getWorkflowDefinitionId() {
        return workflowDefinitionId;
    }

    public void setWorkflowDefinitionId(String workflowDefinitionId) {
        this.workflowDefinitionId = workflowDefinitionId;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }
}
