/*
 * Struts2 action that lists, saves and deletes DJKXB records. Each method builds a new
 * SplitParamImpl with the sqlDJKXB query keyed by djh so the page lists the records again. save
 * loads the record for projectId and overwrites its djjs with xbnr; delete removes the record for
 * projectId. Both set msg for the page. djh, projectId and xbnr are read through their setters,
 * not from the request directly.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.vo.DJKXB;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class EditDJKXB1 extends ActionSupport {
    private static final long serialVersionUID = 7899454728257369375L;
    private SplitParam splitParam;
    private String sqlstr;
    private String xbnr;
    private String projectId;
    private String djkid;
    private String msg;
    private String djh;

    public String execute() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        // Must run before the first getParameter call, because the servlet container ignores a
        // character encoding set after parameters have been read.
        request.setCharacterEncoding("utf-8");
        if (request.getParameter("djh") != null) {
            // Decodes the djh field rather than the parameter value; the parameter check only
            // decides whether decoding runs, e.g. a%20b becomes "a b".
            djh = URLDecoder.decode(djh, "utf-8");
        }

        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("sqlDJKXB");
        s.setQueryParam(djh);
        splitParam = s;
        return "success";
    }

    /**
     * 保存登记卡续表
     */
    public String save() {

        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkXbService");
        DJKXB djkxb = djkxbService.getDJKXB(projectId);
        // xbnr replaces the whole djjs text; nothing is appended.
        djkxb.setDjjs(xbnr);
        djkxbService.updateDJKXB(djkxb);

        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("sqlDJKXB");
        s.setQueryParam(djh);
        splitParam = s;
        msg = "保存成功！";
        return "success";
    }

    /**
     * 删除登记卡续表
     */
    public String delete() {
        IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkXbService");
        // Deletion is by projectId, while the query built below is keyed by djh.
        djkxbService.deleteDJKXB(projectId);
        msg = "删除成功！";
        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("sqlDJKXB");
        s.setQueryParam(djh);
        splitParam = s;
        return "success";
    }

    public String getSqlstr() {
        return sqlstr;
    }

    public void setSqlstr(String sqlstr) {
        this.sqlstr = sqlstr;
    }

    public String getXbnr() {
        return xbnr;
    }

    public void setXbnr(String xbnr) {
        this.xbnr = xbnr;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getDjkid() {
        return djkid;
    }

    public void setDjkid(String djkid) {
        this.djkid = djkid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDjh() {
        return djh;
    }

    public void setDjh(String djh) {
        this.djh = djh;
    }

    public SplitParam getSplitParam() {
        return splitParam;
    }

    public void setSplitParam(SplitParam splitParam) {
        this.splitParam = splitParam;
    }

}
