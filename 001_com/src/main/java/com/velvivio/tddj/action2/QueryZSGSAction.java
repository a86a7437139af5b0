/*
 * Serves paged lists of ZSGS records, one record's detail with a cancellation label, and
 * cancellation by projectId. execute and jcgsSub each build the same filter map from the bound
 * fields and store a SplitParamImpl naming the "queryZSGS" query for the view. viewZsgsInFo and
 * jcgsSub load one record through the zsgsService bean. jcgsSub sets that record's islogout to 1,
 * saves it, and then rebuilds the list parameters so the page comes back with the same filters.
 * zsgs and isjced carry the results to the view.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IZSGSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.ZSGS;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class QueryZSGSAction extends ActionSupport {

    private static final long serialVersionUID = -4200416156776554437L;

    /**
     * Record loaded by viewZsgsInFo or jcgsSub and exposed to the view through getZsgs.
     */
    private ZSGS zsgs;

    private SplitParam splitParam;

    private String gsrq1;
    private String gsrq2;
    private String djh;
    private String tdzh;
    private String zl;
    private String sqr;
    private String qlr;
    private String syqmj;
    private Integer islogout;
    /**
     * Display label set by viewZsgsInFo: "已注销" when the loaded record's islogout is 1, otherwise
     * "未注销".
     */
    private String isjced;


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

    //按条件分页查询
    public String execute() throws Exception {

        SplitParamImpl s = new SplitParamImpl();
        // The map is created outside the try so the finally block always has one to hand over. All
        // puts come after every conversion, so an exception in the try leaves the map with no
        // keys.
        HashMap map = new HashMap();
        try {
            String queryDjh = null;
            String queryTdzh = null;
            String queryZl = null;
            String querySqr = null;
            String queryQlr = null;
            Integer queryIslogout = null;
            Date queryGsrq1 = null;
            Date queryGsrq2 = null;


            // Each text filter stays null when its field is null or empty; otherwise it is wrapped
            // in %, so "12" becomes "%12%".
            if (djh != null && !djh.equals("")) {
                queryDjh = "%" + djh + "%";
            }
            if (tdzh != null && !tdzh.equals("")) {
                queryTdzh = "%" + tdzh + "%";
            }
            if (zl != null && !zl.equals("")) {
                queryZl = "%" + zl + "%";
            }
            if (sqr != null && !sqr.equals("")) {
                querySqr = "%" + sqr + "%";
            }
            if (qlr != null && !qlr.equals("")) {
                queryQlr = "%" + qlr + "%";
            }

            if (islogout != null && !islogout.equals("")) {
                queryIslogout = islogout;
            }
            // The date strings are turned into Date objects by CommonUtil.formateDateToStr. They
            // are passed to the query under the keys sqrq1 and sqrq2, not gsrq1 and gsrq2.
            if (gsrq1 != null && !gsrq1.equals("")) {
                queryGsrq1 = CommonUtil.formateDateToStr(gsrq1);
            }
            if (gsrq2 != null && !gsrq2.equals("")) {
                queryGsrq2 = CommonUtil.formateDateToStr(gsrq2);
            }


            // Unlike a skip of blank criteria, every key is put here, with null for an unset
            // filter.
            map.put("djh", queryDjh);
            map.put("tdzh", queryTdzh);
            map.put("zl", queryZl);
            map.put("sqr", querySqr);
            map.put("qlr", queryQlr);
            map.put("islogout", queryIslogout);
            map.put("sqrq1", queryGsrq1);
            map.put("sqrq2", queryGsrq2);


        } catch (Exception e) {
            // Only the message is logged, and the action still returns SUCCESS.
            LOG.error(e.getMessage());
        } finally {
            // Runs even after a failure, so splitParam is always set before the view renders.
            s.setQueryString("queryZSGS");
            s.setQueryParam(map);
            splitParam = s;
        }
        return SUCCESS;
    }

    //显示注销办证记录
    public String viewZsgsInFo() throws Exception {

        // projectId falls back to "" when the request has none.
        HttpServletRequest request = ServletActionContext.getRequest();
        try {
            String projectId = "";
            // isjced is reset on each call, so it shows the cancelled label only when this call
            // finds islogout equal to 1.
            isjced = "未注销";
            if (request.getParameter("projectId") != null) {
                projectId = request.getParameter("projectId");
            }

            IZSGSService zsgsService = (IZSGSService) Container.getBean("zsgsService");

            zsgs = zsgsService.getZSGS(projectId);
            // equals(1) compares against a boxed Integer 1. A null islogout throws inside the try;
            // the catch logs it and the default label stays.
            if (zsgs != null && zsgs.getIslogout().equals(1)) {
                isjced = "已注销";
            }
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }

        // This result name is returned whether or not the lookup succeeded.
        return "viewZsgsInFo";
    }

    //注销
    public String jcgsSub() throws Exception {

        HttpServletRequest request = ServletActionContext.getRequest();
        try {
            String projectId = "";
            if (request.getParameter("projectId") != null) {
                projectId = request.getParameter("projectId");
            }

            IZSGSService zsgsService = (IZSGSService) Container.getBean("zsgsService");

            // If no record exists for projectId, setIslogout throws, the catch below logs it, and
            // the list is still rebuilt.
            zsgs = zsgsService.getZSGS(projectId);
            zsgs.setIslogout(1);
            zsgsService.updateZSGS(zsgs);

        } catch (Exception e) {
            LOG.error(e.getMessage());
        }

        // Same filter building as execute, using the fields bound on this request, so the list
        // reflects the update with unchanged filters.
        SplitParamImpl s = new SplitParamImpl();
        HashMap map = new HashMap();
        try {
            String queryDjh = null;
            String queryTdzh = null;
            String queryZl = null;
            String querySqr = null;
            String queryQlr = null;
            Integer queryIslogout = null;
            Date queryGsrq1 = null;
            Date queryGsrq2 = null;


            if (djh != null && !djh.equals("")) {
                queryDjh = "%" + djh + "%";
            }
            if (tdzh != null && !tdzh.equals("")) {
                queryTdzh = "%" + tdzh + "%";
            }
            if (zl != null && !zl.equals("")) {
                queryZl = "%" + zl + "%";
            }
            if (sqr != null && !sqr.equals("")) {
                querySqr = "%" + sqr + "%";
            }
            if (qlr != null && !qlr.equals("")) {
                queryQlr = "%" + qlr + "%";
            }

            if (islogout != null && !islogout.equals("")) {
                queryIslogout = islogout;
            }
            if (gsrq1 != null && !gsrq1.equals("")) {
                queryGsrq1 = CommonUtil.formateDateToStr(gsrq1);
            }
            if (gsrq2 != null && !gsrq2.equals("")) {
                queryGsrq2 = CommonUtil.formateDateToStr(gsrq2);
            }


            map.put("djh", queryDjh);
            map.put("tdzh", queryTdzh);
            map.put("zl", queryZl);
            map.put("sqr", querySqr);
            map.put("qlr", queryQlr);
            map.put("islogout", queryIslogout);
            map.put("sqrq1", queryGsrq1);
            map.put("sqrq2", queryGsrq2);


        } catch (Exception e) {
            LOG.error(e.getMessage());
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
}
