/*
 * Stand-in for the platform's com.gtis.plat.service.WorkFlowCoreService (proprietary, served by
 * no registry): starts, turns and finishes workflow instances in the pf_* tables of the same
 * database (statements in Platform.xml). Bean "WorkFlowCoreService".
 */
package com.gtis.plat.service;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfWorkFlowDefineVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class WorkFlowCoreService extends SqlMapClientDaoSupport {

    public static final int STATE_RUNNING = 0;

    public static final int STATE_FINISHED = 1;

    /**
     * Starts an instance of the workflow definition for a project and opens its first step. The
     * instance gets the given id (a new one when blank), the definition's time limit and remark.
     * Returns the id of the opened task, or "" when the definition has no steps (then the instance
     * exists without a task).
     */
    public String createWorkFlowInstance(String instanceId, String definitionId, String proId,
                                         String name, String userId) {
        if (instanceId == null || instanceId.length() == 0) {
            instanceId = UUIDGenerator.generate();
        }
        Date now = new Date();
        PfWorkFlowInstanceVo instance = new PfWorkFlowInstanceVo();
        instance.setWorkflowInstanceId(instanceId);
        instance.setWorkflowInstanceName(name);
        instance.setWorkflowDefinitionId(definitionId);
        instance.setProId(proId);
        instance.setCreateUser(userId);
        instance.setCreateTime(now);
        instance.setWorkflowState(STATE_RUNNING);
        PfWorkFlowDefineVo definition = definitionId == null ? null
                : (PfWorkFlowDefineVo) getSqlMapClientTemplate().queryForObject("pfSelectWorkflowDefinition", definitionId);
        if (definition != null) {
            instance.setRemark(definition.getRemark());
            instance.setTimeLimit(definition.getTimeLimit());
        }
        getSqlMapClientTemplate().insert("pfInsertInstance", instance);

        List steps = definitionId == null ? java.util.Collections.emptyList()
                : getSqlMapClientTemplate().queryForList("pfSelectActivityDefinitions", definitionId);
        if (steps.isEmpty()) {
            return "";
        }
        PfActivityVo first = (PfActivityVo) steps.get(0);
        return openTask(instanceId, first.getActivityDefinitionId(), first.getActivityName(), userId, now);
    }

    /**
     * Turns the instance to a step of its workflow: its open tasks are done and a task at the step
     * definition is opened for the user. Returns the id of the new task.
     */
    public String turnWorkFlow(String instanceId, String activityDefinitionId, String userId) {
        Date now = new Date();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("instanceId", instanceId);
        map.put("finishTime", now);
        getSqlMapClientTemplate().update("pfFinishActivities", map);
        Map step = (Map) getSqlMapClientTemplate().queryForObject("pfSelectActivityDefinition", activityDefinitionId);
        return openTask(instanceId, activityDefinitionId, step == null ? null : (String) step.get("ACTIVITY_NAME"),
                userId, now);
    }

    /** Opens a running task of the instance at the step for the user; returns its id. */
    private String openTask(String instanceId, String activityDefinitionId, String activityName, String userId,
                            Date now) {
        PfActivityVo task = new PfActivityVo();
        task.setActivityId(UUIDGenerator.generate());
        task.setWorkflowInstanceId(instanceId);
        task.setActivityDefinitionId(activityDefinitionId);
        task.setActivityName(activityName);
        task.setUserId(userId);
        task.setBeginTime(now);
        task.setActivityState(STATE_RUNNING);
        getSqlMapClientTemplate().insert("pfInsertActivity", task);
        return task.getActivityId();
    }

    /**
     * Finishes the workflow of a project: the instance (by its id, or else the newest instance
     * that carries the project id) and its open tasks get the finish time.
     */
    public void finishWorkFlow(String id) {
        String instanceId = id;
        if (getSqlMapClientTemplate().queryForObject("pfSelectInstanceById", id) == null) {
            List list = getSqlMapClientTemplate().queryForList("pfSelectInstanceByProId", id);
            if (list.isEmpty()) {
                return;
            }
            instanceId = ((PfWorkFlowInstanceVo) list.get(0)).getWorkflowInstanceId();
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("instanceId", instanceId);
        map.put("finishTime", new Date());
        getSqlMapClientTemplate().update("pfFinishActivities", map);
        getSqlMapClientTemplate().update("pfFinishInstance", map);
    }
}
