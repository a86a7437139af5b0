/*
 * Loads the GG record for a project id and returns its data XML from CommonUtil.getDataXML, with
 * nothing added.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGGService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.GG;

/**
 * 更改打印辅助类
 */
public class PrintGG {
	 /**
	 * 更改打印
	 */
	public static String getPrintXML(String projectId)
	{
		IGGService ggService = (IGGService)Container.getBean("ggService");
		GG ggvo                 =  ggService.getGG(projectId);
		String  dataXML =  CommonUtil.getDataXML(ggvo);
		
		StringBuffer sb=new StringBuffer();
		sb.append(dataXML);
		return sb.toString();
	}
}
