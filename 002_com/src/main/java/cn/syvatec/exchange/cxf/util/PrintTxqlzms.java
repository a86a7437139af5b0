package cn.syvatec.exchange.cxf.util;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.vo.TDZJS;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.List;

/**
 * Builds the print XML for a TXQLZMS record: the data section followed by its TDZJS detail rows.
 * Without a record, only the data section is returned.
 */
public class PrintTxqlzms {
    public static String getPrintXML(String projectId) {
        // Services are looked up by bean name on every call, so these names must match the
        // container definitions.
        ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
        TXQLZMS txqlzmsVo = txqlzmsService.getTXQLZMS(projectId);
        String djbh = "";
        if (txqlzmsVo != null) {
            txqlzmsVo.setDjbhpic(djbh);
        }
        String dataXML = CommonUtil.getZSDataXML(txqlzmsVo);
        if (txqlzmsVo == null) {
            return dataXML;
        }
        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzJsService");
        List<TDZJS> tdzjsList = tdzjsService.getTDZJSByTdzProjectId(txqlzmsVo.getProjectId());
        // Each detail row gets the record's tdzh before serialisation, so it appears in the detail
        // XML.
        for (TDZJS tdzjs : tdzjsList) {
            tdzjs.setTdzh(txqlzmsVo.getTdzh());
        }
        String detailXML = CommonUtil.getDetailXML(tdzjsList, "TDZJS");
        // The detail XML is appended directly after the data XML, with no wrapper or separator.
        StringBuffer sb = new StringBuffer();
        sb.append(dataXML);
        sb.append(detailXML);
        return sb.toString();
    }
}
