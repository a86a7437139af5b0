/*
 * Stand-in for the platform's com.gtis.plat.service.SysWorkFlowInstanceService (proprietary,
 * served by no registry): reads and edits the workflow instances, their definitions, activities,
 * global variables and attachments the platform keeps in the pf_* tables of the same database
 * (statements in Platform.xml). Bean "SysWorkFlowInstanceService".
 */
package com.gtis.plat.service;

import com.gtis.plat.vo.PfActivityVo;
import com.gtis.plat.vo.PfBusinessVo;
import com.gtis.plat.vo.PfWorkFlowDefineVo;
import com.gtis.plat.vo.PfWorkFlowInstanceVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SysWorkFlowInstanceService extends SqlMapClientDaoSupport {

    /** The newest workflow instance that carries the project, or null. */
    public PfWorkFlowInstanceVo getWorkflowInstanceByProId(String proId) {
        List list = getSqlMapClientTemplate().queryForList("pfSelectInstanceByProId", proId);
        return list.isEmpty() ? null : (PfWorkFlowInstanceVo) list.get(0);
    }

    public void updateWorkflowInstanceName(String instanceId, String name) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("instanceId", instanceId);
        map.put("name", name);
        getSqlMapClientTemplate().update("pfUpdateInstanceName", map);
    }

    public void updateWorkflowInstance(String instanceId, String name, String remark) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("instanceId", instanceId);
        map.put("name", name);
        map.put("remark", remark);
        getSqlMapClientTemplate().update("pfUpdateInstanceRemark", map);
    }

    /** Sets (or replaces) a global variable of the instance. */
    public void setInstanceVariable(String instanceId, String name, Object value) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("instanceId", instanceId);
        map.put("name", name);
        map.put("value", value == null ? null : value.toString());
        getSqlMapClientTemplate().delete("pfDeleteInstanceVar", map);
        getSqlMapClientTemplate().insert("pfInsertInstanceVar", map);
    }

    public PfWorkFlowDefineVo getWorkflowDefinition(String definitionId) {
        return (PfWorkFlowDefineVo) getSqlMapClientTemplate().queryForObject("pfSelectWorkflowDefinition", definitionId);
    }

    public List<PfWorkFlowDefineVo> getWorkflowDefinitions() {
        return getSqlMapClientTemplate().queryForList("pfSelectWorkflowDefinitions");
    }

    public List<PfBusinessVo> getBusinesses() {
        return getSqlMapClientTemplate().queryForList("pfSelectBusinesses");
    }

    /** The steps of a workflow definition in their order. */
    public List<PfActivityVo> getActivityDefinitions(String definitionId) {
        return getSqlMapClientTemplate().queryForList("pfSelectActivityDefinitions", definitionId);
    }

    /**
     * One step definition as a map with the upper-case column names ACTIVITY_DEFINITION_ID,
     * WORKFLOW_DEFINITION_ID, ACTIVITY_NAME, ACTIVITY_DESC, CNQX, TIME_LIMIT; null when unknown.
     */
    public Map getActivityDefinition(String activityDefinitionId) {
        return (Map) getSqlMapClientTemplate().queryForObject("pfSelectActivityDefinition", activityDefinitionId);
    }

    /** An activity (task) with the note of its step. */
    public PfActivityVo getActivity(String activityId) {
        return (PfActivityVo) getSqlMapClientTemplate().queryForObject("pfSelectActivityById", activityId);
    }

    /** The activities of the project's instances, open ones and the newest first. */
    public List<PfActivityVo> getActivitiesByProId(String proId) {
        return getSqlMapClientTemplate().queryForList("pfSelectActivitiesByProId", proId);
    }

    /** The ids of the attachments filed for a project, oldest first. */
    public List<String> getFileIds(String proId) {
        return getSqlMapClientTemplate().queryForList("pfSelectFileIdsByProId", proId);
    }

    /** The ids of the attachments filed for a project under one folder (material name). */
    public List<String> getFileIds(String proId, String nodeName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("proId", proId);
        map.put("nodeName", nodeName);
        return getSqlMapClientTemplate().queryForList("pfSelectFileIdsByNode", map);
    }

    public void removeFile(Integer fileId) {
        getSqlMapClientTemplate().delete("pfDeleteFile", fileId);
    }

    /** Files an uploaded attachment (the file centre) for a project under a folder; returns its id. */
    public Integer saveFile(String proId, String nodeName, String fileName, byte[] content) {
        Integer fileId = (Integer) getSqlMapClientTemplate().queryForObject("pfNextFileId");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fileId", fileId);
        map.put("proId", proId);
        map.put("nodeName", nodeName);
        map.put("fileName", fileName);
        map.put("content", content);
        getSqlMapClientTemplate().insert("pfInsertFile", map);
        return fileId;
    }

    /** One attachment: fileId, proId, nodeName, nodeDesc, fileName and content (bytes); null if none. */
    public Map<String, Object> getFile(Integer fileId) {
        return (Map<String, Object>) getSqlMapClientTemplate().queryForObject("pfSelectFile", fileId);
    }

    /** Sets the description of an attachment; with a project id only if it belongs to it. */
    public void updateFileDesc(Integer fileId, String proId, String desc) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fileId", fileId);
        map.put("desc", desc);
        if (proId == null) {
            getSqlMapClientTemplate().update("pfUpdateFileDesc", map);
        } else {
            map.put("proId", proId);
            getSqlMapClientTemplate().update("pfUpdateFileDescByProId", map);
        }
    }
}
