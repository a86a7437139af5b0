/*
 * Stateless action whose execute always returns SUCCESS, so only the mapped view is rendered.
 */
package com.velvivio.tddj.action;

import com.opensymphony.xwork2.ActionSupport;

public class QueryProjectAction extends ActionSupport {

	private static final long serialVersionUID = 1064739355519435240L;

	public String execute() throws Exception {
		return SUCCESS;
	}

}
