/*
 * Combines the FGINFO header for a project, rendered as data XML, with the detail XML of that
 * project's FGZ parcel rows, and returns the header followed by the details.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGINFO;

import java.util.List;

/**
 * 非国有管理信息及宗地明细打印类
 */

public class PrintFTMJB {
	public static String getPrintXML(String projectId)
	{
		IFGINFOService fginfoService=(IFGINFOService)Container.getBean("fginfoService");
		
		FGINFO fginfoVo=fginfoService.getFGINFO(projectId);//非国有管理信息
		
		//非国有管理信息，zl改名为zuzl
		String dataXML=CommonUtil.getDataXML(fginfoVo);
		// String.replace renames every occurrence of "zl" anywhere in the XML, not only the field
		// name.
		dataXML=dataXML.replace("zl", "zuzl");
		//非国有宗地信息
		IFGZService fgzService=(IFGZService)Container.getBean("fgzService");
		List fgzList=fgzService.getFGZByProjectID(projectId);
		String detailXML=CommonUtil.getDetailXML(fgzList,"FGZ");
		
		StringBuffer sb=new StringBuffer();
		sb.append(dataXML);
		sb.append(detailXML);
		return sb.toString();
	}
}
