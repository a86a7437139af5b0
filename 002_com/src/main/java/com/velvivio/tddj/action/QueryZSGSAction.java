/*
 * Builds the parameter map for the paged ZSGS search and lets one record be viewed or marked with
 * islogout 1. execute and jcgsSub both turn the bound filter fields into a map of query parameters
 * and store it in splitParam under the query name "queryZSGS", which the page reads through
 * getSplitParam. viewZsgsInFo loads one record by the projectId request parameter into zsgs and
 * sets isjced to a display label. jcgsSub first sets islogout to 1 on the record it loads and
 * saves it, then rebuilds the same search so the list comes back with the filters still bound.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IZSGSService;
import com.velvivio.tddj.util.DjhConvert;
import com.velvivio.tddj.vo.ZSGS;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class QueryZSGSAction extends ActionSupport {
    private static final long serialVersionUID = -4200416156776554437L;
    private ZSGS zsgs;
    private SplitParam splitParam;

    /**
     * gsrq1 and gsrq2 are passed on unchanged, but under the keys "sqrq1" and "sqrq2" rather than
     * their own names.
     */
    private String gsrq1;
    private String gsrq2;
    private String djh;
    private String tdzh;
    private String zl;
    private String sqr;
    private String qlr;
    private String syqmj;
    /**
     * Filter on the cancellation flag, copied unchanged into the "islogout" key when not null;
     * jcgsSub writes 1 into a record's own islogout instead.
     */
    private Integer islogout;
    /**
     * Label set by viewZsgsInFo: "已注销" when the loaded record's islogout is 1, otherwise "未注销".
     */
    private String isjced;
    private String oldDjh;
    /**
     * Filled from TddjUtil.getCurrentUserDwdm() on each execute call and exposed only through its
     * getter; it is not put into the query map.
     */
    private String userDwdm;

    public String getOldDjh() {
        return oldDjh;
    }

    public void setOldDjh(String oldDjh) {
        this.oldDjh = oldDjh;
    }

    public String getIsjced() {
        return isjced;
    }

    public void setIsjced(String isjced) {
        this.isjced = isjced;
    }

    public String getGsrq1() {
        return gsrq1;
    }

    public void setGsrq1(String gsrq1) {
        this.gsrq1 = gsrq1;
    }

    public String getGsrq2() {
        return gsrq2;
    }

    public void setGsrq2(String gsrq2) {
        this.gsrq2 = gsrq2;
    }

    public ZSGS getZsgs() {
        return zsgs;
    }

    public void setZsgs(ZSGS zsgs) {
        this.zsgs = zsgs;
    }

    public SplitParam getSplitParam() {
        return splitParam;
    }

    public void setSplitParam(SplitParam splitParam) {
        this.splitParam = splitParam;
    }

    /**
     * When no exception occurs, the map always holds the same eight keys, because each put is
     * unconditional; a field left null or empty puts null under its key.
     */
    public String execute() throws Exception {
        this.userDwdm = TddjUtil.getCurrentUserDwdm();
        SplitParamImpl s = new SplitParamImpl();
        HashMap<String, Object> map = new HashMap<>();
        String queryDjh = null;
        String queryTdzh = null;
        String queryZl = null;
        String querySqr = null;
        String queryQlr = null;
        Integer queryIslogout = null;
        String queryGsrq1 = null;
        String queryGsrq2 = null;
        HashMap convert = new HashMap();
        try {
            // Both codes go through DjhConvert, and only the "addDjh" entry of its result is used;
            // when djh and oldDjh are both filled, the second block overwrites queryDjh, so oldDjh
            // wins.
            if (djh != null && !djh.equals("")) {//防止空指针
                convert = DjhConvert.ConvertToNewDjh(djh);//两套编码转换
                queryDjh = (String) convert.get("addDjh");
            }
            if (oldDjh != null && !oldDjh.equals("")) {//防止空指针
                convert = DjhConvert.ConvertToOldDjh(oldDjh);//两套编码转换
                queryDjh = (String) convert.get("addDjh");
            }
            // Text filters become contains-patterns for SQL LIKE, e.g. tdzh "1234" becomes
            // "%1234%"; null or empty input leaves the value null.
            if (tdzh != null && !tdzh.equals("")) queryTdzh = "%" + tdzh + "%";
            if (zl != null && !zl.equals("")) queryZl = "%" + zl + "%";
            if (sqr != null && !sqr.equals("")) querySqr = "%" + sqr + "%";
            if (qlr != null && !qlr.equals("")) queryQlr = "%" + qlr + "%";
            if (islogout != null && !islogout.equals("")) queryIslogout = islogout;
            if (gsrq1 != null && !gsrq1.equals("")) queryGsrq1 = gsrq1;
            if (gsrq2 != null && !gsrq2.equals("")) queryGsrq2 = gsrq2;

            map.put("transDjh", queryDjh);
            map.put("tdzh", queryTdzh);
            map.put("zl", queryZl);
            map.put("sqr", querySqr);
            map.put("qlr", queryQlr);
            map.put("islogout", queryIslogout);
            map.put("sqrq1", queryGsrq1);
            map.put("sqrq2", queryGsrq2);
        } catch (Exception e) {
            LOG.error("查询条件异常：", e);
        } finally {
            s.setQueryString("queryZSGS");
            s.setQueryParam(map);
            splitParam = s;
        }
        return SUCCESS;
    }

    /**
     * 查看公示信息及其注销状态
     */
    public String viewZsgsInFo() throws Exception {
        // projectId is read straight from the request rather than from a bound field; a missing
        // parameter falls back to an empty string.
        HttpServletRequest request = ServletActionContext.getRequest();
        IZSGSService zsgsService;
        String projectId;
        try {
            projectId = "";
            // The label is set before the lookup, so a failed lookup, a null record or a flag
            // other than 1 all leave "未注销".
            this.isjced = "未注销";
            if (request.getParameter("projectId") != null) {
                projectId = request.getParameter("projectId");
            }
            zsgsService = (IZSGSService) Container.getBean("zsgsService");
            zsgs = zsgsService.getZSGS(projectId);
            if (zsgs != null) {
                // equals(1) compares against the boxed Integer 1; a null flag throws here, the
                // catch logs it, and the default label stays.
                if (zsgs.getIslogout().equals(1)) {
                    this.isjced = "已注销";
                }
            }
        } catch (Exception e) {
            LOG.error("异常：", e);
        }
        // The result name is fixed, so the same view is returned whether or not the lookup
        // succeeded.
        return "viewZsgsInFo";
    }

    /**
     * Cancels one record and then rebuilds the list search; the two steps sit in separate try
     * blocks, so a failed cancellation is only logged and the list is still returned.
     */
    public String jcgsSub() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        IZSGSService zsgsService;
        String projectId;
        try {
            projectId = "";
            if (request.getParameter("projectId") != null) {
                projectId = request.getParameter("projectId");
            }
            zsgsService = (IZSGSService) Container.getBean("zsgsService");
            zsgs = zsgsService.getZSGS(projectId);
            // If getZSGS returns null this call throws, the update is skipped, and the error goes
            // to the log.
            zsgs.setIslogout(1);
            zsgsService.updateZSGS(zsgs);// 注销更新
        } catch (Exception e) {
            LOG.error("异常：", e);
        }

        // From here the steps repeat execute() except that userDwdm is not refreshed; a change to
        // the filter keys has to be made in both methods to keep the two searches alike.
        SplitParamImpl s = new SplitParamImpl();
        HashMap<String, Object> map = new HashMap<>();
        String queryDjh = null;
        String queryTdzh = null;
        String queryZl = null;
        String querySqr = null;
        String queryQlr = null;
        Integer queryIslogout = null;
        String queryGsrq1 = null;
        String queryGsrq2 = null;
        try {
            // As in execute(), djh and oldDjh are converted and sent under "transDjh"; a filled
            // oldDjh wins.
            if (djh != null && !djh.equals("")) queryDjh = (String) DjhConvert.ConvertToNewDjh(djh).get("addDjh");
            if (oldDjh != null && !oldDjh.equals("")) queryDjh = (String) DjhConvert.ConvertToOldDjh(oldDjh).get("addDjh");
            if (tdzh != null && !tdzh.equals("")) queryTdzh = "%" + tdzh + "%";
            if (zl != null && !zl.equals("")) queryZl = "%" + zl + "%";
            if (sqr != null && !sqr.equals("")) querySqr = "%" + sqr + "%";
            if (qlr != null && !qlr.equals("")) queryQlr = "%" + qlr + "%";
            if (islogout != null && !islogout.equals("")) queryIslogout = islogout;
            if (gsrq1 != null && !gsrq1.equals("")) queryGsrq1 = gsrq1;
            if (gsrq2 != null && !gsrq2.equals("")) queryGsrq2 = gsrq2;

            map.put("transDjh", queryDjh);
            map.put("tdzh", queryTdzh);
            map.put("zl", queryZl);
            map.put("sqr", querySqr);
            map.put("qlr", queryQlr);
            map.put("islogout", queryIslogout);
            map.put("sqrq1", queryGsrq1);
            map.put("sqrq2", queryGsrq2);
        } catch (Exception e) {
            // As in execute(), a conversion failure leaves the map empty and finally still
            // installs the query.
            LOG.error("异常：", e);
        } finally {
            s.setQueryString("queryZSGS");
            s.setQueryParam(map);
            splitParam = s;
        }
        return SUCCESS;
    }

    public String getDjh() {
        return djh;
    }

    public void setDjh(String djh) {
        this.djh = djh;
    }

    public String getTdzh() {
        return tdzh;
    }

    public void setTdzh(String tdzh) {
        this.tdzh = tdzh;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getSqr() {
        return sqr;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public String getQlr() {
        return qlr;
    }

    public void setQlr(String qlr) {
        this.qlr = qlr;
    }

    public String getSyqmj() {
        return syqmj;
    }

    public void setSyqmj(String syqmj) {
        this.syqmj = syqmj;
    }

    public Integer getIslogout() {
        return islogout;
    }

    public void setIslogout(Integer islogout) {
        this.islogout = islogout;
    }

    public String getUserDwdm() {
        return userDwdm;
    }

    public void setUserDwdm(String userDwdm) {
        this.userDwdm = userDwdm;
    }

}
