/*
 * Loads the SPB record named by the proid request parameter and reads its application type. It
 * returns null, so Struts renders no result view.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.vo.SPB;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class JYJZSAction extends ActionSupport {

	private static final long serialVersionUID = 3469929258249675541L;

	public JYJZSAction() {}

	public String execute() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        ServletActionContext.getResponse();
        
        String projectId = "";
		if (request.getParameter("proid") != null) {
			projectId = request.getParameter("proid");
		}
        ISPBService spbService =(ISPBService)Container.getBean("spbService");
        // An absent proid queries with "". The record must exist and have a non-null sqlx, or a
        // NullPointerException escapes.
        SPB spb = spbService.getSPB(projectId);
        String sqlx = spb.getSqlx();
        if(sqlx.equals("出让国有土地使用权变更登记")){
        	
        }
        
        // A null result tells Struts to run no result.
        return null;
    }


}
