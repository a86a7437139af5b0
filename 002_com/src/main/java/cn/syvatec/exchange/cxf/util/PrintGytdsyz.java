/*
 * Builds print XML for a project's GYTDSYZ record: the record's data section followed by a TDZJS
 * detail section. Both services are looked up by bean name from the container on every call. The
 * record is given the djbh from CommonUtil before it is serialised, and each TDZJS row is given
 * the record's tdzh before the detail part is built and appended.
 */
package cn.syvatec.exchange.cxf.util;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.TDZJS;

import java.util.ArrayList;
import java.util.List;

public class PrintGytdsyz {
    public static String getPrintXML(String projectId) {
        IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gyTdsyzService");
        GYTDSYZ gytdsyzVo = gytdsyzService.getGYTDSYZ(projectId);
        String djbh = CommonUtil.getdjbhById(projectId);
        if (gytdsyzVo != null) {
            gytdsyzVo.setDjbhpic(djbh);
        }
        String dataXML = CommonUtil.getZSDataXML(gytdsyzVo);
        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzJsService");
        // With no record the list is empty, so the loop below never dereferences the null record.
        List<TDZJS> tdzjsList = gytdsyzVo != null
                ? tdzjsService.getTDZJSByTdzProjectId(gytdsyzVo.getProjectId())
                : new ArrayList<TDZJS>();
        for (TDZJS tdzjs : tdzjsList) {
            tdzjs.setTdzh(gytdsyzVo.getTdzh());
        }
        String detailXML = CommonUtil.getDetailXML(tdzjsList, "TDZJS");
        StringBuffer sb = new StringBuffer();
        sb.append(dataXML);
        sb.append(detailXML);
        return sb.toString();
    }
}
