/*
 * Builds the print XML for JTTDSYZ records from services looked up in the Spring Container.
 * getPrintXML writes the record as a data block followed by a TDZJS detail listed by its tdzh.
 * getZsPrintXML writes a ZSQSB detail for a query map.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.JTTDSYZ;

import java.util.HashMap;
import java.util.List;

public class PrintJttdsyz {
    public static String getPrintXML(String projectId){
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        JTTDSYZ jttdsyzVo=jttdsyzService.getJTTDSYZ(projectId);
        String dataXML= CommonUtil.getDataXML(jttdsyzVo);
        ITDZJSService tdzjsService=(ITDZJSService) Container.getBean("tdzjsService");
        List tdzjsList=tdzjsService.getTDZJSList(jttdsyzVo.getTdzh());
        String detailXML=CommonUtil.getDetailXML(tdzjsList,"TDZJS");
        StringBuffer sb=new StringBuffer();
        sb.append(dataXML);
        sb.append(detailXML);
        return sb.toString();
    }

    /**
     * Emits only a ZSQSB detail, with no data block, built from the rows printZsQsb returns for
     * the caller's query map.
     */
    public static String getZsPrintXML(HashMap<String, Object> map){
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
        List<Object> list=jttdsyzService.printZsQsb(map);
        String detailXML= CommonUtil.getDetailXML(list,"ZSQSB");
        StringBuffer sb=new StringBuffer();
        sb.append(detailXML);
        return sb.toString();
    }

}
