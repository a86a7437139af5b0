/*
 * Fetches a project's SQB record from the sqbService bean and returns only its data XML from
 * CommonUtil.getDataXML, with no detail section.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.SQB;

public class PrintSQB {
	public static String getPrintXML(String projectId){
		//获取SQB信息
		ISQBService sqbService = (ISQBService)Container.getBean("sqbService");
		SQB sqbvo = sqbService.getSQB(projectId);
		//转换成XML格式的数据
		String dataXML = CommonUtil.getDataXML(sqbvo);
		return dataXML;
	}
}
