/*
 * Searches FGZ or GYTDSYZ records with optional substring filters and applies batch changes to
 * selected FGZ records. execute turns the bound filter fields into a SplitParam for the paged
 * view. fgzZlBatchUpdate reads old and new zl and yt values and an ftxs value from the request,
 * then calls the transaction service once per id bound through setFgzidList. It ends by calling
 * execute, so the same search is listed again with any per-id errors.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IUpdateZlTransactionService;
import com.velvivio.tddj.util.CommonUtil;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

/**
 * 分宗证座落批量修改处理类
 */
public class FgzZlBatchUpdateAction extends ActionSupport {

	private static final long serialVersionUID = 5857820906553539945L;
	private SplitParam splitParam;
	private String zslx;
	private String djh;
	private String tdzh;
	private String qlr;
	private String zl;
	private String jfh;
	private String ydjh;
	private String split_info;
	/**
	 * Filled only through setFgzidList, so the request parameter is fgzidList even though the
	 * getter says fgzIdlist.
	 */
	private List<String> fgzIdlist;

	public List<String> getFgzIdlist() {
		return fgzIdlist;
	}

	/**
	 * Splits on commas and skips blank pieces, but keeps kept pieces untrimmed. For example "a,
	 * ,b," gives [a, b], while "a, b" gives [a, " b"].
	 */
	public void setFgzidList(String fgzidList) {
		this.fgzIdlist = new ArrayList<String>();
		String[] projectIdArray = fgzidList.split(",");
		for(String projectId : projectIdArray){
			if(!projectId.trim().equals(""))
				this.fgzIdlist.add(projectId);
		}
	}

	public String getSplit_info() {
		return split_info;
	}

	public void setSplit_info(String splitInfo) {
		split_info = splitInfo;
	}

	public String getJfh() {
		return jfh;
	}

	public void setJfh(String jfh) {
		this.jfh = jfh;
	}

	public String getYdjh() {
		return ydjh;
	}

	public void setYdjh(String ydjh) {
		this.ydjh = ydjh;
	}

	public String execute() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();
		HttpServletRequest request = ServletActionContext.getRequest();
		// The map starts with the dwdm conditions from CommonUtil.getDwdmQuery, and the filters
		// below are added to it.
		map = CommonUtil.getDwdmQuery(request, map);
		String queryTdzh = null;
		String queryDjh = null;
		String queryQlr = null;
		String queryZl = null;

		if (this.tdzh != null && !tdzh.equals("")) {
			queryTdzh = "%" + this.tdzh + "%";
		}

		if (this.djh != null && !djh.equals("")) {
			queryDjh = "%" + this.djh + "%";
		}

		if (this.qlr != null && !qlr.equals("")) {
			queryQlr = "%" + this.qlr + "%";
		}

		if (this.zl != null && !zl.equals("")) {
			queryZl = "%" + this.zl + "%";
		}

		if (this.ydjh != null && !ydjh.equals("")) {
			map.put("oldDjh", "%" + this.ydjh + "%");
		}

		if (this.jfh != null && !jfh.equals("")) {
			map.put("jfh", "%" + this.jfh + "%");
		}

		// These four keys are always present, holding null when the filter is empty. oldDjh and
		// jfh are added only when given.
		map.put("tdzh", queryTdzh);
		map.put("djh", queryDjh);
		map.put("qlr", queryQlr);
		map.put("zl", queryZl);
		SplitParamImpl s = new SplitParamImpl();
		// A null zslx or "fgz" selects the FGZ query. "fgtdz" selects the GYTDSYZ query with
		// islogout 8. Any other value leaves s with neither a query string nor parameters.
		if (this.zslx == null || this.zslx.equals("fgz")) {
			s.setQueryString("queryFGZForSplit");
			s.setQueryParam(map);
		} else if (this.zslx.equals("fgtdz")) {
			s.setQueryString("queryGytdsyz_20120924");
			map.put("islogout", 8);
			s.setQueryParam(map);
		}
		this.splitParam = s;

		return SUCCESS;
	}

	/**
	 * 分宗证座落批量修改
	 * */
	public String fgzZlBatchUpdate() throws Exception {
		// Each value is URL-decoded only when the parameter is not blank. Otherwise the service
		// receives "" for it.
		HttpServletRequest request = ServletActionContext.getRequest();
		ServletActionContext.getResponse();

		String oldZlValue = "";
		String newZlValue = "";
		String ftxsValue = "";
		String oldYtValue = "";
		String newYtValue = "";
		if(StringUtils.isNotBlank(request.getParameter("oldZlValue"))){
			oldZlValue = URLDecoder.decode(request.getParameter("oldZlValue"),"utf-8");
		}
		if(StringUtils.isNotBlank(request.getParameter("newZlValue"))){			
			newZlValue = URLDecoder.decode(request.getParameter("newZlValue"),"utf-8");
		}
		if(StringUtils.isNotBlank(request.getParameter("oldYtValue"))){
			oldYtValue = URLDecoder.decode(request.getParameter("oldYtValue"),"utf-8");
		}
		if(StringUtils.isNotBlank(request.getParameter("newYtValue"))){
			newYtValue = URLDecoder.decode(request.getParameter("newYtValue"),"utf-8");
		}				
		if(StringUtils.isNotBlank(request.getParameter("ftxsValue"))){
			ftxsValue = URLDecoder.decode(request.getParameter("ftxsValue"),"utf-8");
		}
		
		
		IUpdateZlTransactionService updateZlTransactionService = (IUpdateZlTransactionService) Container.getBean("updateZlTransactionService");
		
		// With a null or empty id list, nothing is changed, but the search is still rebuilt.
		if(fgzIdlist != null && fgzIdlist.size() > 0){
			try{
				for(String fgzid : fgzIdlist){							
					// Each id is tried on its own, so one failure does not stop the remaining ids.
					try{
						updateZlTransactionService.updateOneFgz(oldZlValue, newZlValue, oldYtValue, newYtValue, 
								ftxsValue, fgzid);
					}catch (Exception e) {
						e.printStackTrace();
						// The list is shown again; the records that were not changed are named above it.
						addActionError(fgzid + "修改失败：" + e.getMessage());
					}
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
		}

		// Returns execute's result, rebuilding splitParam from the same bound filter fields.
		return execute();
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}
}
