/*
 * Struts2 action that loads a DJK record by djh for editing and saves the edited object back
 * through the DJK service. execute decodes djh from the request and fetches the record into djk.
 * saveDJK writes whatever djk holds when it is called and sets msg.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.vo.DJK;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class EditMainDJK extends ActionSupport {
    private static final long serialVersionUID = -3321079494618286688L;
    private DJK djk;
    private String msg;

    public String execute() throws Exception {

        String djh = null;
        HttpServletRequest request = ServletActionContext.getRequest();
        if (request.getParameter("djh") != null) {
            djh = request.getParameter("djh");
            // Decoded again after the container's own parameter decoding, so a literal + that
            // reaches this point becomes a space.
            djh = URLDecoder.decode(djh, "utf-8");
        }
        IDJKService djkService = (IDJKService) Container.getBean("djkService");
        // With no djh parameter, null is passed to getDJKByDjh.
        djk = djkService.getDJKByDjh(djh);
        return "success";
    }

    public String saveDJK() throws Exception {
        IDJKService djkService = (IDJKService) Container.getBean("djkService");
        djkService.updateDJK(djk);
        msg = "保存成功!";
        return "success";
    }

    public DJK getDjk() {
        return djk;
    }

    public void setDjk(DJK djk) {
        this.djk = djk;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
