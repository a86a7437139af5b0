/*
 * Reads the proid parameter, loads the matching SQB record through the sqbService bean from the
 * container, and reads its sqlx type to compare with a set of lease registration names. Returning
 * null means Struts renders no result.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.vo.SQB;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class SPBAction extends ActionSupport{

	private static final long serialVersionUID = 1L;
	
	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		ServletActionContext.getResponse();
		// 获取传递过来的值
		String projectId = "";
		// Without proid, projectId stays empty, and that empty string is still passed to getSQB.
		if (request.getParameter("proid") != null) {
			projectId = (String) request.getParameter("proid");
		}
		
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);
		
		sqb.getQsxz();
		String sqlx = sqb.getSqlx();
		
		if (sqlx.equals("租赁国有建设用地使用权初始登记"))
		{
			
		}else if(sqlx.equals("租赁国有建设用地使用权变更登记"))
		{
			
		}else if(sqlx.equals("土地租赁权变更登记"))
		{
			
		}else if(sqlx.equals("土地使用权租赁权初始登记"))
		{
			
		}else if(sqlx.equals("土地使用权租赁权初始登记"))
		{
			
		}
		return null;
	}
}
