/*
 * Print XML for TXQLZMS records. getPrintXML combines a project's TXQLZMS data XML with a "TDZJS"
 * detail block looked up by that record's tdzh. getZsPrintXML builds a "ZSQSB" detail from the
 * printZsQsb rows for the caller's map, placed after the data section produced for null.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.HashMap;
import java.util.List;

/**
 * TXQLZMS的打印类
 */
public class PrintTxqlzms {
	
	/**
	 * 单个项目打印
	 * @param projectId
	 * @return
	 */
	public static String getPrintXML(String projectId){
		// 1.首先获取TXQLZMS的内容
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
		TXQLZMS txqlzmsVo = txqlzmsService.getTXQLZMS(projectId);
		// 转换成XML格式的数据
		String dataXML = CommonUtil.getDataXML(txqlzmsVo);
		// 2.根据土地证号获取TDZJS列表
		ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzJsService");
		// The detail rows come from the certificate number on the TXQLZMS record rather than from
		// projectId, so the record has to be loaded first.
		List tdzjsList = tdzjsService.getTDZJSList(txqlzmsVo.getTdzh());
		// 转出xml数据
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
		ITxqlzmsService txqlzmsService = (ITxqlzmsService)Container.getBean("txqlzmsService");
        List<Object> list = txqlzmsService.printZsQsb(map);
        String detailXML = CommonUtil.getDetailXML(list, "ZSQSB");
        StringBuffer sb = new StringBuffer();
        sb.append(CommonUtil.getDataXML(null));
        sb.append(detailXML);
        return sb.toString();
	}
}
