/*
 * Builds the parameter map for a paged seizure-record query from seven optional search fields.
 * execute starts from the unit-code map returned by CommonUtil.getDwdmQuery, adds each non-empty
 * field as a %value% LIKE pattern, and stores a SplitParam naming queryCFJFBWD for the page to
 * run.
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.util.CommonUtil;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

public class QueryCfjfbwdAction extends ActionSupport {

	
	/**
	 * Set on each execute call; the page reads it through getSplitParam to run the paged query.
	 */
	private SplitParam splitParam;
	/** 裁定书编号*/
	private String cdsbh;
	/** 执行书编号*/
	private String zxsbh;
	/** 查封单位*/
	private String cfdw;
	/** 查封申请人*/
	private String cfsqr;
	
	/** 注销查封单位*/
	private String bcfdw;
	/** 注销查封编号*/
	private String cfbh;
	/** 土地证号*/
	private String tdzh;
	
	/**
	 * Each field is added only when StringUtils.isNotEmpty holds, so a null or empty field leaves
	 * its key out of the map rather than putting null.
	 */
	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Seeding from getDwdmQuery keeps whatever unit-code filter it adds for the current
		// request.
		map=CommonUtil.getDwdmQuery(request,map);
		SplitParamImpl s = new SplitParamImpl();
		// e.g. cdsbh "A1" becomes "%A1%", which matches any value containing A1.
		if(StringUtils.isNotEmpty(cdsbh)){
			map.put("cdsbh", "%" + cdsbh + "%");
		}
		if(StringUtils.isNotEmpty(zxsbh)){
			map.put("zxsbh", "%" + zxsbh + "%");
		}
		if(StringUtils.isNotEmpty(cfdw)){
			map.put("cfdw", "%" + cfdw + "%");
		}
		if(StringUtils.isNotEmpty(cfsqr)){
			map.put("cfsqr", "%" + cfsqr + "%");
		}
		if(StringUtils.isNotEmpty(bcfdw)){
			map.put("bcfdw", "%" + bcfdw + "%");
		}
		if(StringUtils.isNotEmpty(cfbh)){
			map.put("cfbh", "%" + cfbh + "%");
		}
		if(StringUtils.isNotEmpty(tdzh)){
			map.put("tdzh", "%" + tdzh + "%");
		}
		// The query name is fixed; only the contents of the map change between requests.
		s.setQueryString("queryCFJFBWD");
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

	public String getCdsbh() {
		return cdsbh;
	}

	public void setCdsbh(String cdsbh) {
		this.cdsbh = cdsbh;
	}

	public String getZxsbh() {
		return zxsbh;
	}

	public void setZxsbh(String zxsbh) {
		this.zxsbh = zxsbh;
	}

	public String getCfdw() {
		return cfdw;
	}

	public void setCfdw(String cfdw) {
		this.cfdw = cfdw;
	}

	public String getCfsqr() {
		return cfsqr;
	}

	public void setCfsqr(String cfsqr) {
		this.cfsqr = cfsqr;
	}

	public String getBcfdw() {
		return bcfdw;
	}

	public void setBcfdw(String bcfdw) {
		this.bcfdw = bcfdw;
	}

	public String getCfbh() {
		return cfbh;
	}

	public void setCfbh(String cfbh) {
		this.cfbh = cfbh;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

}
