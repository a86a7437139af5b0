/*
 * Struts action behind a search over FGINFO records and a lookup of their project ids. queryFGINFO
 * turns the filter fields that Struts has set through the setters into a SplitParam naming the
 * paged query queryFGINFO, then returns the result name queryFginfo; the page can read the
 * SplitParam back through getSplitParam. getProjectIds asks the fginfoService bean for the FGINFO
 * records of the yprojectId request parameter and writes their project ids straight into the
 * response as one comma-joined text. Both methods take yprojectId from the request, since the
 * class has no setter for it.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGINFO;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class QueryFGINFOAction extends ActionSupport {
	private static final long serialVersionUID = 5548774962499003814L;
	/**
	 * Paging parameter built by queryFGINFO and exposed through getSplitParam.
	 */
	private SplitParam splitParam;
	private String djh;
	private String zl;
	private String qlr;
	private String ztdzh;
	private String yprojectId;
	private String ytNew;


	public String getYtNew() {
		return ytNew;
	}

	public void setYtNew(String ytNew) {
		this.ytNew = ytNew;
	}

	public String queryFGINFO() {
		HttpServletRequest request = ServletActionContext.getRequest();

		// Taken from the request rather than bound by a setter, and it overwrites the field on
		// every call.
		yprojectId = request.getParameter("yprojectId");

		HashMap<String, Object> map = new HashMap<String, Object>();
		// The filters below are added to the map that CommonUtil.getDwdmQuery returns, so any
		// entries it puts there go into the query as well.
		map = CommonUtil.getDwdmQuery(request, map);

		String queryDjh = null;
		String queryZl = null;
		String queryQlr = null;
		String queryZtdzh = null;
		String queryYprojectId = null;

		// Each non-empty filter gets % on both sides for a substring match, so djh 'A12' becomes
		// '%A12%'. A null or empty filter stays null.
		if (djh != null && !djh.equals("")) {
			queryDjh = "%" + djh + "%";
		}
		if (zl != null && !zl.equals("")) {
			queryZl = "%" + zl + "%";
		}
		if (qlr != null && !qlr.equals("")) {
			queryQlr = "%" + qlr + "%";
		}

		if (ztdzh != null && !ztdzh.equals("")) {
			queryZtdzh = "%" + ztdzh + "%";
		}

		if (yprojectId != null && !yprojectId.equals("")) {
			queryYprojectId = "%" + yprojectId + "%";
		}

		// Every key is put even when its value is null, so an unset filter reaches the query as a
		// null value and not as a missing key.
		map.put("djh", queryDjh);
		map.put("zl", queryZl);
		map.put("qlr", queryQlr);
		map.put("ztdzh", queryZtdzh);
		map.put("yprojectId", queryYprojectId);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryFGINFO");
		s.setQueryParam(map);
		splitParam = s;

		return "queryFginfo";

	}

	public String getProjectIds() throws IOException {
		String projectIds = null;
		HttpServletRequest request = ServletActionContext.getRequest();

		yprojectId = request.getParameter("yprojectId");

		IFGINFOService fginfoService = (IFGINFOService) Container
				.getBean("fginfoService");
		List<FGINFO> listFginfo = fginfoService.getFGINFOList(yprojectId);
		// Ids are joined in list order with commas. Records P1, P2 and P3 give 'P1,P2,P3', and a
		// single record gives its id with no comma.
		for (FGINFO fginfo : listFginfo) {
			if (projectIds == null) {
				projectIds = fginfo.getProjectId();
			} else {
				projectIds += "," + fginfo.getProjectId();
			}
		}

		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/xml;charset=UTF-8");
		// With no records projectIds is still null, so an empty body is written.
		response.getOutputStream().write((projectIds == null ? "" : projectIds).getBytes());
		response.getOutputStream().flush();
		response.getOutputStream().close();
		// NONE tells Struts that no result page follows, because the body has already been written
		// and the stream closed.
		return NONE;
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

	public String getztdzh() {
		return ztdzh;
	}

	public void setztdzh(String ztdzh) {
		this.ztdzh = ztdzh;
	}

}
