/*
 * Returns a project's ZSGS data XML followed by a detail element with ID "SJDCL" that carries no
 * rows.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IZSGSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.ZSGS;

public class PrintZSGS {
	public static String getPrintXML(String projectId){
		//获取ZSGS信息
		IZSGSService zsgsService = (IZSGSService)Container.getBean("zsgsService");
		ZSGS zsgsvo = zsgsService.getZSGS(projectId);
		//转换成XML格式的数据
		String dataXML = CommonUtil.getDataXML(zsgsvo);
		StringBuffer sb = new StringBuffer();
		sb.append(dataXML);
		// The detail element is written by hand and left empty, which keeps the data-then-detail
		// layout without any list lookup.
		sb.append("<detail ID=\"");
		sb.append("SJDCL");
		sb.append("\">");
		
		sb.append("</detail>");
		return sb.toString();
	}
}
