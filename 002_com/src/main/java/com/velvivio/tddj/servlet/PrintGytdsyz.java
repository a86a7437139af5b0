/*
 * Two static builders share one output shape, a data section followed by a detail section.
 * getPrintXML pairs a project's GYTDSYZ record with the TDZJS entries found by its tdzh.
 * getZsPrintXML passes the caller's map to printZsQsb and wraps the rows in a "ZSQSB" detail.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.GYTDSYZ;

import java.util.HashMap;
import java.util.List;

/**
 * 国有土地使用证的打印类
 */
public class PrintGytdsyz {
	
	/**
	 * 国有土地使用证 打印预览
	 * @param projectId
	 * @return
	 */
	public static String getPrintXML(String projectId){
		//1.获取国有土地使用证信息
		IGytdsyzService gytdsyzService = (IGytdsyzService)Container.getBean("gyTdsyzService");
		GYTDSYZ gytdsyzVo = gytdsyzService.getGYTDSYZ(projectId);
		//转换成xml数据
		String dataXML = CommonUtil.getDataXML(gytdsyzVo);
		
		//2.根据土地证号获取TDZJS列表
		ITDZJSService tdzjsService = (ITDZJSService)Container.getBean("tdzJsService");
		// The TDZJS lookup key is the certificate's tdzh, not the projectId, so the entries follow
		// the certificate number.
		List tdzjsList = tdzjsService.getTDZJSList(gytdsyzVo.getTdzh());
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
		IGytdsyzService gytdsyzService = (IGytdsyzService)Container.getBean("gyTdsyzService");
        List<Object> list = gytdsyzService.printZsQsb(map);
        String detailXML = CommonUtil.getDetailXML(list, "ZSQSB");
        StringBuffer sb = new StringBuffer();
        // There is no single record here, so the data section is built from null, which keeps the
        // data-then-detail layout of getPrintXML.
        sb.append(CommonUtil.getDataXML(null));
        sb.append(detailXML);
        return sb.toString();
	}
}
