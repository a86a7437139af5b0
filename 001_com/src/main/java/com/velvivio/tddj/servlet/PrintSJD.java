/*
 * Builds the print XML for a project's SJD: a data block for the SJD, then an SJDCL detail, then
 * an SFQD detail, appended in that order. The first two sections come from CommonUtil. The SFQD
 * detail is written here field by field, with each value escaped through CommonUtil.escape.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISFQDService;
import com.velvivio.tddj.services.interf.ISJDCLService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.SFQD;
import com.velvivio.tddj.vo.SJD;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class PrintSJD {
    public static String getPrintXML(String projectId) {
        ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
        SJD sjdvo = sjdService.getSJD(projectId);
        String dataXML = CommonUtil.getDataXML(sjdvo);
        ISJDCLService sjdclService = (ISJDCLService) Container.getBean("sjdclService");
        List sjdclList = sjdclService.getSJDCL(projectId);
        String detailXML = CommonUtil.getDetailXML(sjdclList, "SJDCL");

        ISFQDService sfqdService = (ISFQDService) Container.getBean("sfqdService");
        // SFQD is queried by example: a new SFQD carrying only the projectId serves as the filter
        // passed to getSFQD.
        SFQD querySfqd = new SFQD();
        querySfqd.setProjectId(projectId);
        List<SFQD> sfqdList = sfqdService.getSFQD(querySfqd);
        String sfqdDetailXML = getSFQDDetailXML(sfqdList);

        StringBuffer sb = new StringBuffer();
        sb.append(dataXML);
        sb.append(detailXML);
        sb.append(sfqdDetailXML);
        return sb.toString();
    }

    /**
     * Writes the SFQD detail by hand, numbering rows from 0 by list index and emitting nine data
     * elements per row; for example, two SFQD entries give rows with ID 0 and ID 1.
     */
    private static String getSFQDDetailXML(List<SFQD> sfqdList) {
        StringBuffer sb = new StringBuffer();
        if (CollectionUtils.isNotEmpty(sfqdList)) {
            sb.append("<detail ID='SFQD'>");
            for (int i = 0; i < sfqdList.size(); i++) {
                SFQD sfqd = sfqdList.get(i);
                sb.append("<row ID=\"" + i + "\">");
                sb.append("<data name=\"sfid\" type=\"String(50)\">" + escapeXml(sfqd.getSfid()) + "</data>");
                sb.append("<data name=\"projectId\" type=\"String(50)\">" + escapeXml(sfqd.getProjectId()) + "</data>");
                sb.append("<data name=\"jkxm\" type=\"String(50)\">" + escapeXml(sfqd.getJkxm()) + "</data>");
                sb.append("<data name=\"dj\" type=\"String(50)\">" + escapeXml(sfqd.getDj()) + "</data>");
                sb.append("<data name=\"sl\" type=\"String(50)\">" + escapeXml(sfqd.getSl()) + "</data>");
                sb.append("<data name=\"je\" type=\"String(50)\">" + escapeXml(sfqd.getJe()) + "</data>");
                sb.append("<data name=\"bz\" type=\"String(50)\">" + escapeXml(sfqd.getBz()) + "</data>");
                sb.append("<data name=\"ze\" type=\"String(50)\">" + escapeXml(sfqd.getZe()) + "</data>");
                sb.append("<data name=\"jmhze\" type=\"String(50)\">" + escapeXml(sfqd.getJmhze()) + "</data>");
                sb.append("</row>");
            }
            sb.append("</detail>");
        } else {
            sb.append("<detail ID='SFQD'>");
            sb.append("<row ID=\"0\">");
            sb.append("<data name=\"sfid\" type=\"String(50)\"></data>");
            sb.append("<data name=\"projectId\" type=\"String(50)\"></data>");
            sb.append("<data name=\"jkxm\" type=\"String(50)\"></data>");
            sb.append("<data name=\"dj\" type=\"String(50)\"></data>");
            sb.append("<data name=\"sl\" type=\"String(50)\"></data>");
            sb.append("<data name=\"je\" type=\"String(50)\"></data>");
            sb.append("<data name=\"bz\" type=\"String(50)\"></data>");
            sb.append("<data name=\"ze\" type=\"String(50)\"></data>");
            sb.append("<data name=\"jmhze\" type=\"String(50)\"></data>");
            sb.append("</row>");
            sb.append("</detail>");
        }

        return sb.toString();
    }

    /**
     * Each value passes through String.valueOf and then CommonUtil.escape before being placed
     * between data tags, so any field type can be given.
     */
    private static String escapeXml(Object value) {
        return CommonUtil.escape(String.valueOf(value));
    }
}
