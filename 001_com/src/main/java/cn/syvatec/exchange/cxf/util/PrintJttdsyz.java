package cn.syvatec.exchange.cxf.util;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.TDZJS;

import java.util.List;

public class PrintJttdsyz {
	
	/**
	 * The result is the certificate data XML followed directly by the TDZJS detail XML, with no
	 * enclosing element. Without a certificate, it is the data XML alone.
	 */
	public static String getPrintXML(String projectId){
		IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
		JTTDSYZ jttdsyzVo = jttdsyzService.getJTTDSYZ(projectId);
		
		String djbh = CommonUtil.getdjbhById(projectId);
		if(jttdsyzVo != null){
			jttdsyzVo.setDjbhpic(djbh);
		}
		String dataXML = CommonUtil.getZSDataXML(jttdsyzVo);
		if(jttdsyzVo == null){
			return dataXML;
		}
		
		ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
		List tdzjsList = tdzjsService.getTDZJSList(jttdsyzVo.getTdzh());
		////如果没有图地证件说,生成一个空的
		if(tdzjsList.size()==0){
			TDZJS tdzjs=new TDZJS();
			// The placeholder carries only the tdzh, so the detail XML always has at least one
			// TDZJS row. The service must return a modifiable list for the add to work.
			tdzjs.setTdzh(jttdsyzVo.getTdzh());
			tdzjsList.add(tdzjs);
		}
		String detailXML = CommonUtil.getDetailXML(tdzjsList,"TDZJS");
		
		StringBuffer sb = new StringBuffer();
		sb.append(dataXML);
		sb.append(detailXML);
		
		return sb.toString();
	}
}
