/*
 * Struts action for YGDJ records with three entry points. execute builds a SplitParam for the
 * paged query queryYGDJ from the filter fields that Struts has set. viewYgInFo loads one record by
 * the projectId request parameter through the ygdjService bean and sets isjced to a display label.
 * jcygSub sets that record's islogout to 1, saves it, and then rebuilds the same SplitParam from
 * the current filters so the list can be shown again. Each method fetches the service bean afresh
 * from Container.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IYGDJService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.YGDJ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class QueryYGAction extends ActionSupport {
	private static final long serialVersionUID = 505210639492041347L;
	/**
	 * Record loaded by viewYgInFo or jcygSub, which the page reads through getYgdj.
	 */
	private YGDJ ygdj;
	private SplitParam splitParam;
	private String djh;
	private String tdzh;
	private String zl;
	private String ygsqr;
	private String qlr;
	private String shrq;
	private String syqmj;
	private Integer islogout;
	/**
	 * Display label set by viewYgInFo. It holds the first label by default and the second when the
	 * loaded record has islogout 1.
	 */
	private String isjced;
	/**
	 * Date bounds are passed to queryYGDJ exactly as given, without the formateDateToStr step that
	 * QueryGGAction applies.
	 */
	private String BeginDate_YG;
	private String EndDate_YG;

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

	public String getYgsqr() {
		return ygsqr;
	}

	public void setYgsqr(String ygsqr) {
		this.ygsqr = ygsqr;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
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

	public YGDJ getYgdj() {
		return ygdj;
	}

	public void setYgdj(YGDJ ygdj) {
		this.ygdj = ygdj;
	}

	public Integer getIslogout() {
		return islogout;
	}

	public void setIslogout(Integer islogout) {
		this.islogout = islogout;
	}

	/**
	 * Text filters get % on both sides, so tdzh 'T9' becomes '%T9%'. islogout and the two dates go
	 * into the map unchanged. Each unset field is stored as a null value under its key.
	 */
	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		HashMap<String, Object> map = new HashMap<String, Object>();
		// The filters are added on top of the map that CommonUtil.getDwdmQuery returns.
		map = CommonUtil.getDwdmQuery(request, map);

		String queryDjh = null;
		String queryTdzh = null;
		String queryZl = null;
		String queryYgsqr = null;
		String queryQlr = null;
		Integer queryIslogout = null;
		String queryBeginDate_YG = null;
		String queryEndDate_YG = null;

		if (djh != null && !djh.equals("")) {
			queryDjh = "%" + djh + "%";
		}
		if (tdzh != null && !tdzh.equals("")) {
			queryTdzh = "%" + tdzh + "%";
		}
		if (zl != null && !zl.equals("")) {
			queryZl = "%" + zl + "%";
		}
		if (ygsqr != null && !ygsqr.equals("")) {
			queryYgsqr = "%" + ygsqr + "%";
		}
		if (qlr != null && !qlr.equals("")) {
			queryQlr = "%" + qlr + "%";
		}
		if (islogout != null && !islogout.equals("")) {
			queryIslogout = islogout;
		}
		if (BeginDate_YG != null && !BeginDate_YG.equals("")) {
			queryBeginDate_YG = BeginDate_YG;
		}
		if (EndDate_YG != null && !EndDate_YG.equals("")) {
			queryEndDate_YG = EndDate_YG;
		}
		map.put("djh", queryDjh);
		map.put("tdzh", queryTdzh);
		map.put("zl", queryZl);
		map.put("ygsqr", queryYgsqr);
		map.put("qlr", queryQlr);
		map.put("islogout", queryIslogout);
		map.put("BeginDate_YG", queryBeginDate_YG);
		map.put("EndDate_YG", queryEndDate_YG);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryYGDJ");
		s.setQueryParam(map);
		splitParam = s;

		return SUCCESS;
	}

	public String viewYgInFo() {
		HttpServletRequest request = ServletActionContext.getRequest();
		String projectId = "";
		// The label is preset before the lookup, so a missing record, or one whose islogout is not
		// 1, keeps the first label.
		isjced = "未注销";
		// A missing projectId parameter leaves the empty string, and that is still passed to
		// getYGDJ.
		if (request.getParameter("projectId") != null) {
			projectId = request.getParameter("projectId");
		}

		IYGDJService ygdjService = (IYGDJService) Container
				.getBean("ygdjService");
		ygdj = ygdjService.getYGDJ(projectId);
		// The null check comes first, so getIslogout is read only on a record that was found.
		if (ygdj != null && ygdj.getIslogout() == 1) {
			isjced = "已注销";
		}
		return "viewYgInFo";
	}

	public String jcygSub() {
		HttpServletRequest request = ServletActionContext.getRequest();
		String projectId = "";
		if (request.getParameter("projectId") != null) {
			projectId = request.getParameter("projectId");
		}

		IYGDJService ygdjService = (IYGDJService) Container
				.getBean("ygdjService");
		ygdj = ygdjService.getYGDJ(projectId);
		// The record is marked with islogout 1 and saved before the list parameters are built, so
		// the update is done before the page asks for the list.
		ygdj.setIslogout(1);
		ygdjService.updateYGDJ(ygdj);

		/*-----------------------分页---------------*/

		HashMap<String, Object> map = new HashMap<String, Object>();
		// From here the code repeats execute, so the list reloads with the same filters this
		// request carried. Any change to the filter handling in execute has to be made here too.
		map = CommonUtil.getDwdmQuery(request, map);

		String queryDjh = null;
		String queryTdzh = null;
		String queryZl = null;
		String queryYgsqr = null;
		String queryQlr = null;
		Integer queryIslogout = null;
		String queryBeginDate_YG = null;
		String queryEndDate_YG = null;

		if (djh != null && !djh.equals("")) {
			queryDjh = "%" + djh + "%";
		}
		if (tdzh != null && !tdzh.equals("")) {
			queryTdzh = "%" + tdzh + "%";
		}
		if (zl != null && !zl.equals("")) {
			queryZl = "%" + zl + "%";
		}
		if (ygsqr != null && !ygsqr.equals("")) {
			queryYgsqr = "%" + ygsqr + "%";
		}
		if (qlr != null && !qlr.equals("")) {
			queryQlr = "%" + qlr + "%";
		}
		if (islogout != null && !islogout.equals("")) {
			queryIslogout = islogout;
		}

		if (BeginDate_YG != null && !BeginDate_YG.equals("")) {
			queryBeginDate_YG = BeginDate_YG;
		}
		if (EndDate_YG != null && !EndDate_YG.equals("")) {
			queryEndDate_YG = EndDate_YG;
		}

		map.put("djh", queryDjh);
		map.put("tdzh", queryTdzh);
		map.put("zl", queryZl);
		map.put("ygsqr", queryYgsqr);
		map.put("qlr", queryQlr);
		map.put("islogout", queryIslogout);
		map.put("BeginDate_YG", queryBeginDate_YG);
		map.put("EndDate_YG", queryEndDate_YG);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryYGDJ");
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

	public String getBeginDate_YG() {
		return BeginDate_YG;
	}

	public void setBeginDate_YG(String beginDate_YG) {
		BeginDate_YG = beginDate_YG;
	}

	public String getEndDate_YG() {
		return EndDate_YG;
	}

	public void setEndDate_YG(String endDate_YG) {
		EndDate_YG = endDate_YG;
	}

}
