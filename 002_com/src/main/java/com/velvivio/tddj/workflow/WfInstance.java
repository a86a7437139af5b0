/*
 * Holds a workflow instance as plain fields, with the XML kept as a Clob and the flowchart as a
 * Blob. String fields start empty rather than null, WORKFLOW_STATE and TIME_LIMIT start at -1, and
 * HANDLES_DAY starts at 0. The getters and setters do no checking and no copying, so a getter
 * returns the same object the setter stored. The workflow handlers read PRO_ID to find the project
 * records they load, write and delete.
 */
package com.velvivio.tddj.workflow;

import java.sql.Blob;
import java.sql.Clob;

public class WfInstance {
    private String WORKFLOW_INSTANCE_ID = "";

    private Clob WORKFLOW_XML;

    private String WORKFLOW_VERSION = "";

    private Blob FLOWCHART;

    private String WORKFLOW_INSTANCE_NAME = "";

    private String WORKFLOW_DEFINITION_ID = "";

    private String PRIORITY = "";

    private String REMARK = "";

    /**
     * If PRO_ID is never set, the handlers pass the empty default on to their services as the
     * project id.
     */
    private String PRO_ID = "";
    
    private int WORKFLOW_STATE = -1;
    
    private int HANDLES_DAY = 0;

    private int TIME_LIMIT = -1;
    
    private String regionCode = "";
	
	public int getTIME_LIMIT() {
		return TIME_LIMIT;
	}

	public void setTIME_LIMIT(int time_limit) {
		TIME_LIMIT = time_limit;
	}

	public String getPRO_ID() {
        return PRO_ID;
    }

    public int getWORKFLOW_STATE() {
        return WORKFLOW_STATE;
    }

    public void setPRO_ID(String pro_id) {
        PRO_ID = pro_id;
    }

    public void setWORKFLOW_STATE(int workflow_state) {
        WORKFLOW_STATE = workflow_state;
    }

    public String getPRIORITY() {
        return PRIORITY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setPRIORITY(String priority) {
        PRIORITY = priority;
    }

    public void setREMARK(String remark) {
        REMARK = remark;
    }

    public Blob getFLOWCHART() {
        return FLOWCHART;
    }

    public String getWORKFLOW_DEFINITION_ID() {
        return WORKFLOW_DEFINITION_ID;
    }

    public String getWORKFLOW_INSTANCE_ID() {
        return WORKFLOW_INSTANCE_ID;
    }

    public String getWORKFLOW_INSTANCE_NAME() {
        return WORKFLOW_INSTANCE_NAME;
    }

    public String getWORKFLOW_VERSION() {
        return WORKFLOW_VERSION;
    }

    public Clob getWORKFLOW_XML() {
        return WORKFLOW_XML;
    }

    public void setFLOWCHART(Blob flowchart) {
        FLOWCHART = flowchart;
    }

    public void setWORKFLOW_DEFINITION_ID(String workflow_definition_id) {
        WORKFLOW_DEFINITION_ID = workflow_definition_id;
    }

    public void setWORKFLOW_INSTANCE_ID(String workflow_instance_id) {
        WORKFLOW_INSTANCE_ID = workflow_instance_id;
    }

    public void setWORKFLOW_INSTANCE_NAME(String workflow_instance_name) {
        WORKFLOW_INSTANCE_NAME = workflow_instance_name;
    }

    public void setWORKFLOW_VERSION(String workflow_version) {
        WORKFLOW_VERSION = workflow_version;
    }

    public void setWORKFLOW_XML(Clob workflow_xml) {
        WORKFLOW_XML = workflow_xml;
    }
    
    public int getHANDLES_DAY() {
    	return HANDLES_DAY;
    }
    
    public void setHANDLES_DAY(int handles_day) {
    	HANDLES_DAY = handles_day;
    }

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}
    
}
