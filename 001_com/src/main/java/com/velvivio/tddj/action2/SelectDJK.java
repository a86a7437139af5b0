/*
 * Prepares a paged query named queryDJK for the view. execute fills a parameter map with the
 * current user's dwdm and, when one is given, a djh filter. It wraps the map in a SplitParamImpl
 * and exposes it through getSplitParam for the paging component to run.
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import org.apache.struts2.ServletActionContext;

/**
 *选择登记卡
 */
public class SelectDJK extends ActionSupport {
	private static final long serialVersionUID = 102075653434624095L;
	private SplitParam splitParam;
	private String gridShow;
	private String djh;
	
	public String getDjh() {
		return djh;
	}
	public void setDjh(String djh) {
		this.djh = djh;
	}
	public String getGridShow() {
		return gridShow;
	}
	public void setGridShow(String gridShow) {
		this.gridShow = gridShow;
	}
	

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}



	@Override
	public String execute() throws Exception {
		ServletActionContext.getRequest();
		HashMap<String, Object> map = new HashMap<String, Object>();
		String userDwdm = "";
		userDwdm = TddjUtil.getCurrentUserDwdm();
		map.put("dwdm", userDwdm);
		
		// A null or empty djh adds no filter. Otherwise djh is wrapped in % for a contains match,
		// so 320 becomes %320%.
		if(djh != null && !djh.equals("")) {
			map.put("djh", "%" + djh + "%");
		}

		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryDJK");
		s.setQueryParam(map);
		splitParam = s;
		return SUCCESS;
	}
	
}
