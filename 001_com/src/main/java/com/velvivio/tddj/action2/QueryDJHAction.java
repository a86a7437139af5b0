/*
 * Prepares a paged search over registration-number mappings. execute reads up to three criteria
 * from the bound DJHDZB object, new number, old number and location, adds each non-empty one as a
 * %value% pattern, and stores a SplitParam naming queryDJHDZB.
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.vo.DJHDZB;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

/**  
 * @description	登记号对应关系Action
 */
public class QueryDJHAction extends ActionSupport {

	private static final long serialVersionUID = -6551334819874624741L;
	private SplitParam splitParam;
	/**
	 * Search criteria bound from the request; stays null when no field of it was submitted.
	 */
	private DJHDZB djhdzb;
	
	/**
	 * With djhdzb null or all its fields empty, the map stays empty and the query runs with no
	 * filters.
	 */
	@Override
	public String execute() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (djhdzb != null) {
			if (djhdzb.getNewdjh() != null && !djhdzb.getNewdjh().equals("")) {
				// e.g. newdjh "0101" becomes "%0101%"; empty values are left out entirely rather
				// than put as null.
				map.put("newdjh", "%" + djhdzb.getNewdjh() + "%");
			}
			if (djhdzb.getOlddjh() != null && !djhdzb.getOlddjh().equals("")) {
				map.put("olddjh", "%" + djhdzb.getOlddjh() + "%");
			}
			if (djhdzb.getZl() != null && !djhdzb.getZl().equals("")) {
				map.put("zl", "%" + djhdzb.getZl() + "%");
			}
		}
		
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryDJHDZB");
		s.setQueryParam(map);
		this.splitParam = s;
		return SUCCESS;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public DJHDZB getDjhdzb() {
		return djhdzb;
	}

	public void setDjhdzb(DJHDZB djhdzb) {
		this.djhdzb = djhdzb;
	}

}
