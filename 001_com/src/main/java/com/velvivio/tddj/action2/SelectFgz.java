/*
 * Builds the paged query queryFGZ from the fgz form object. CommonUtil.getDwdmQuery supplies the
 * parameter map from the request, and contains patterns for djh, fgzh, zl, qlr and oldDjh are then
 * added. The finished SplitParamImpl is stored in splitParam for the view to run.
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.split.SplitParamImpl;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGZ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 按条件分页查询FGZ记录
 */
public class SelectFgz extends ActionSupport {
	private static final long serialVersionUID = 4359801219514026335L;
	private SplitParam splitParam;
	private FGZ fgz = new FGZ();
	private String djhList;
	private String gridShow;
	
	public String getDjhList() {
		return djhList;
	}
	public void setDjhList(String djhList) {
		this.djhList = djhList;
	}
	public String getGridShow() {
		return gridShow;
	}
	public void setGridShow(String gridShow) {
		this.gridShow = gridShow;
	}
	public FGZ getFgz() {
		return fgz;
	}
	public void setFgz(FGZ fgz) {
		this.fgz = fgz;
	}


	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		request.getSession().getId();
		HashMap<String, Object> map = new HashMap<String, Object>();
		
		// The map returned by the helper replaces the one just created, and the filters below are
		// put into that returned map.
		map = CommonUtil.getDwdmQuery(request, map);
		
		String queryDjh = null;
		String queryFgzh = null;
		String queryZl = null;
		String queryQlr = null;
		String queryOldDjh = null;
		
		// A null or empty value leaves its query variable null. Otherwise the value becomes a
		// contains pattern, so a djh of 12 gives %12%.
		if(fgz.getDjh() != null && !fgz.getDjh().equals("")) {
			queryDjh = "%" + fgz.getDjh() + "%";
		}
		
		if(fgz.getFgzh() != null && !fgz.getFgzh().equals("")) {
			queryFgzh = "%" + fgz.getFgzh() + "%";
		}
		
		if(fgz.getZl() != null && !fgz.getZl().equals("")) {
			queryZl = "%" + fgz.getZl() + "%";
		}
		
		if(fgz.getQlr() != null && !fgz.getQlr().equals("")) {
			queryQlr = "%" + fgz.getQlr() + "%";
		}
		
		if(fgz.getOldDjh() != null && !fgz.getOldDjh().equals("")) {
			queryOldDjh = "%" + fgz.getOldDjh() + "%";
		}
		
		// All five keys are put even when their value is null, so the query sees a null value
		// rather than a missing key. oldDjh goes in under the lowercase key olddjh.
		map.put("djh",queryDjh);
		map.put("fgzh",queryFgzh);
		map.put("zl",queryZl);
		map.put("qlr", queryQlr);
		map.put("olddjh", queryOldDjh);
		
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryFGZ");
		s.setQueryParam(map);
		splitParam = s;

		return SUCCESS;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
}
