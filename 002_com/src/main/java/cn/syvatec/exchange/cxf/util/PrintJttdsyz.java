/*
 * Builds print XML for a project's JTTDSYZ record: the record's data section followed by a TDZJS
 * detail section. Both services are looked up by bean name from the container on every call. The
 * record is given the djbh from CommonUtil before it is serialised, and each TDZJS row is given
 * the record's tdzh before the detail part is built and appended.
 */
package cn.syvatec.exchange.cxf.util;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.TDZJS;

import java.util.ArrayList;
import java.util.List;

public class PrintJttdsyz {
    public static String getPrintXML(String projectId) {
        IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jtTdsyzService");
        JTTDSYZ jttdsyzVo = jttdsyzService.getJTTDSYZ(projectId);
        String djbh = CommonUtil.getdjbhById(projectId);
        if (jttdsyzVo != null) {
            jttdsyzVo.setDjbhpic(djbh);
        }
        String dataXML = CommonUtil.getZSDataXML(jttdsyzVo);
        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzJsService");
        // With no record the list is empty, so the loop below never dereferences the null record.
        List<TDZJS> tdzjsList = jttdsyzVo != null
                ? tdzjsService.getTDZJSByTdzProjectId(jttdsyzVo.getProjectId()) : new ArrayList<TDZJS>();
        for (TDZJS tdzjs : tdzjsList) {
            tdzjs.setTdzh(jttdsyzVo.getTdzh());
        }
        String detailXML = CommonUtil.getDetailXML(tdzjsList, "TDZJS");
        StringBuffer sb = new StringBuffer();
        sb.append(dataXML);
        sb.append(detailXML);
        return sb.toString();

    }
}
