package com.velvivio.tddj.action;

import com.opensymphony.xwork2.ActionSupport;

/**
 * Base of the print-management actions (PrintGHKAction, PrintSPBAction): each fills a paging grid
 * or print data and returns SUCCESS.
 */
public class PrintManageAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

}
