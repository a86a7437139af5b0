/*
 * Builds print XML for JTTDSYZ records. getPrintXML joins a project's record data with a "TDZJS"
 * detail list keyed by the record's tdzh. getZsPrintXML passes the caller's map to printZsQsb and
 * puts the returned rows in a "ZSQSB" detail after a data section built from null.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.JTTDSYZ;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class PrintJttdsyz {
	public static String getPrintXML(String projectId){
		//1.获取集体土地使用证信息
		IJttdsyzService jttdsyzService = (IJttdsyzService)Container.getBean("jtTdsyzService");
		JTTDSYZ jttdsyzVo = jttdsyzService.getJTTDSYZ(projectId);
		//转换成xml数据
		String dataXML = CommonUtil.getDataXML(jttdsyzVo);
		
		//2.根据土地证号获取TDZJS列表
		ITDZJSService tdzjsService = (ITDZJSService)Container.getBean("tdzJsService");
		// When the project has no JTTDSYZ record, an empty list is used instead, so getTdzh is not
		// called and the detail section is still generated with no rows.
		List tdzjsList = jttdsyzVo != null ? tdzjsService.getTDZJSList(jttdsyzVo.getTdzh()) : new ArrayList();
		//转出xml数据
		String detailXML = CommonUtil.getDetailXML(tdzjsList, "TDZJS");
		StringBuffer sb = new StringBuffer();
		sb.append(dataXML).append(detailXML);
		return sb.toString();
	}
	
	/**
	 * 打印主宗信息
	 * @param map
	 * @return
	 */
	public static String getZsPrintXML(HashMap<String, Object> map){
		IJttdsyzService jttdsyzService = (IJttdsyzService)Container.getBean("jtTdsyzService");
        List<Object> list = jttdsyzService.printZsQsb(map);
        String detailXML = CommonUtil.getDetailXML(list, "ZSQSB");
        StringBuffer sb = new StringBuffer();
        sb.append(CommonUtil.getDataXML(null));
        sb.append(detailXML);
        return sb.toString();
	}
}
