/*
 * Builds the print XML for a TXQLZMS. getPrintXML writes the record as a data block, extends that
 * block with four fields from the project's SPB, then appends a TDZJS detail listed by the
 * record's tdzh. getZsPrintXML returns only a ZSQSB detail for a query map.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

/**
 * @function 为当前业务的打印显示实现输出流
 */
public class PrintTxqlzms {
    public static String getPrintXML(String projectId){
        ITxqlzmsService txqlzmsService = (ITxqlzmsService)Container.getBean("txqlzmsService");
        TXQLZMS txqlzmsVo=txqlzmsService.getTXQLZMS(projectId);
        String dataXML=CommonUtil.getDataXML(txqlzmsVo);
        dataXML=addSpbInfo(dataXML,projectId);
        ITDZJSService tdzjsService=(ITDZJSService)Container.getBean("tdzjsService");
        // When no TXQLZMS exists for the project, an empty list stands in, so the TDZJS detail is
        // still written.
        List tdzjsList=txqlzmsVo != null ? tdzjsService.getTDZJSList(txqlzmsVo.getTdzh()) : new ArrayList();
        String detailXML=CommonUtil.getDetailXML(tdzjsList,"TDZJS");
        StringBuffer sb=new StringBuffer();
        sb.append(dataXML);
        sb.append(detailXML);
        return sb.toString();

    }

    public static String getZsPrintXML(HashMap<String, Object> map){
        ITxqlzmsService txqlzmsService = (ITxqlzmsService)Container.getBean("txqlzmsService");
        List<Object> list=txqlzmsService.printZsQsb(map);
        String detailXML= CommonUtil.getDetailXML(list,"ZSQSB");
        StringBuffer sb=new StringBuffer();
        sb.append(detailXML);
        return sb.toString();
    }

    /**
     * Strips every "</datas>" from the block, appends the dymj, txjs, txqllx and dyje elements,
     * then closes it with a single "</datas>"; for example "<datas>…</datas>" becomes
     * "<datas>…<data name="dymj"…>…</data>…</datas>". Note that dymj is filled from the SPB's
     * txmj.
     */
    private static String addSpbInfo(String dataXML, String projectId) {
        dataXML=dataXML.replace("</datas>", "");
        StringBuffer sb = new StringBuffer(dataXML);

        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        SPB spb = spbService.getSPB(projectId);
        if (null != spb) {
            sb.append(
                    "<data name=\"dymj\" type=\"String(50)\">");
            sb.append(spb.getTxmj());
            sb.append("</data>");
            sb.append(
                    "<data name=\"txjs\" type=\"String(50)\">");
            sb.append(spb.getTxjs());
            sb.append("</data>");
            sb.append(
                    "<data name=\"txqllx\" type=\"String(50)\">");
            sb.append(spb.getTxqllx());
            sb.append("</data>");
            sb.append(
                    "<data name=\"dyje\" type=\"String(50)\">");
            sb.append(spb.getDyje());
            sb.append("</data>");
            sb.append("</datas>");
        } else {
            sb.append("<data name=\"dymj\" type=\"String(50)\"></data>");
            sb.append("<data name=\"txjs\" type=\"String(50)\"></data>");
            sb.append("<data name=\"txqllx\" type=\"String(50)\"></data>");
            sb.append("<data name=\"dyje\" type=\"String(50)\"></data>");
            sb.append("</datas>");
        }

        return sb.toString();
    }
}
