/*
 * Produces a project's JZS print XML: the jzsService bean loads the record and
 * CommonUtil.getDataXML writes it as a single data block with no detail section.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IJZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.JZS;

/**
 * @function 为当前业务的打印显示实现输出流
 */
public class PrintJZS {
    public static String getPrintXML(String projectId){
        IJZSService jzsService = (IJZSService) Container.getBean("jzsService");
        JZS jzsVo=jzsService.getJZS(projectId);
        String dataXML=CommonUtil.getDataXML(jzsVo);
        return dataXML;
    }

}
