/*
 * Searches, views and cancels YGDJ records. execute and jcygSub each start a parameter map from
 * CommonUtil.getDwdmQuery for the current request, add the bound filters (converted djh or oldDjh,
 * %-wrapped text, the islogout flag and the YG date range), and store it under query name
 * queryYGDJ in splitParam for the list view. viewYgInFo loads one record by the projectId request
 * parameter through the ygdjService bean and sets the isjced display text. jcygSub loads a record
 * the same way, sets its islogout to 1, saves it, then rebuilds the search from the same bound
 * filters so the returned list reflects the change.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IYGDJService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.DjhConvert;
import com.velvivio.tddj.vo.YGDJ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class QueryYGAction extends ActionSupport{
	
	private static final long serialVersionUID = 505210639492041347L;
	
	/**
	 * Filled by viewYgInFo and jcygSub from ygdjService and read by the view.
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
	/**
	 * Used as a search filter as bound; on a loaded record, the value 1 is what viewYgInFo treats
	 * as cancelled.
	 */
	private Integer islogout;		//是否已注销
	/**
	 * Display text only: viewYgInFo sets it to 未注销 first and switches it to 已注销 when the loaded
	 * record's islogout is 1.
	 */
	private String isjced; 		//是否已注销，映射到jsp
	private String BeginDate_YG;
	private String EndDate_YG;
	/**
	 * Overwritten by execute on every call with TddjUtil.getCurrentUserDwdm().
	 */
	private String userDwdm;
	private String oldDjh;
	
	public String getOldDjh() {
		return oldDjh;
	}

	public void setOldDjh(String oldDjh) {
		this.oldDjh = oldDjh;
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


	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		HashMap<String, Object> map=new HashMap<String, Object>();
		// The returned map replaces the empty one, so whatever entries getDwdmQuery adds for the
		// request become part of the search parameters.
		map=CommonUtil.getDwdmQuery(request, map);
		
		
		userDwdm = TddjUtil.getCurrentUserDwdm();	//当前用户所在单位的代码
		
		String queryDjh = null;
		String queryTdzh = null;
		String queryZl = null;
		String queryYgsqr = null;
		String queryQlr = null;
		Integer queryIslogout = null;	//是否注销
		String queryBeginDate_YG = null;
		String queryEndDate_YG = null;
		
		// The search value is the addDjh entry of the map DjhConvert returns, not the text as
		// typed.
		if (djh != null && !djh.equals("")){
			HashMap param = DjhConvert.ConvertToNewDjh(djh);
			queryDjh = (String) param.get("addDjh");	//转化后的新登记号，搜索条件
		}
		
		// Runs after the djh branch, so when both djh and oldDjh are filled the oldDjh conversion
		// overwrites queryDjh and only it reaches transDjh.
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
		if (ygsqr != null && !ygsqr.equals("")){
			//判断申请人名称
			queryYgsqr = "%"+ygsqr+"%";
		}
		if (qlr != null && !qlr.equals("")){
			//判断权利人名称
			queryQlr = "%"+qlr+"%";
		}
		// An Integer never equals a String, so this test passes for any non-null islogout; for
		// example 0 is still sent as a filter.
		if(islogout !=null && !islogout.equals("")){
			queryIslogout = islogout;
		}
		
		//登记日期范围
		if (BeginDate_YG != null && !BeginDate_YG.equals("")){
			// The YG dates are passed through as entered, with no reformatting; blank becomes
			// null.
			queryBeginDate_YG = BeginDate_YG;
		}
		
		if (EndDate_YG != null && !EndDate_YG.equals("")){
			queryEndDate_YG = EndDate_YG;
		}
		
		
		// All eight keys are put even when their value is null.
		map.put("transDjh", queryDjh);
		map.put("tdzh", queryTdzh);
		map.put("zl", queryZl);
		map.put("ygsqr", queryYgsqr);
		map.put("qlr", queryQlr);
		map.put("islogout", queryIslogout);
		map.put("BeginDate_YG", queryBeginDate_YG);
		map.put("EndDate_YG", queryEndDate_YG);
		
		SplitParamImpl s=new SplitParamImpl();
		s.setQueryString("queryYGDJ");
		s.setQueryParam(map);
		splitParam=s;
		
		return SUCCESS;
	}
	
	//查看登记信息
	public String viewYgInFo(){
		HttpServletRequest request = ServletActionContext.getRequest();
		String projectId = "";
		isjced = "未注销";	//赋予默认值-是否注销
		// Without a projectId parameter the lookup is made with an empty string.
		if(request.getParameter("projectId") != null){
			projectId = request.getParameter("projectId");
		}
		
		IYGDJService ygdjService=(IYGDJService)Container.getBean("ygdjService");
		this.ygdj=ygdjService.getYGDJ(projectId);
		
		// The null check keeps a missing record on the default text, and any islogout other than 1
		// also leaves 未注销.
		if(ygdj != null && ygdj.getIslogout().intValue() == 1){
			this.isjced = "已注销";
		}
		
		return "viewYgInFo";
	}
	
	//注销登记
	public String jcygSub(){
		HttpServletRequest request = ServletActionContext.getRequest();
		
		String projectId = "";
		if(request.getParameter("projectId") != null){
			projectId = request.getParameter("projectId");
		}
		
		IYGDJService ygdjService=(IYGDJService)Container.getBean("ygdjService");
		
		ygdj=ygdjService.getYGDJ(projectId);
		// Setting islogout to 1 is the whole cancel step; updateYGDJ then saves the loaded object.
		ygdj.setIslogout(1);
		ygdjService.updateYGDJ(ygdj);
		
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
		String queryYgsqr = null;
		String queryQlr = null;
		Integer queryIslogout = null;	//是否注销
		String queryBeginDate_YG = null;
		String queryEndDate_YG = null;
		
		if (djh != null && !djh.equals("")){
			HashMap param = DjhConvert.ConvertToNewDjh(djh);
			queryDjh = (String) param.get("addDjh");	//转化后的新登记号，搜索条件
		}
		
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
		if (ygsqr != null && !ygsqr.equals("")){
			//判断申请人名称
			queryYgsqr = "%"+ygsqr+"%";
		}
		if (qlr != null && !qlr.equals("")){
			//判断权利人名称
			queryQlr = "%"+qlr+"%";
		}
		if(islogout !=null && !islogout.equals("")){
			queryIslogout = islogout;
		}
		
		//登记日期范围
		if (BeginDate_YG != null && !BeginDate_YG.equals("")){
			queryBeginDate_YG = BeginDate_YG;
		}
		
		if (EndDate_YG != null && !EndDate_YG.equals("")){
			queryEndDate_YG = EndDate_YG;
		}
		
		map.put("transDjh", queryDjh);
		map.put("tdzh", queryTdzh);
		map.put("zl", queryZl);
		map.put("ygsqr", queryYgsqr);
		map.put("qlr", queryQlr);
		map.put("isjc", queryIslogout);
		map.put("BeginDate_YG", queryBeginDate_YG);
		map.put("EndDate_YG", queryEndDate_YG);
		
		SplitParamImpl s=new SplitParamImpl();
		// Same query name as execute, so the list shown after the update uses the same search.
		s.setQueryString("queryYGDJ");
		s.setQueryParam(map);
		splitParam=s;
		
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
	public String getUserDwdm() {
		return userDwdm;
	}
	public void setUserDwdm(String userDwdm) {
		this.userDwdm = userDwdm;
	}


	
}
