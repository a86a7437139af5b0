/*
 * Produces a project's ZSGS print XML: the zsgsService bean loads the record and
 * CommonUtil.getDataXML writes it as one data block, with no detail.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IZSGSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.ZSGS;

/**
 * @function 为当前业务的打印显示实现输出流
 */
public class PrintZSGS {
    public static String getPrintXML(String projectId){
        IZSGSService zsgsService = (IZSGSService) Container.getBean("zsgsService");
        ZSGS zsgsvo = zsgsService.getZSGS(projectId);
        String dataXML= CommonUtil.getDataXML(zsgsvo);
        return dataXML;

    }

}
