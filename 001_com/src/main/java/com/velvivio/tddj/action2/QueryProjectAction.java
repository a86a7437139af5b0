/*
 * Struts action whose execute does no work and returns SUCCESS, so its only effect is to select
 * the result mapped to that name.
 */
package com.velvivio.tddj.action2;

import com.opensymphony.xwork2.ActionSupport;

public class QueryProjectAction extends ActionSupport{
	private static final long serialVersionUID = 1064739355519435240L;
	public QueryProjectAction()
	  {
		  
	  }
	public String execute() throws Exception
	  {
		return SUCCESS;
	  }
	
}
