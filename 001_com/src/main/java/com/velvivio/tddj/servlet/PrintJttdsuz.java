/*
 * Produces a project's JTTDSUZ print XML: the jttdsuzService bean from the Spring Container loads
 * the record and CommonUtil.getDataXML writes it as one data block, with no detail section.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.JTTDSUZ;

/**
 * @function 为当前业务的打印显示实现输出流
 */
public class PrintJttdsuz {
    public static String getPrintXML(String projectId){
        IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
        JTTDSUZ jttdsuzVo=jttdsuzService.getJTTDSUZ(projectId);
        String dataXML= CommonUtil.getDataXML(jttdsuzVo);
        return dataXML;
    }

}
