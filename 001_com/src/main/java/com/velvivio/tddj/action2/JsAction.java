/*
 * Manages TDZJS notes (js text stamped with the current date) tied to a land certificate number,
 * tdzh. After each action it builds the SplitParam that drives the paged list. execute resolves
 * tdzh from the GYTDSYZ record when zslx is "gytdsyz". save inserts or updates based on tdzjsId,
 * and delete removes by that id. Each request gets a fresh action, so the page must post zslx and
 * tdzh back for save and delete to rebuild the same list.
 */
package com.velvivio.tddj.action2;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.TDZJS;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class JsAction extends ActionSupport {
	private static final long serialVersionUID = 4114518267070466701L;
	private SplitParam splitParam;
    private Integer tdzjsId;
    private String zslx;
    private String projectId;
    private String js;
    private String tdzh;//土地证号
	public JsAction() {
	}

    public String execute() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        this.projectId = request.getParameter("projectId");
        this.zslx = request.getParameter("zslx");		
        // Starts at 0 so a save from the page inserts a new entry.
        tdzjsId = 0;
        
        SplitParamImpl s = new SplitParamImpl();
    	// For other zslx values no query name is set, and tdzh stays whatever the request bound.
    	if("gytdsyz".equals(zslx)){
    		IGytdsyzService gytdsyzService = (IGytdsyzService)Container.getBean("gytdsyzService");
    		// A missing record makes the next line throw NullPointerException.
    		GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZ(projectId);
    		this.tdzh = gytdsyz.getTdzh();
            s.setQueryString("selectTDZJSByTDZH");
    	}
        s.setQueryParam(tdzh);
        this.splitParam = s;
        return SUCCESS;
    }
    
    public String save(){
    	
		TDZJS tdzjs = new TDZJS();		
		tdzjs.setTdzh(this.tdzh);
		// Each saved entry gets a freshly generated UUID here, not the action's projectId.
		tdzjs.setProjectId(UUIDGenerator.generate());
		tdzjs.setJs(this.js);
		tdzjs.setJsdate(CommonUtil.getCurrStrDate());
		
		ITDZJSService tdzjsService=(ITDZJSService)Container.getBean("tdzjsService");
		// A null or 0 id means insert; any other id updates that entry.
		if(this.tdzjsId==null || this.tdzjsId==0){
			tdzjsService.insertTDZJS(tdzjs);
		}else{
			tdzjs.setTdzjsId(this.tdzjsId);
			tdzjsService.updateTDZJS(tdzjs);			
		}		
		
        // Reset so the next save from the refreshed page inserts.
        this.tdzjsId = 0;
        
        SplitParamImpl s = new SplitParamImpl();
    	if("gytdsyz".equals(zslx)){
            s.setQueryString("selectTDZJSByTDZH");
            }
        s.setQueryParam(tdzh);        
        this.splitParam = s;        
        return SUCCESS;
    }

    public String delete() {
        ITDZJSService tdzjsService=(ITDZJSService)Container.getBean("tdzjsService");
        // The id comes from the request binding; the list below is rebuilt the same way as in
        // save.
        tdzjsService.deleteTDZJS(this.tdzjsId);
        SplitParamImpl s = new SplitParamImpl();
    	if("gytdsyz".equals(zslx)){
            s.setQueryString("selectTDZJSByTDZH");
            }
        s.setQueryParam(tdzh);        
        this.splitParam = s;        
        return SUCCESS;
    }
	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
    public Integer getTdzjsId() {
        return tdzjsId;
    }

    public void setTdzjsId(Integer tdzjsId) {
        this.tdzjsId = tdzjsId;
    }

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public String getJs() {
		return js;
	}

	public void setJs(String js) {
		this.js = js;
	}
}
