/*
 * Builds print XML for a GYTDSYZ record. It loads the record by project id, stamps it with the
 * registration number from CommonUtil, and converts it to data XML. It then appends the TDZJS
 * detail XML for the record's tdzh.
 */
package cn.syvatec.exchange.cxf.util;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.vo.GYTDSYZ;

import java.util.ArrayList;
import java.util.List;

public class PrintGytdsyz {
	
	public static String getPrintXML(String projectId){
		
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		GYTDSYZ gytdsyzVo = gytdsyzService.getGYTDSYZ(projectId);
		
		String djbh = CommonUtil.getdjbhById(projectId);
		// The registration number is attached only when a record exists.
		if(gytdsyzVo != null){
			gytdsyzVo.setDjbhpic(djbh);
		}
		String dataXML = CommonUtil.getZSDataXML(gytdsyzVo);
		
		ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
		// Without a record, an empty list stands in, so getTdzh is never called on null and the
		// detail XML is built from no rows.
		List tdzjsList = gytdsyzVo != null ? tdzjsService.getTDZJSList(gytdsyzVo.getTdzh()) : new ArrayList();
		String detailXML = CommonUtil.getDetailXML(tdzjsList,"TDZJS");
		
		StringBuffer sb = new StringBuffer();
		sb.append(dataXML);
		sb.append(detailXML);
		
		return sb.toString();
	}
}
