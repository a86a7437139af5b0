/*
 * Builds the search for the paged query "queryXqz" from two optional filters and the current XZQ
 * name, and stores it in splitParam for the page. Filled filters become %…% contains patterns. The
 * "xzq" key is put on every call and comes from CommonUtil.getXZQ(), not from the request.
 */
package com.velvivio.tddj.action;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.XZQ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

/**
 * 选择县级地籍区查询Action
 */
public class SelectXzqAction extends ActionSupport {
    private static final long serialVersionUID = 102075653434624095L;
    private SplitParam splitParam;
    /**
     * 县级地籍区代码
     */
    private String xqzdm;
    /**
     * 宗地座落
     */
    private String zl;

    public SplitParam getSplitParam() {
        return splitParam;
    }

    public void setSplitParam(SplitParam splitParam) {
        this.splitParam = splitParam;
    }

    public String execute() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        // xqzdm is sent under the key "dwdm", not its own name; e.g. "3201" becomes "%3201%".
        if (xqzdm != null && !xqzdm.equals("")) map.put("dwdm", "%" + xqzdm + "%");//单位查询条件
        if (zl != null && !zl.equals("")) map.put("zl", "%" + zl + "%");//座落查询条件
        XZQ xzq = new XZQ();
        xzq = CommonUtil.getXZQ();
        // Unlike the two filters, the region name is put without wildcards, and it is added even
        // when the user gave no filter.
        map.put("xzq", xzq.getXzqName());//当前行政区名称
        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("queryXqz");
        s.setQueryParam(map);
        splitParam = s;
        return SUCCESS;
    }

    public String getXqzdm() {
        return xqzdm;
    }

    public void setXqzdm(String xqzdm) {
        this.xqzdm = xqzdm;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }
}
