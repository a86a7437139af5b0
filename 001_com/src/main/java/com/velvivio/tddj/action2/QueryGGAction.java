/*
 * Struts action that turns the filled-in search fields tdzh, qlr, zl, BeginDate_GG and EndDate_GG
 * into a SplitParam for the paged query queryGG, then returns SUCCESS. Unlike the other query
 * actions here, it does not start from CommonUtil.getDwdmQuery. It also puts only the filters that
 * were given, not null entries.
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.util.CommonUtil;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class QueryGGAction extends ActionSupport{

	private SplitParam splitParam;
	private String tdzh;
	private String zl;
	private String qlr;
	private String BeginDate_GG;
	private String EndDate_GG;
	
	public String execute() {
		// StringUtils.isNotEmpty is false only for null and "", so a value made of spaces still
		// becomes a filter such as '% %'. An empty field leaves its key out of the map altogether.
		HashMap<String, Object> map = new HashMap<String, Object>();
		if(StringUtils.isNotEmpty(tdzh))
			map.put("tdzh", "%" + tdzh + "%");
		if(StringUtils.isNotEmpty(qlr))
			map.put("qlr", "%" + qlr + "%");
		if(StringUtils.isNotEmpty(zl))
			map.put("zl", "%" + zl + "%");
		// Dates are run through CommonUtil.formateDateToStr before they go into the map, while
		// text fields get % wrapping instead.
		if(StringUtils.isNotEmpty(BeginDate_GG))
			map.put("BeginDate_GG", CommonUtil.formateDateToStr(BeginDate_GG));
		if(StringUtils.isNotEmpty(EndDate_GG))
			map.put("EndDate_GG", CommonUtil.formateDateToStr(EndDate_GG));
		
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryGG");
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
	public String getTdzh() {
		return tdzh;
	}
	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}
	public String getZl() {
		return zl;
	}
	public void setZl(String zl) {
		this.zl = zl;
	}
	public String getQlr() {
		return qlr;
	}
	public void setQlr(String qlr) {
		this.qlr = qlr;
	}
	public String getBeginDate_GG() {
		return BeginDate_GG;
	}
	public void setBeginDate_GG(String beginDate_GG) {
		BeginDate_GG = beginDate_GG;
	}
	public String getEndDate_GG() {
		return EndDate_GG;
	}
	public void setEndDate_GG(String endDate_GG) {
		EndDate_GG = endDate_GG;
	}
	
	
}
