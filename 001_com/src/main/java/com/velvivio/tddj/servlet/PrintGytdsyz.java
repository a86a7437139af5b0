/*
 * Builds the print XML for GYTDSYZ records. Each static method gets its service bean from the
 * Spring Container by name, loads records and has CommonUtil turn them into data and detail XML
 * strings, which are joined in order. getPrintXML emits one data block followed by a TDZJS detail.
 * getZsPrintXML emits a ZSQSB detail for a query map, and getPrintXMLAll emits a GYTDSYZ detail
 * holding several records.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.GYTDSYZ;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

public class PrintGytdsyz {
    public static String getPrintXML(String projectId){
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        GYTDSYZ gytdsyzVo=gytdsyzService.getGYTDSYZ(projectId);
        String dataXML= CommonUtil.getDataXML(gytdsyzVo);
        ITDZJSService tdzjsService=(ITDZJSService) Container.getBean("tdzjsService");
        // When no GYTDSYZ is found for the project, an empty list is used instead of calling the
        // TDZJS service with a null record, so the TDZJS detail is still produced.
        List tdzjsList=gytdsyzVo != null ? tdzjsService.getTDZJSList(gytdsyzVo.getTdzh()) : new ArrayList();
        String detailXML=CommonUtil.getDetailXML(tdzjsList,"TDZJS");
        StringBuffer sb=new StringBuffer();
        sb.append(dataXML);
        sb.append(detailXML);
        return sb.toString();
    }

    public static String getZsPrintXML(HashMap<String, Object> map){
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");		
        List<Object> list=gytdsyzService.printZsQsb(map);
        String detailXML= CommonUtil.getDetailXML(list,"ZSQSB");
        StringBuffer sb=new StringBuffer();
        sb.append(detailXML);
        return sb.toString();
    }

    public static String getPrintXMLAll(String projectId){
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
        List<Object> listGytdsyz=gytdsyzService.listFgzhzGytdsyz(projectId);
        String detailXML=CommonUtil.getDetailXML(listGytdsyz, "GYTDSYZ",null);
        StringBuffer sb=new StringBuffer();
        sb.append(detailXML);
        return sb.toString();
    }
}
