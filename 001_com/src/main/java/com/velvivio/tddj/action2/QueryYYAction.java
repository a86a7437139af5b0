/*
 * Struts action for YYDJ records with three entry points. execute builds a SplitParam for the
 * paged query queryYYDJ from the filter fields that Struts has set. viewYyInFo loads one record by
 * the projectId request parameter through the yydjService bean and picks a display label for
 * isjced. jcyySub sets the record's isjc to 1, stamps jcrq and saves it, then rebuilds the same
 * SplitParam from the current filters so the list can be shown again with SUCCESS. Each method
 * fetches the service bean afresh from Container.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IYYDJService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.YYDJ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class QueryYYAction extends ActionSupport {
	private static final long serialVersionUID = 505210639492041347L;
	/**
	 * Record loaded by viewYyInFo or jcyySub, which the page reads through getYydj.
	 */
	private YYDJ yydj;
	private SplitParam splitParam;
	private String djh;
	private String tdzh;
	private String zl;
	private String sqr;
	private String qlr;
	private String shr;
	private String shrq;
	private String syqmj;
	private Integer isjc;
	/**
	 * Display label set by viewYyInFo. It holds the first label unless the loaded record has isjc
	 * 1, in which case it holds the second.
	 */
	private String isjced;
	/**
	 * Date bounds go to queryYYDJ exactly as given, with no format conversion.
	 */
	private String BeginDate_YY;
	private String EndDate_YY;

	public YYDJ getYydj() {
		return yydj;
	}

	public void setYydj(YYDJ yydj) {
		this.yydj = yydj;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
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

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getSqr() {
		return sqr;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getShr() {
		return shr;
	}

	public void setShr(String shr) {
		this.shr = shr;
	}

	public String getShrq() {
		return shrq;
	}

	public void setShrq(String shrq) {
		this.shrq = shrq;
	}

	public String getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(String syqmj) {
		this.syqmj = syqmj;
	}

	public Integer getIsjc() {
		return isjc;
	}

	public void setIsjc(Integer isjc) {
		this.isjc = isjc;
	}

	/**
	 * Text filters get % on both sides, so sqr 'Li' becomes '%Li%'. isjc and the dates are copied
	 * unchanged. Each unset field is still put, with a null value.
	 */
	@Override
	public String execute() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();
		HttpServletRequest request = ServletActionContext.getRequest();
		// The filters are added on top of the map that CommonUtil.getDwdmQuery returns.
		map = CommonUtil.getDwdmQuery(request, map);

		String queryDjh = null;
		String queryTdzh = null;
		String queryZl = null;
		String querySqr = null;
		String queryQlr = null;
		Integer queryIsjc = null;
		String queryBeginDate_YY = null;
		String queryEndDate_YY = null;

		if (djh != null && !djh.equals("")) {
			queryDjh = "%" + djh + "%";
		}
		if (tdzh != null && !tdzh.equals("")) {
			queryTdzh = "%" + tdzh + "%";
		}
		if (zl != null && !zl.equals("")) {
			queryZl = "%" + zl + "%";
		}
		if (sqr != null && !sqr.equals("")) {
			querySqr = "%" + sqr + "%";
		}
		if (qlr != null && !qlr.equals("")) {
			queryQlr = "%" + qlr + "%";
		}
		if (isjc != null && !isjc.equals("")) {
			queryIsjc = isjc;
		}
		if (BeginDate_YY != null && !BeginDate_YY.equals("")) {
			queryBeginDate_YY = BeginDate_YY;
		}
		if (EndDate_YY != null && !EndDate_YY.equals("")) {
			queryEndDate_YY = EndDate_YY;
		}
		map.put("djh", queryDjh);
		map.put("tdzh", queryTdzh);
		map.put("zl", queryZl);
		map.put("sqr", querySqr);
		map.put("qlr", queryQlr);
		map.put("isjc", queryIsjc);
		map.put("BeginDate_YY", queryBeginDate_YY);
		map.put("EndDate_YY", queryEndDate_YY);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryYYDJ");
		s.setQueryParam(map);
		splitParam = s;

		return SUCCESS;
	}

	public String viewYyInFo() {
		HttpServletRequest request = ServletActionContext.getRequest();
		String projectId = "";
		// The label is preset, so a record that is not found, or whose isjc is not 1, keeps the
		// first label.
		isjced = "未解除";
		// A missing projectId parameter leaves the empty string, which is still passed to getYYDJ.
		if (request.getParameter("projectId") != null) {
			projectId = request.getParameter("projectId");
		}

		IYYDJService yydjService = (IYYDJService) Container
				.getBean("yydjService");
		yydj = yydjService.getYYDJ(projectId);

		// The null check comes first, so getIsjc is read only on a record that was found.
		if (yydj != null && yydj.getIsjc() == 1) {
			isjced = "已解除";
		}
		return "viewYyInFo";
	}

	public String jcyySub() {
		HttpServletRequest request = ServletActionContext.getRequest();
		String projectId = "";
		if (request.getParameter("projectId") != null) {
			projectId = request.getParameter("projectId");
		}

		IYYDJService yydjService = (IYYDJService) Container
				.getBean("yydjService");
		yydj = yydjService.getYYDJ(projectId);
		// When no record matches, the update is skipped and the list below is still rebuilt.
		if (yydj != null) {
			yydj.setIsjc(1);
			// jcrq receives the string from CommonUtil.getCurrStrDate together with isjc 1, and
			// both are saved in the single updateYYDJ call.
			yydj.setJcrq(CommonUtil.getCurrStrDate());
			yydjService.updateYYDJ(yydj);
		}

		/*-----------------------分页---------------*/

		HashMap<String, Object> map = new HashMap<String, Object>();
		// From here the code repeats execute, so the list reloads with the filters this request
		// carried. A change to the filter handling in execute has to be mirrored here.
		map = CommonUtil.getDwdmQuery(request, map);

		String queryDjh = null;
		String queryTdzh = null;
		String queryZl = null;
		String querySqr = null;
		String queryQlr = null;
		Integer queryIsjc = null;
		String queryBeginDate_YY = null;
		String queryEndDate_YY = null;

		if (djh != null && !djh.equals("")) {
			queryDjh = "%" + djh + "%";
		}
		if (tdzh != null && !tdzh.equals("")) {
			queryTdzh = "%" + tdzh + "%";
		}
		if (zl != null && !zl.equals("")) {
			queryZl = "%" + zl + "%";
		}
		if (sqr != null && !sqr.equals("")) {
			querySqr = "%" + sqr + "%";
		}
		if (qlr != null && !qlr.equals("")) {
			queryQlr = "%" + qlr + "%";
		}
		if (isjc != null && !isjc.equals("")) {
			queryIsjc = isjc;
		}
		if (BeginDate_YY != null && !BeginDate_YY.equals("")) {
			queryBeginDate_YY = BeginDate_YY;
		}
		if (EndDate_YY != null && !EndDate_YY.equals("")) {
			queryEndDate_YY = EndDate_YY;
		}
		map.put("djh", queryDjh);
		map.put("tdzh", queryTdzh);
		map.put("zl", queryZl);
		map.put("sqr", querySqr);
		map.put("qlr", queryQlr);
		map.put("isjc", queryIsjc);
		map.put("BeginDate_YY", queryBeginDate_YY);
		map.put("EndDate_YY", queryEndDate_YY);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryYYDJ");
		s.setQueryParam(map);
		splitParam = s;

		return SUCCESS;
	}

	public String getIsjced() {
		return isjced;
	}

	public void setIsjced(String isjced) {
		this.isjced = isjced;
	}

	public String getBeginDate_YY() {
		return BeginDate_YY;
	}

	public void setBeginDate_YY(String beginDate_YY) {
		BeginDate_YY = beginDate_YY;
	}

	public String getEndDate_YY() {
		return EndDate_YY;
	}

	public void setEndDate_YY(String endDate_YY) {
		EndDate_YY = endDate_YY;
	}

}
