/*
 * Builds the parameter map for the paged query "selectCrfForSplit" from a crf value read off the
 * request and the two bound fields sfzmtype and sfzmnum, and stores it in splitParam for the page.
 * Each non-empty input becomes a %…% contains pattern, and an empty one adds no key.
 */
package com.velvivio.tddj.action;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 选择查询Action
 */
@SuppressWarnings("serial")
public class SelectCrf extends ActionSupport {

    private SplitParam splitParam;
    private String crf;
    private String sfzmtype;
    private String sfzmnum;
    public String execute() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        HashMap<String, Object> map = new HashMap<>();
        // crf is taken from the raw request parameter and URL-decoded as UTF-8, replacing any
        // framework-bound value; a '+' decodes to a space, and a malformed escape throws
        // IllegalArgumentException out of execute.
        if(request.getParameter("crf")!=null && !request.getParameter("crf").equals("")){
            crf = request.getParameter("crf");
            crf = URLDecoder.decode(crf, "utf-8");//解码
            map.put("crf", "%" + crf + "%");//查询条件
        }
        // Unlike crf, these two are used as bound, with no decoding.
        if(sfzmtype != null && !sfzmtype.equals("")) map.put("sfzmtype", "%" + sfzmtype + "%");//查询条件
        if(sfzmnum != null && !sfzmnum.equals("")) map.put("sfzmnum", "%" + sfzmnum + "%");//查询条件

        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("selectCrfForSplit");
        s.setQueryParam(map);
        splitParam = s;
        return SUCCESS;

    }

    public SplitParam getSplitParam() {
        return splitParam;
    }

    public void setSplitParam(SplitParam splitParam) {
        this.splitParam = splitParam;
    }

    public String getCrf() {
        return crf;
    }

    public void setCrf(String crf) {
        this.crf = crf;
    }

    public String getSfzmtype() {
        return sfzmtype;
    }

    public void setSfzmtype(String sfzmtype) {
        this.sfzmtype = sfzmtype;
    }

    public String getSfzmnum() {
        return sfzmnum;
    }

    public void setSfzmnum(String sfzmnum) {
        this.sfzmnum = sfzmnum;
    }
}
