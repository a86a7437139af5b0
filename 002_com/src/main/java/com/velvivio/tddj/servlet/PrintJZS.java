/*
 * Returns a project's JZS record, fetched through the "jzxService" bean and converted by
 * CommonUtil.getDataXML, with no detail section appended.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IJZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.JZS;

public class PrintJZS {
	public static String getPrintXML(String projectId){
		//获取JZS信息
		IJZSService jzsService = (IJZSService)Container.getBean("jzxService");
		JZS jzsVo = jzsService.getJZS(projectId);
		//转换成XML格式的数据
		String dataXML = CommonUtil.getDataXML(jzsVo);
		return dataXML;
	}
}
