/*
 * Prepares a paged query named queryGHKForSplit from four optional filters and leaves it in
 * splitParam for the view. execute also merges in the unit filter from CommonUtil.getDwdmQuery and
 * answers "success"; queryGHK uses only the four filters and answers "queryGHK". The filters are
 * bound through their setters before either method runs.
 */
package com.velvivio.tddj.action;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.util.CommonUtil;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class PrintGHKAction extends PrintManageAction {

	private static final long serialVersionUID = 5857820906553539945L;
	// 分页类实例
	private SplitParam splitParam;
	private String qlr;
	private String sfzmtype;
	private String sfzmnum;
	private String ghkh;

	@Override
	public String execute() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();
		HttpServletRequest request = ServletActionContext.getRequest();
		map = CommonUtil.getDwdmQuery(request, map);
		// Each non-empty filter is wrapped in % on both sides, a LIKE pattern for "contains": qlr
		// "abc" becomes "%abc%". A null or empty filter leaves its key out of the map.
		if (this.qlr != null && !this.qlr.equals("")) {
			map.put("qlr", "%" + this.qlr + "%");
		}
		if (this.sfzmtype != null && !this.sfzmtype.equals("")) {
			map.put("sfzmtype", "%" + this.sfzmtype + "%");
		}

		if (this.sfzmnum != null && !this.sfzmnum.equals("")) {
			map.put("sfzmnum", "%" + this.sfzmnum + "%");
		}
		if (this.ghkh != null && !this.ghkh.equals("")) {
			map.put("ghkh", "%" + this.ghkh + "%");
		}

		SplitParamImpl splitParamImpl = new SplitParamImpl();
		splitParamImpl.setQueryString("queryGHKForSplit");
		splitParamImpl.setQueryParam(map);
		this.splitParam = splitParamImpl;
		return "success";
	}

	/**
	 * Same filters as execute but without the unit filter from the request, and with its own
	 * result name.
	 */
	public String queryGHK() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();

		if (this.qlr != null && !this.qlr.equals("")) {
			map.put("qlr", "%" + this.qlr + "%");
		}
		if (this.sfzmtype != null && !this.sfzmtype.equals("")) {
			map.put("sfzmtype", "%" + this.sfzmtype + "%");
		}

		if (this.sfzmnum != null && !this.sfzmnum.equals("")) {
			map.put("sfzmnum", "%" + this.sfzmnum + "%");
		}
		if (this.ghkh != null && !this.ghkh.equals("")) {
			map.put("ghkh", "%" + this.ghkh + "%");
		}

		SplitParamImpl splitParamImpl = new SplitParamImpl();
		splitParamImpl.setQueryString("queryGHKForSplit");
		splitParamImpl.setQueryParam(map);
		this.splitParam = splitParamImpl;
		return "queryGHK";
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getSfzmtype() {
		return sfzmtype;
	}

	public void setSfzmtype(String sfzmtype) {
		this.sfzmtype = sfzmtype;
	}

	public String getSfzmnum() {
		return sfzmnum;
	}

	public void setSfzmnum(String sfzmnum) {
		this.sfzmnum = sfzmnum;
	}

	public String getGhkh() {
		return ghkh;
	}

	public void setGhkh(String ghkh) {
		this.ghkh = ghkh;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

}
