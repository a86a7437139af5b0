/*
 * Produces a project's YSZM print XML: the yszmService bean looks up the record by project id, and
 * CommonUtil.getDataXML writes it as a single data block.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IYSZMService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.YSZM;

/**
 * @function 为当前业务的打印显示实现输出流
 */
public class PrintYSZM {
    public static String getPrintXML(String projectId){
        IYSZMService yszmService = (IYSZMService)Container.getBean("yszmService");
        YSZM yszm = yszmService.selectYszmByProid(projectId);
        String dataXML=CommonUtil.getDataXML(yszm);

        StringBuffer sb=new StringBuffer();
        sb.append(dataXML);
        return sb.toString();

    }

}
