/*
 * Searches records of four kinds and writes a TDZJS entry for every match. zslx picks the kind:
 * jttdsyz, txqlzms and jttdsuz by name, and the gytdsyz query for any other value or null. Each
 * search starts from the map returned by CommonUtil.getDwdmQuery and adds the same filters, with
 * tdzh, djh, qlr and zl wrapped as %value% patterns and islogout, fzrq1 and fzrq2 passed as given.
 * execute and editMyJs only hand a query name and map to splitParam for listing. pltjTdzJs decodes
 * the filters and returns pltjjs, and savePltjTdzJs runs the search itself and inserts the rows.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.TDZJS;
import com.velvivio.tddj.vo.ZS;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class EditJsAction extends ActionSupport {
	/**
	 * @function <p>国有土地使用证批量添加结束；
	 * 参数值；
	 * 			zs_projectID，js（结束原因），jsdate（结束日期）
	 */
	private static final long serialVersionUID = -4275353900607662062L;
	private SplitParam splitParam;
	private String zslx;
	private Integer isLogout;
	private String tdzh;
	private String qlr;
	private String djh;
	private String zl;
	private String requestURI;
	/**
	 * js is the text copied into every TDZJS row written by savePltjTdzJs.
	 */
	private String js;
	private String fzrq1;
	private String fzrq2;
	private String msg;
	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		requestURI = request.getRequestURI();
		// Removes /tddj_jd/ from the URI, so /tddj_jd/editJs.action becomes editJs.action; replace
		// removes every occurrence, not only a leading one.
		requestURI = requestURI.replace("/tddj_jd/", "");
		HashMap<String, Object> map = new HashMap<String, Object>();
		// The empty map passed in is replaced by whatever getDwdmQuery returns, and the filters
		// below are added on top of that map.
		map = CommonUtil.getDwdmQuery(request,map);
		
		//通过接收前台传的参数做模糊查询并将其传到后台
		String queryTdzh = null;
		String queryDjh = null;
		String queryQlr = null;
		String queryZl = null;
		Integer queryIslogout = null;
		String queryFzrq1 = null;
		String queryFzrq2 = null;
		
		// Null or empty input leaves the key null rather than producing %%; a tdzh of 123 becomes
		// %123%.
		if(tdzh != null && !tdzh.equals("")){
			queryTdzh = "%" + tdzh + "%";
		}
		if(djh != null && !djh.equals("")){
			queryDjh = "%" + djh + "%";
		}
		if(qlr != null && !qlr.equals("")){
			queryQlr = "%" + qlr + "%";
		}
		if(zl != null && !zl.equals("")){
			queryZl = "%" + zl + "%";
		}
		if(isLogout != null){
			queryIslogout = isLogout;
		}
		if(fzrq1 != null && !fzrq1.equals("")){
			System.out.println(fzrq1);
			queryFzrq1 = fzrq1;
		}
		if(fzrq2 != null && !fzrq2.equals("")){
			queryFzrq2 = fzrq2;
		}
		
		map.put("tdzh", queryTdzh);
		map.put("djh", queryDjh);
		map.put("qlr", queryQlr);
		map.put("zl", queryZl);
		map.put("islogout", queryIslogout);
		map.put("fzrq1", queryFzrq1);
		map.put("fzrq2", queryFzrq2);
		
		SplitParamImpl s = new SplitParamImpl();
		// Each branch passes the same map and differs only in query name; null or an unrecognised
		// zslx gets the gytdsyz query.
		if(zslx != null && zslx.equals("jttdsyz")){
			s.setQueryString("queryJttdsyz");
			s.setQueryParam(map);
		}else if(zslx != null && zslx.equals("txqlzms")){
			s.setQueryString("queryTxqlzms");
			s.setQueryParam(map);
		}else if(zslx != null && zslx.equals("jttdsuz")){
			s.setQueryString("queryJttdsuz");
			s.setQueryParam(map);
		}else{
			s.setQueryString("queryGytdsyz_20120924");
			s.setQueryParam(map);
		}
		splitParam = s;
		return SUCCESS;
	}

	/**
	 * Only the free-text filters tdzh, qlr and zl are URL-decoded, so a value such as no+1 reaches
	 * the pltjjs result as no 1. A % not followed by two hex digits makes URLDecoder throw
	 * IllegalArgumentException, which leaves the method because only UnsupportedEncodingException
	 * is caught.
	 */
	public String pltjTdzJs(){
		if(tdzh != null && !tdzh.equals("")){
			try {
				tdzh = URLDecoder.decode(tdzh,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			setTdzh(tdzh);
		}
		if(qlr != null && !qlr.equals("")){
			try {
				qlr = URLDecoder.decode(qlr,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			setQlr(qlr);
		}
		if(zl != null && !zl.equals("")){
			try {
				zl = URLDecoder.decode(zl,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			setZl(zl);
		}
		setDjh(djh);
		setIsLogout(isLogout);
		setZslx(zslx);
		setFzrq1(fzrq1);
		setFzrq2(fzrq2);
		return "pltjjs";
	}
	
	/**
	 * Builds the same filter map as execute and runs the search directly instead of through
	 * splitParam, then writes one end entry per match.
	 */
	public String savePltjTdzJs(){
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container
				.getBean("gytdsyzService");
    	IJttdsyzService jttdsyzService = (IJttdsyzService) Container
    				.getBean("jttdsyzService");
    	IJttdsuzService jttdsuzService = (IJttdsuzService) Container
		.getBean("jttdsuzService");
    	ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container
			.getBean("txqlzmsService");
    	IZSService zsService = (IZSService) Container
		.getBean("zsService");
		ITDZJSService tdzjsService = (ITDZJSService) Container
				.getBean("tdzjsService");
		HttpServletRequest request = ServletActionContext.getRequest();
		HashMap<String,Object> map = new HashMap<String,Object>();
		List<Object> tdzlist = new ArrayList<Object>();
		map = CommonUtil.getDwdmQuery(request,map);
		
		String queryTdzh = null;
		String queryDjh = null;
		String queryQlr = null;
		String queryZl = null;
		Integer queryIslogout = null;
		String queryFzrq1 = null;
		String queryFzrq2 = null;
		
		if(tdzh != null && !tdzh.equals("")){
			queryTdzh = "%" + tdzh + "%";
		}
		if(djh != null && !djh.equals("")){
			queryDjh = "%" + djh + "%";
		}
		if(qlr != null && !qlr.equals("")){
			queryQlr = "%" + qlr + "%";
		}
		if(zl != null && !zl.equals("")){
			queryZl = "%" + zl + "%";
		}
		if(isLogout != null){
			queryIslogout = isLogout;
		}
		if(fzrq1 != null && !fzrq1.equals("")){
			System.out.println(fzrq1);
			queryFzrq1 = fzrq1;
		}
		if(fzrq2 != null && !fzrq2.equals("")){
			queryFzrq2 = fzrq2;
		}
		map.put("tdzh", queryTdzh);
		map.put("djh", queryDjh);
		map.put("qlr", queryQlr);
		map.put("zl", queryZl);
		map.put("islogout", queryIslogout);
		map.put("fzrq1", queryFzrq1);
		map.put("fzrq2", queryFzrq2);
		
		// Only one of the four query services is called here; the others fetched above are not
		// used in that call.
		if(zslx != null && zslx.equals("jttdsyz")){
			tdzlist = jttdsyzService.queryjttdsyz(map);
		}else if(zslx != null && zslx.equals("txqlzms")){
			tdzlist = txqlzmsService.queryTxqlzms(map);
		}else if(zslx != null && zslx.equals("jttdsuz")){
			tdzlist = jttdsuzService.queryjttdsuz(map);
		}else{
			tdzlist = gytdsyzService.queryGytdsyz(map);
		}
		if(tdzlist != null && tdzlist.size() > 0){
			for(int i=0;i<tdzlist.size();i++){
				TDZJS tdzjs = new TDZJS();
				// Every element is cast to ZS, so a result of another type throws
				// ClassCastException midway and leaves the rows already inserted in place; null
				// elements are skipped.
				ZS zsVo = (ZS)tdzlist.get(i);
				if(zsVo != null){
					tdzjs.setProjectId(zsVo.getProjectId());
					tdzjs.setJs(js);
					// All rows share the same js text, and each row takes the date string from
					// CommonUtil.getCurrStrDate, read again on every pass.
					tdzjs.setJsdate(CommonUtil.getCurrStrDate());
					tdzjs.setTdzh(zsVo.getTdzh());
					tdzjsService.insertTDZJS(tdzjs);
				}
			}
		}
		// The message is set even when the search found nothing and no row was written.
		msg = "添加成功！";
		return "savePltjTdzJs";
	}
	
	//按当前用户查询土地证结束
	public String editMyJs() throws Exception {
		// Works like execute, but also filters by the current user name under creater and applies
		// no fzrq1 or fzrq2 filter.
		HttpServletRequest request = ServletActionContext.getRequest();
		String creater = TddjUtil.getCurrentUserName();
		requestURI = request.getRequestURI();
		requestURI = requestURI.replace("/tddj_jd/", "");
		HashMap<String, Object> map = new HashMap<String, Object>();
		map = CommonUtil.getDwdmQuery(request,map);
		String queryTdzh = null;
		String queryDjh = null;
		String queryQlr = null;
		String queryZl = null;
		Integer queryIslogout = null;
		if(tdzh != null && !tdzh.equals("")){
			queryTdzh = "%" + tdzh + "%";
		}
		if(djh != null && !djh.equals("")){
			queryDjh = "%" + djh + "%";
		}
		if(qlr != null && !qlr.equals("")){
			queryQlr = "%" + qlr + "%";
		}
		if(zl != null && !zl.equals("")){
			queryZl = "%" + zl + "%";
		}
		if(isLogout != null){
			queryIslogout = isLogout;
		}
		map.put("tdzh", queryTdzh);
		map.put("djh", queryDjh);
		map.put("qlr", queryQlr);
		map.put("zl", queryZl);
		map.put("islogout", queryIslogout);
		map.put("creater", creater);
		SplitParamImpl s = new SplitParamImpl();
		// queryGytdsyzJS is set first so that a null or unrecognised zslx still has a query; the
		// gytdsyz branch below sets the same name again.
		s.setQueryString("queryGytdsyzJS");
		s.setQueryParam(map);
		
		if(zslx != null && zslx.equals("gytdsyz")){
			s.setQueryString("queryGytdsyzJS");
		}else if(zslx != null && zslx.equals("jttdsyz")){
			s.setQueryString("queryJttdsyzJS");
		}else if(zslx != null && zslx.equals("txqlzms")){
			s.setQueryString("queryTxqlzmsJS");
		}else if(zslx != null && zslx.equals("jttdsuz")){
			s.setQueryString("queryJttdsuz");
		}
		splitParam = s;
		return SUCCESS;
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public Integer getIsLogout() {
		return isLogout;
	}

	public void setIsLogout(Integer isLogout) {
		this.isLogout = isLogout;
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

	public String getRequestURI() {
		return requestURI;
	}

	public void setRequestURI(String requestURI) {
		this.requestURI = requestURI;
	}

	public String getJs() {
		return js;
	}

	public void setJs(String js) {
		this.js = js;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getFzrq1() {
		return fzrq1;
	}

	public void setFzrq1(String fzrq1) {
		this.fzrq1 = fzrq1;
	}

	public String getFzrq2() {
		return fzrq2;
	}

	public void setFzrq2(String fzrq2) {
		this.fzrq2 = fzrq2;
	}
}
