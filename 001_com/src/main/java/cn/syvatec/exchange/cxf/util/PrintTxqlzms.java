/*
 * Builds print XML for a TXQLZMS record. It loads the record by project id, stamps it with the
 * registration number from CommonUtil, and converts it to data XML. It then appends the TDZJS
 * detail XML looked up by the record's tdzh.
 */
package cn.syvatec.exchange.cxf.util;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.ArrayList;
import java.util.List;

public class PrintTxqlzms {
	
	public static String getPrintXML(String projectId){
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
		TXQLZMS txqlzmsVo = txqlzmsService.getTXQLZMS(projectId);
		
		String djbh = CommonUtil.getdjbhById(projectId);
		if(txqlzmsVo != null){
			txqlzmsVo.setDjbhpic(djbh);
		}
		String dataXML = CommonUtil.getZSDataXML(txqlzmsVo);
		
		ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
		// Without a record, an empty list is passed, which avoids calling getTdzh on null.
		List tdzjsList = txqlzmsVo != null ? tdzjsService.getTDZJSList(txqlzmsVo.getTdzh()) : new ArrayList();
		String detailXML = CommonUtil.getDetailXML(tdzjsList,"TDZJS");
		
		StringBuffer sb = new StringBuffer();
		sb.append(dataXML);
		sb.append(detailXML);
		
		return sb.toString();
	}
}
