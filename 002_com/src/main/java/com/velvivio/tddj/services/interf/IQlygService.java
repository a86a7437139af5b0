package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SQB;

import java.util.List;

/**
 * Workflow operations with two parameter shapes. workflowBegin and workflowBack take taskId,
 * loadedObjectId, fn and msg. workflowGet and workflowStop take id, oprType, loadedObjectId and
 * whereSql. workflowTurn takes a target toId. Only workflowEnd and workflowEndList return a
 * String; workflowEndList works on a list of SQB.
 */
public interface IQlygService {

    /**
     * JW 
     * @param taskId
     * @param loadedObjectId
     * @param fn
     * @param msg
     */
    public abstract void workflowBegin(String taskId, String loadedObjectId, String fn, String msg);
    
    /**
     * 获取AG 
     * @param id
     * @param oprType
     * @param loadedObjectId
     * @param whereSql
     */
    public abstract void workflowGet(String id, String oprType, String loadedObjectId, String whereSql);
    
    /**
     * 挂起
     * @param id
     * @param oprType
     * @param loadedObjectId
     * @param whereSql
     */
    public abstract void workflowStop(String id, String oprType, String loadedObjectId, String whereSql);
    
    /**
     * 回退
     * @param taskId
     * @param loadedObjectId
     * @param fn
     * @param msg
     */
    public abstract void workflowBack(String taskId, String loadedObjectId, String fn, String msg);
    
    /**
     * 跳转
     * @param doType
     * @param objectId
     * @param whereSql
     * @param toId
     */
    public abstract void workflowTurn(String doType, String objectId,
            String whereSql, String toId);
    
    /**
     * 获取JW 流程信息
     * @param id
     * @param oprType
     * @param loadedObjectId
     */
    public abstract String workflowEnd(String id, String oprType, String loadedObjectId);
    
    /**
     * 获取JW 流程信息
     * @param sqbList
     */
    public abstract String workflowEndList(List<SQB> sqbList);
}
