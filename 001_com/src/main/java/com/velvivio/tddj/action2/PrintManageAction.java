package com.velvivio.tddj.action2;

import com.opensymphony.xwork2.ActionSupport;

/**
 * Base of the print-management actions (PrintGHKAction, PrintTDZAction, PrintZSGSAction,
 * QueryYszmAction): each fills a paging grid or print data and returns SUCCESS.
 */
public class PrintManageAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

}
