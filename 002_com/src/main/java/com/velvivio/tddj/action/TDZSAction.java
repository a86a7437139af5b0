/*
 * Looks up the application record for the request's proid through the sqbService bean and
 * normalises its qsxz into one of three groups. It then picks an rcode from the qsxz group and
 * sqlx, and redirects the browser to platUrl's redirect.action with the original query string
 * appended. platUrl comes in through setPlatUrl and prefixes every target. execute answers through
 * the redirect and returns null.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.vo.SQB;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class TDZSAction extends ActionSupport{
	
	private static final long serialVersionUID = 3469929258249675541L;
	
	public String execute() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
        HttpServletResponse response = ServletActionContext.getResponse();
		
        String url = "";
        // proid falls back to an empty string when the parameter is absent, and that empty value
        // is still passed to getSQB.
        String proid = "";
        
        if(request.getParameter("proid")!=null){
        	proid = request.getParameter("proid");
        }
        // The service is fetched by bean name from Container on each request rather than injected.
        ISQBService sqbService = (ISQBService)Container.getBean("sqbService");
        SQB sqb = sqbService.getSQB(proid);
        String qsxz = sqb.getQsxz();
        String sqlx = sqb.getSqlx();
        //统一qsxz为 国有土地使用权 集体土地所有权 集体土地使用权
        if(qsxz.equals("国有建设用地使用权") || qsxz.equals("国有农用地使用权")){
        	// After this normalisation, qsxz values outside the listed five keep their original
        	// text and match none of the routing branches below.
        	qsxz = "国有土地使用权";
        }else if(qsxz.equals("集体建设用地使用权") || qsxz.equals("集体农用地使用权") || qsxz.equals("宅基地使用权")){
        	qsxz = "集体土地使用权";
        }
        // Only the three normalised qsxz values are routed; any other value leaves url empty and
        // the answer stays empty.
        if(qsxz.equals("国有土地使用权")){
        	// Both use-right branches test the same twelve sqlx values, so a change to one list
        	// must be repeated in the other. For example, qsxz 国有农用地使用权 with sqlx 地役权变更登记 is
        	// normalised to 国有土地使用权 and sent to rcode=txqlzms; any other sqlx goes to gytdsyz.
        	if(sqlx.equals("土地抵押权变更登记")
        		||sqlx.equals("地役权变更登记")
        		||sqlx.equals("土地使用权抵押权初始登记")
        		||sqlx.equals("土地使用权租赁权初始登记")
        		||sqlx.equals("土地使用权地役权初始登记")
        		||sqlx.equals("他项权利证明书遗失补发登记")
        		||sqlx.equals("土地租赁权变更登记")
        		||sqlx.equals("抵押期间使用权及抵押权变更登记")
        		||sqlx.equals("因主债权转让抵押权变更登记")
        		||sqlx.equals("出让土地使用权抵押权初始登记")
        		||sqlx.equals("划拨土地使用权抵押权初始登记")
        		||sqlx.equals("政府储备土地使用权抵押初始登记")
        		){
		        	// The incoming query string is appended after "&", so every original
		        	// parameter, proid included, reaches the redirect target next to rcode.
		        	url = platUrl + "/redirect.action?rcode=txqlzms&"+request.getQueryString();
        	}else{
        		 	url = platUrl + "/redirect.action?rcode=gytdsyz&"+request.getQueryString();
        	}
        	 
        }else if(qsxz.equals("集体土地使用权")){
        	if(sqlx.equals("土地抵押权变更登记")
            		||sqlx.equals("地役权变更登记")
            		||sqlx.equals("土地使用权抵押权初始登记")
            		||sqlx.equals("土地使用权租赁权初始登记")
            		||sqlx.equals("土地使用权地役权初始登记")
            		||sqlx.equals("他项权利证明书遗失补发登记")
            		||sqlx.equals("土地租赁权变更登记")
            		||sqlx.equals("抵押期间使用权及抵押权变更登记")
            		||sqlx.equals("因主债权转让抵押权变更登记")
            	    ||sqlx.equals("出让土地使用权抵押权初始登记")
            	    ||sqlx.equals("划拨土地使用权抵押权初始登记")
            	    ||sqlx.equals("政府储备土地使用权抵押初始登记")){
    		 		//不能发证
    			 	url = platUrl + "/redirect.action?rcode=txqlzms&"+request.getQueryString();
            	}else{
            		//可以发证
		        	url = platUrl + "/redirect.action?rcode=jttdsyz&"+request.getQueryString();
            	}
        	
        	
        }else if(qsxz.equals("集体土地所有权")){
        	// For 集体土地所有权, sqlx is not consulted and the target is always jttdsuz.
        	url = platUrl + "/redirect.action?rcode=jttdsuz&"+request.getQueryString();
        }
        
		if(url.length() > 0){
			response.sendRedirect(url);
		}
		// Returning null means Struts renders no result, because the response is already
		// redirected or left empty.
		return null;
	}
	/**
	 * platUrl is used as the base prefix; since the path added to it starts with
	 * "/redirect.action", it is expected without a trailing slash.
	 */
	private String platUrl;

	public String getPlatUrl() {
		return platUrl;
	}
	public void setPlatUrl(String platUrl) {
		this.platUrl = platUrl;
	}
}
