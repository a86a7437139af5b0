/*
 * Builds the print XML for a project's FGINFO record: its data XML with each "zl" substring
 * renamed to "zuzl", followed by an "FGZ" detail block listing the project's FGZ records.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGINFO;

import java.util.List;

public class PrintFTMJB {
	public static String getPrintXML(String projectId){
		IFGINFOService fginfoService = (IFGINFOService)Container.getBean("fgInfoService");
		FGINFO fginfoVo = fginfoService.getFGINFO(projectId);
		String dataXML = CommonUtil.getDataXML(fginfoVo);
		// The replace runs over the whole generated text, not one tag, so any "zl" anywhere in it
		// becomes "zuzl".
		dataXML = dataXML.replace("zl", "zuzl");
		IFGZService fgzService = (IFGZService)Container.getBean("fgzService");
		List fgzList =  fgzService.getFGZByProjectID(projectId);
		String detailXML = CommonUtil.getDetailXML(fgzList, "FGZ");
		StringBuffer sb = new StringBuffer();
		sb.append(dataXML).append(detailXML);
		return sb.toString();
	}
}
