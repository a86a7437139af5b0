/*
 * Builds the print data XML for a seizure or release form. A sheet name ending in "jf" first maps
 * the given seizure project id to the release record's own project id. Any other sheet name uses
 * the id unchanged, and the CFJFBWD record for the final id is rendered by CommonUtil.getDataXML.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ICFJFBWDService;
import com.velvivio.tddj.services.interf.IJFService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.CFJFBWD;
import com.velvivio.tddj.vo.JF;

/**
 * 查封、解封打印
 */

public class PrintCFJFBWD {
	public static String getPrintXML(String projectId,String sheetName)
	{
		ICFJFBWDService cfjfbwdService=(ICFJFBWDService)Container.getBean("cfjfbwdService");	
		
		if(sheetName.endsWith("cf")){
			
		}else if(sheetName.endsWith("jf")){
			IJFService jfService=(IJFService)Container.getBean("jfService");
			// The release record is found through the seizure's project id, and its own project id
			// replaces the argument before the CFJFBWD lookup.
			JF jf=jfService.getJFByCfProjectId(projectId);
			projectId=jf.getProjectId();
		}
		CFJFBWD cfjfbwd=cfjfbwdService.getCFJFBWD(projectId); 
		
		String dataXML=CommonUtil.getDataXML(cfjfbwd);
		
		StringBuffer sb=new StringBuffer();
		sb.append(dataXML);
		return sb.toString();
	}
	
	
}
