/*
 * Searches, views and releases YYDJ records. execute and jcyySub each start a parameter map from
 * CommonUtil.getDwdmQuery for the current request, add the bound filters (converted djh or oldDjh,
 * %-wrapped text, the isjc flag and the YY date range), and store it with query name queryYYDJ in
 * splitParam, which the list view reads. viewYyInFo loads one record by the projectId request
 * parameter through the yydjService bean and sets the isjced display text. jcyySub loads a record
 * the same way and, when one is found, sets isjc to 1 and jcrq to the current date, saves it, then
 * rebuilds the search so the returned list reflects the change.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IYYDJService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.DjhConvert;
import com.velvivio.tddj.vo.YYDJ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class QueryYYAction extends ActionSupport{
	
	private static final long serialVersionUID = 505210639492041347L;
	
	/**
	 * Filled by viewYyInFo and jcyySub from yydjService and read by the view.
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
	/**
	 * Used as a search filter as bound; on a loaded record, the value 1 is what viewYyInFo treats
	 * as released.
	 */
	private Integer isjc;			//是否已解除
	/**
	 * Display text only: viewYyInFo sets it to 未解除 first and switches it to 已解除 when the loaded
	 * record's isjc is 1.
	 */
	private String isjced; 		//是否已解除，映射到jsp
	private String BeginDate_YY;
	private String EndDate_YY;
	/**
	 * Changed by execute only in the dwdm case below; otherwise it keeps whatever was bound to it.
	 */
	private String userDwdm;
	private String oldDjh;
	

	
	public String getOldDjh() {
		return oldDjh;
	}

	public void setOldDjh(String oldDjh) {
		this.oldDjh = oldDjh;
	}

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


	public String execute() throws Exception {
		
		HashMap<String, Object> map=new HashMap<String, Object>();	//查询参数
		HttpServletRequest request = ServletActionContext.getRequest();
		map=CommonUtil.getDwdmQuery(request, map);
		// userDwdm is filled only when getDwdmQuery put a non-null dwdm entry into the map; with
		// no such entry it is left as it was.
		if(map.get("dwdm")!=null){
			 userDwdm = TddjUtil.getCurrentUserDwdm();	//当前用户所在单位的代码 
		}
		
		
		String queryDjh = null;
		String queryTdzh = null;
		String queryZl = null;
		String querySqr = null;
		String queryQlr = null;
		Integer queryIsjc = null;	//是否已解除
		String queryBeginDate_YY = null;
		String queryEndDate_YY = null;
		
		// The search value is the addDjh entry of the map DjhConvert returns, not the text as
		// typed.
		if (djh != null && !djh.equals("")){
			HashMap param = DjhConvert.ConvertToNewDjh(djh);
			queryDjh = (String) param.get("addDjh");	//转化后的新登记号，搜索条件
		}
		
		// Runs after the djh branch, so when both are filled the oldDjh conversion wins and only
		// it reaches transDjh.
		if (oldDjh != null && !oldDjh.equals("")){
			//原档登记号转化后作为搜索条件
			HashMap param = DjhConvert.ConvertToOldDjh(oldDjh);
			queryDjh = (String) param.get("addDjh");
		}
		
		if (tdzh != null && !tdzh.equals("")){
			//判断土地证号，按包含关系模糊匹配
			queryTdzh = "%"+tdzh+"%";
		}
		if (zl != null && !zl.equals("")){
			queryZl = "%"+zl+"%";
		}
		if (sqr != null && !sqr.equals("")){
			querySqr = "%"+sqr+"%";

		}
		if (qlr != null && !qlr.equals("")){
			queryQlr = "%"+qlr+"%";
		}
		// An Integer never equals a String, so any non-null isjc passes; for example 0 is still
		// sent as a filter.
		if (isjc != null && !isjc.equals("")){
			queryIsjc = isjc;
		}
		
		// The YY dates are passed through as entered; blank becomes null.
		if (BeginDate_YY != null && !BeginDate_YY.equals("")){
			queryBeginDate_YY = BeginDate_YY;
		}
		if (EndDate_YY != null && !EndDate_YY.equals("")){
			queryEndDate_YY = EndDate_YY;
		}
		
		
		
		// All eight keys are put even when their value is null.
		map.put("transDjh", queryDjh);
		map.put("tdzh", queryTdzh);
		map.put("zl", queryZl);
		map.put("sqr", querySqr);
		map.put("qlr", queryQlr);
		map.put("isjc", queryIsjc);
		map.put("BeginDate_YY", queryBeginDate_YY);
		map.put("EndDate_YY", queryEndDate_YY);
		
		
		SplitParamImpl s=new SplitParamImpl();	//分页查询条件
		s.setQueryString("queryYYDJ");
		s.setQueryParam(map); //传进数据库查询的条件参数集
		this.splitParam = s;	//在这里赋值，在页面上就可以调用splitParam
		
		return SUCCESS;
	}
	
	//查看异议信息
	public String viewYyInFo(){
		HttpServletRequest request = ServletActionContext.getRequest();
		String projectId = "";
		this.isjced = "未解除";	//赋予默认值-是否解除
		// Without a projectId parameter the lookup is made with an empty string.
		if(request.getParameter("projectId") != null){
			projectId = request.getParameter("projectId");
		}
		
		IYYDJService yydjService=(IYYDJService)Container.getBean("yydjService");
		this.yydj=yydjService.getYYDJ(projectId);
		
		// The null check keeps a missing record on the default text, and any isjc other than 1
		// also leaves 未解除.
		if(yydj != null && yydj.getIsjc().intValue() == 1){
			this.isjced = "已解除";
		}
		
		return "viewYyInFo";
	}
	
	//解除异议
	public String jcyySub(){
		HttpServletRequest request = ServletActionContext.getRequest();
		
		String projectId = "";
		if(request.getParameter("projectId") != null){
			projectId = request.getParameter("projectId");
		}
		
		IYYDJService yydjService=(IYYDJService)Container.getBean("yydjService");
		
		yydj=yydjService.getYYDJ(projectId);
		
		
		
		// Only a found record is changed; when getYYDJ returns null nothing is saved and the
		// search below is still rebuilt.
		if (yydj != null) {
			yydj.setIsjc(1);
			yydj.setJcrq(CommonUtil.getCurrStrDate());//解除日期为当前日期
		
			yydjService.updateYYDJ(yydj);
		}
		
		
		//一、按要求查询
		//权限等级限制
		HashMap<String, Object> map=new HashMap<String, Object>();
		// From here the filter building repeats execute's so that SUCCESS shows the list again
		// under the same bound search conditions.
		map=CommonUtil.getDwdmQuery(request, map);
		
		
		//二、操作结束之后，重新查询
		String queryDjh = null;
		String queryTdzh = null;
		String queryZl = null;
		String querySqr = null;
		String queryQlr = null;
		Integer queryIsjc = null;	//是否已解除
		String queryBeginDate_YY = null;
		String queryEndDate_YY = null;
		
		if (djh != null && !djh.equals("")){
			//登记号转化后作为搜索条件
			HashMap param = DjhConvert.ConvertToNewDjh(djh);
			queryDjh = (String) param.get("addDjh");
		}
		if (oldDjh != null && !oldDjh.equals("")){
			HashMap param = DjhConvert.ConvertToOldDjh(oldDjh);
			queryDjh = (String) param.get("addDjh");
		}
		if (tdzh != null && !tdzh.equals("")){
			//判断土地证号，按包含关系模糊匹配
			queryTdzh = "%"+tdzh+"%";
		}
		if (zl != null && !zl.equals("")){
			queryZl = "%"+zl+"%";
		}
		if (sqr != null && !sqr.equals("")){
			querySqr = "%"+sqr+"%";
		}
		if (qlr != null && !qlr.equals("")){
			queryQlr = "%"+qlr+"%";
		}
		if (isjc != null && !isjc.equals("")){
			queryIsjc = isjc;
		}
		
		if (BeginDate_YY != null && !BeginDate_YY.equals("")){
			queryBeginDate_YY = BeginDate_YY;
		}
		if (EndDate_YY != null && !EndDate_YY.equals("")){
			queryEndDate_YY = EndDate_YY;
		}
		
		
		
		map.put("transDjh", queryDjh);
		map.put("tdzh", queryTdzh);
		map.put("zl", queryZl);
		map.put("sqr", querySqr);
		map.put("qlr", queryQlr);
		map.put("isjc", queryIsjc);
		map.put("BeginDate_YY", queryBeginDate_YY);
		map.put("EndDate_YY", queryEndDate_YY);
		
		
		SplitParamImpl s=new SplitParamImpl();	//分页查询条件
		// Same query name as execute, so the list shown after the release uses the same search.
		s.setQueryString("queryYYDJ");
		s.setQueryParam(map); //传进数据库查询的条件参数集
		this.splitParam = s;	//在这里赋值，在页面上就可以调用splitParam
		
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

	public String getUserDwdm() {
		return userDwdm;
	}

	public void setUserDwdm(String userDwdm) {
		this.userDwdm = userDwdm;
	}

	
}
