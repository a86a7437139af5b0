/*
 * Returns SUCCESS with no other work, so its mapped page renders directly.
 */
package com.velvivio.tddj.action2;

import com.opensymphony.xwork2.ActionSupport;

public class HasSelectpageAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

	@Override
	public String execute() throws Exception {
		return SUCCESS;
	}
}
