/*
 * Builds paged GHK queries from optional search fields. Both methods put each non-empty field into
 * a map wrapped in % so the query can match it anywhere in the stored value. execute first seeds
 * the map with the district condition from CommonUtil. queryGHK skips that condition and returns
 * its own result name. Both use the query "queryGHKForSplit".
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.util.CommonUtil;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class PrintGHKAction extends PrintManageAction {

	private static final long serialVersionUID = 5857820906553539945L;
	private SplitParam splitParam;
	private String qlr;
	private String sfzmtype;
	private String sfzmnum;
	private String ghkh;
	private String ydjh;

	public PrintGHKAction() {
	}

	public String execute() throws Exception {
		
		// This empty map is replaced by the one CommonUtil returns.
		HashMap<String, Object> map = new HashMap<String, Object>();
        HttpServletRequest request = ServletActionContext.getRequest();
		//自动生成属地代码查询的where语句
		map = CommonUtil.getDwdmQuery(request, map);
		
        // Blank fields add no key, so they do not filter. For example, qlr "ab" is stored as
        // "%ab%".
        if (qlr != null && !qlr.equals("")) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (sfzmtype != null && !sfzmtype.equals("")) {
            map.put("sfzmtype", "%" + sfzmtype + "%");
        }
        if (sfzmnum != null && !sfzmnum.equals("")) {
            map.put("sfzmnum", "%" + sfzmnum + "%");
        }
        if (ghkh != null && !ghkh.equals("")) {
            map.put("ghkh", "%" + ghkh + "%");
        }
        if (ydjh != null && !ydjh.equals("")) {
            // The original parcel number goes under key "oldDjh", not "ydjh", and the query reads
            // that key.
            map.put("oldDjh", "%" + ydjh + "%");
        }
        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("queryGHKForSplit");
        s.setQueryParam(map);
        this.splitParam = s;        
		
		return SUCCESS;
	}

	// Query GHK records filtered by the given fields, without the district condition
	public String queryGHK() throws Exception {
		// Starts empty, so results are not limited by district.
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (qlr!=null && !qlr.equals("")) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (sfzmtype!=null && !sfzmtype.equals("")) {
            map.put("sfzmtype", "%" + sfzmtype + "%");
        }
        if (sfzmnum!=null && !sfzmnum.equals("")) {
            map.put("sfzmnum", "%" + sfzmnum + "%");
        }
        if (ghkh!=null && !ghkh.equals("")) {
            map.put("ghkh", "%" + ghkh + "%");
        }
        if (ydjh!=null && !ydjh.equals("")) {
            map.put("oldDjh", "%" + ydjh + "%");
        }
        SplitParamImpl s = new SplitParamImpl();
        s.setQueryString("queryGHKForSplit");
        s.setQueryParam(map);
        this.splitParam = s;        
		
		// A separate result name, so the framework can map this search to its own page.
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

	public String getYdjh() {
		return ydjh;
	}

	public void setYdjh(String ydjh) {
		this.ydjh = ydjh;
	}
}
