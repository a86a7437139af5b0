/*
 * Builds the search for the paged query "queryOldGytdsyz" from a GYTDSYZ object bound from the
 * request, and stores it in splitParam for the page. Each of the four fields that is filled
 * becomes a %…% contains pattern in the parameter map. The query is set even when the map ends up
 * empty.
 */
package com.velvivio.tddj.action;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

public class SelectOldTDZ extends ActionSupport {
    private static final long serialVersionUID = -8641289349048269163L;

    private SplitParam splitParam;
    //土地证对象
    private GYTDSYZ gytdsyz;


    public GYTDSYZ getGytdsyz() {
        return gytdsyz;
    }

    public void setGytdsyz(GYTDSYZ gytdsyz) {
        this.gytdsyz = gytdsyz;
    }


    public SplitParam getSplitParam() {
        return splitParam;
    }

    public void setSplitParam(SplitParam splitParam) {
        this.splitParam = splitParam;
    }

    /**
     * The query name is set before the filters are read, so it is present whatever gytdsyz holds.
     */
    public String execute() throws Exception {
        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("queryOldGytdsyz");//查询原土地证信息

        HashMap<String, Object> map = new HashMap<>();
        // With no bound object the map stays empty. Null or blank fields are skipped.
        if (gytdsyz != null) {
            if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals(""))
                map.put("zl", "%" + gytdsyz.getZl() + "%");
            if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals(""))
                map.put("djh", "%" + gytdsyz.getDjh() + "%");
            // The qlr value goes under the key "syz", not "qlr"; e.g. qlr "张" is sent as "syz" =
            // "%张%".
            if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals(""))
                map.put("syz", "%" + gytdsyz.getQlr() + "%");
            if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals(""))
                map.put("tdzh", "%" + gytdsyz.getTdzh() + "%");
        }
        s.setQueryParam(map);
        splitParam = s;
        return SUCCESS;

    }

}
