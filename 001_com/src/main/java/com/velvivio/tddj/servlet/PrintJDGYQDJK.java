/*
 * Builds print XML for DJK cards and GYQDJK entries, getting services from the Spring Container by
 * bean name and serializing with CommonUtil. getPrintXML joins a DJK data block with a DJKXB
 * detail. getGyqPrintXML lists the GYQDJK rows for one djh, each paired with its SPB.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IGYQDJKService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.GYQDJK;
import com.velvivio.tddj.vo.SPB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrintJDGYQDJK {
    public static String getPrintXML(String projectId) {
        IDJKService djkService = (IDJKService) Container.getBean("djkService");
        DJK djkVo = djkService.getDJKByTdzh(projectId);
        String dataXML = CommonUtil.getDataXML(djkVo);

        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
        IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
        String fgzid = gyqdjkService.getGYQDJK(projectId).getFgzid();

        String djh = djkVo.getDjh();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("djh", djh);
        List djkxbList = null;
        String tdzh = djkVo.getTdzh();
        // The DJKXB query always carries djh, plus fgzid when the GYQDJK has a non-empty one,
        // otherwise plus the card's tdzh; for example an fgzid of "" takes the tdzh branch.
        if ((fgzid != null) && (!fgzid.equals(""))) {
            map.put("fgzid", fgzid);
            djkxbList = djkxbService.getDJKXBList(map);
        } else {
            map.put("tdzh", tdzh);
            djkxbList = djkxbService.getDJKXBList(map);
        }
        String detailXML = CommonUtil.getDetailXML(djkxbList, "DJKXB");
        StringBuffer sb = new StringBuffer();
        sb.append(dataXML);
        sb.append(detailXML);
        return sb.toString();
    }

    public static String getGyqPrintXML(String djh) {
        IGYQDJKService gyqdjkService = (IGYQDJKService) Container.getBean("gyqdjkService");
        ISPBService spbService = (ISPBService) Container.getBean("spbService");
        List<GYQDJK> gyqdjkList = gyqdjkService.getGyqDjk(djh);
        SPB spb = null;
        List<SPB> spbList = new ArrayList<SPB>();
        // spbList is filled in step with gyqdjkList, one entry per GYQDJK in the same order, so
        // the two lists line up index by index; a missing SPB becomes an empty SPB to keep both
        // lengths equal.
        for (GYQDJK gyqdjk : gyqdjkList) {
            String gyqdjkProjectId = gyqdjk.getProjectId();
            System.out.println(gyqdjkProjectId);
            spb = spbService.getSPB(gyqdjk.getProjectId());
            if (spb == null) {
                spb = new SPB();
            }
            spbList.add(spb);
        }
        String detailXML = CommonUtil.getDetailXML(gyqdjkList, "GYQDJKML", spbList);
        StringBuffer sb = new StringBuffer();
        sb.append(detailXML);
        return sb.toString();
    }
}
