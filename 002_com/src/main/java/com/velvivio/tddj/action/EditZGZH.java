/*
 * Struts2 action that lists, deletes and saves ZGZH entries through a Common helper. delete and
 * save both finish by calling execute, so the page gets a freshly loaded zgzhList after every
 * change.
 */
package com.velvivio.tddj.action;

import com.velvivio.tddj.util.Common;
import com.velvivio.tddj.vo.ZGZH;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;

public class EditZGZH extends ActionSupport {

    private static final long serialVersionUID = -1433747296548046827L;
    Log log = LogFactory.getLog(this.getClass());

    private String userName;
    private String zgzh;
    private List<ZGZH> zgzhList = new ArrayList<ZGZH>();

    Common common = new Common();

    public String execute() throws Exception {

        zgzhList = common.getZGZHList();
        return "success";
    }

    public String delete() throws Exception {
        String name = ServletActionContext.getRequest().getParameter("userName");
        // A missing userName skips the delete, and execute still reloads the list.
        userName = name != null ? URLDecoder.decode(name, "UTF-8") : null;
        if (userName != null) {
            common.deleteZGZH(userName);
        }
        return this.execute();
    }

    public String save() throws Exception {
        // Both parameters are decoded without a null check, so URLDecoder.decode throws
        // NullPointerException if either one is missing.
        userName = URLDecoder.decode(ServletActionContext.getRequest().getParameter("userName"), "UTF-8");
        zgzh = URLDecoder.decode(ServletActionContext.getRequest().getParameter("zgzh"), "UTF-8");
        ZGZH vo = new ZGZH();
        vo.setUserName(userName);
        vo.setZgzh(zgzh);
        // The entry is built from just the two decoded values and passed to editZGZH.
        common.editZGZH(vo);
        return this.execute();
    }

    public List<ZGZH> getZgzhList() {
        return zgzhList;
    }

    public void setZgzhList(List<ZGZH> zgzhList) {
        this.zgzhList = zgzhList;
    }

}
