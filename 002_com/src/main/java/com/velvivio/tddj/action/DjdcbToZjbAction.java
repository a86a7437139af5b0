/*
 * Struts2 action whose methods prepare paged queries and related data for several result pages.
 * Each method reads request parameters, puts a named query and its parameter into a new
 * SplitParamImpl stored in splitParam for the view, and returns a result name that selects the
 * page. getZdjzbzbAndMjb also looks up the SQB record for the project to get djh and qsxz. It then
 * loads either the QSZD or the ZD list and area value depending on qsxz, and passes them on
 * through fields and request attributes.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IQSZD_DJDCBService;
import com.velvivio.tddj.services.interf.IQSZD_JZBSBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.services.interf.IZD_JZBSBService;
import com.velvivio.tddj.vo.QSZD_JZBSB;
import com.velvivio.tddj.vo.QSZD_ZDMJ;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.ZD_JZBSB;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class DjdcbToZjbAction extends ActionSupport {
    private static final long serialVersionUID = -8328761718283997788L;
    /**
     * Query name plus parameter read by the view; each action method replaces it with a new
     * SplitParamImpl before returning.
     */
    private SplitParam splitParam;
    private List<ZD_JZBSB> listJzbsb;
    private List<QSZD_JZBSB> listSYQJzbsb;

    public List<QSZD_JZBSB> getListSYQJzbsb() {
        return listSYQJzbsb;
    }

    public void setListSYQJzbsb(List<QSZD_JZBSB> listSYQJzbsb) {
        this.listSYQJzbsb = listSYQJzbsb;
    }

    public List<ZD_JZBSB> getListJzbsb() {
        return listJzbsb;
    }

    public void setListJzbsb(List<ZD_JZBSB> listJzbsb) {
        this.listJzbsb = listJzbsb;
    }

    public SplitParam getSplitParam() {
        return splitParam;
    }

    public void setSplitParam(SplitParam splitParam) {
        this.splitParam = splitParam;
    }

    public String execute() throws Exception {
        SplitParamImpl s = new SplitParamImpl();
        HttpServletRequest request = ServletActionContext.getRequest();
        // A missing viewType or djh falls back to an empty string, so the equals checks below
        // never see null.
        String viewType = "";
        String djh = "";
        if (request.getParameter("viewType") != null) {
            viewType = request.getParameter("viewType");
        }
        if (request.getParameter("djh") != null) {
            djh = request.getParameter("djh");
        }
        // Only zjb and jzbsb set a query string. Any other viewType leaves it unset but is still
        // returned as the result name: viewType=abc returns "abc" with only djh as the parameter.
        if (viewType.equals("zjb")) {
            s.setQueryString("selectZJB");
        } else if (viewType.equals("jzbsb")) {
            s.setQueryString("selectJZBSB");
        }
        s.setQueryParam(djh);
        splitParam = s;
        return viewType;
    }

    public String getZdjzbzbAndMjb() {

        SplitParamImpl s = new SplitParamImpl();
        HttpServletRequest request = ServletActionContext.getRequest();
        String projectId = ""; // 项目ID
        // Without proid, projectId stays empty and is still passed to getSQB. If no SQB comes
        // back, djh stays null, all lookups are skipped and the default result is returned.
        if (request.getParameter("proid") != null) {
            projectId = request.getParameter("proid").toString();
        }
        ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
        SQB sqb = sqbService.getSQB(projectId);
        String djh = null;
        String qsxz = null;
        if (sqb != null) {
            djh = sqb.getDjh();
            qsxz = sqb.getQsxz();
        }
        // 返回结果按权属性质区分
        String returnStr = "zdjzbzbjmjb";
        // An empty or missing djh skips both branches, so neither list is filled and the djh and
        // scmj attributes are not set.
        if (djh != null && !djh.equals("")) {
            // Replaced by the result of the service call in whichever branch runs.
            Double scmj = 0.00;
            // Exact string match with the constant first, so a null qsxz does not throw and takes
            // the ZD branch, like any other value.
            if ("集体土地所有权".equals(qsxz)) {
                IQSZD_JZBSBService qszd_jzbsbService = (IQSZD_JZBSBService) Container.getBean("qszd_JzbsbService");
                QSZD_JZBSB qszd_jzbsb = new QSZD_JZBSB();
                qszd_jzbsb.setDjh(djh);
                // Queries with a probe object that carries only djh and fills listSYQJzbsb;
                // listJzbsb is left as it was.
                listSYQJzbsb = qszd_jzbsbService.getJzbsbList(qszd_jzbsb);
                IQSZD_DJDCBService qszd_djdcbService = (IQSZD_DJDCBService) Container.getBean("qszd_DjdcbService");
                scmj = qszd_djdcbService.sumZDMJ(djh);
                returnStr = "SYQzdjzbzbjmjb";
            } else {
                IZD_JZBSBService zd_jzbsbService = (IZD_JZBSBService) Container.getBean("zdJzbsbService");
                // The ZD branch queries by the plain djh string and fills listJzbsb instead.
                listJzbsb = zd_jzbsbService.getJzbsbList(djh);
                IZD_DJDCBService zd_djdcbService = (IZD_DJDCBService) Container.getBean("zdDjdcbService");
                scmj = zd_djdcbService.getScmj(djh);
                returnStr = "zdjzbzbjmjb";
            }

            request.setAttribute("djh", djh);
            request.setAttribute("scmj", scmj);
        }

        // This SplitParamImpl has no query string set, so data reaches the view only through the
        // fields and request attributes set above.
        splitParam = s;
        return returnStr;
    }

    /**
     * 按地籍号分页查询所有权宗地的界址标示信息
     */
    public String querySYQJZBSB() {
        HttpServletRequest request = ServletActionContext.getRequest();
        // Unlike execute, no default is applied, so a missing djh reaches the probe object as
        // null.
        String djh = request.getParameter("djh");
        QSZD_JZBSB qszd_jzbsb = new QSZD_JZBSB();
        qszd_jzbsb.setDjh(djh);
        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("selectSYQJZBSB");
        s.setQueryParam(qszd_jzbsb);
        splitParam = s;
        return "SYQJZBSB";
    }

    /**
     * 按地籍号分页查询所有权宗地的面积信息
     */
    public String querySYQZDMJ() {
        HttpServletRequest request = ServletActionContext.getRequest();
        // Same pattern as querySYQJZBSB, but with a QSZD_ZDMJ probe and the SYQZDMJ result.
        String djh = request.getParameter("djh");
        QSZD_ZDMJ qszd_zdmj = new QSZD_ZDMJ();
        qszd_zdmj.setDjh(djh);
        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("selectSYQZDMJ");
        s.setQueryParam(qszd_zdmj);
        splitParam = s;
        return "SYQZDMJ";
    }
}
