/*
 * Builds the print XML for a project's GHK record: its data XML followed by a "GHK" detail block
 * listing the GHK records that share its ghkh.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.GHK;

import java.util.List;

public class PrintGHK {
	public static String getPrintXML(String projectId){
		IGHKService ghkService = (IGHKService)Container.getBean("ghkService");
		GHK ghkVo = ghkService.getGHK(projectId);
		String dataXML = CommonUtil.getDataXML(ghkVo);
		// A probe object with only ghkh set is the query condition for the list lookup.
		GHK tempGHK = new GHK();
		tempGHK.setGhkh(ghkVo.getGhkh());
		List ghkList = ghkService.getGHK(tempGHK);
		String detailXML = CommonUtil.getDetailXML(ghkList, "GHK");
		StringBuffer sb = new StringBuffer();
		sb.append(dataXML).append(detailXML);
		return sb.toString();
	}
}
