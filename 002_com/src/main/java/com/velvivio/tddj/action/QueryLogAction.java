/*
 * Builds the search for log records: execute turns the request-bound filter fields into a
 * parameter map, pairs it with the query name queryLogForSplit in a SplitParamImpl, and stores
 * that in splitParam for the result view to read through getSplitParam. Text filters other than
 * userName become contains-patterns, dates are reformatted through CommonUtil, and the current
 * platform user name is always added under pf_userName. Before returning, execute also refreshes
 * listUser from TddjUtil so the view can offer the list of users.
 */
package com.velvivio.tddj.action;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.util.CommonUtil;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QueryLogAction extends ActionSupport{
	
	/**
	 * Null until execute runs (or a value is bound through the setter), then holds the query name
	 * and map built there.
	 */
	private SplitParam splitParam;
	
	/**
	 * Passed through unwrapped, unlike the other text filters, which get % on both sides.
	 */
	private String userName;
	private String tdzh;
	private String djh;
	private String spbh;
	private String sqsh;
	private String ksrq;
	private String jsrq;
	private String fgzh;
	private String ip;
	
	/**
	 * User names for the view, replaced on every execute by the result of TddjUtil.getAllUser().
	 */
	private List<String> listUser;
	
	
	
	public String execute() throws Exception {
		HashMap<String, Object> map=new HashMap<String, Object>();
		map.put("pf_userName", CommonUtil.getPfUserName());
		SplitParamImpl s=new SplitParamImpl();
		
		String queryTdzh = null;
		String queryDjh = null;
		String querySpbh = null;
		String querySqsh = null;
		String queryUserName = null;
		String queryFgzh = null;
		String queryIp = null;
		
		// Null and blank both leave the parameter null; for example tdzh "A12" becomes "%A12%".
		if (tdzh != null && !tdzh.equals("")){
			//判断土地证号，按包含关系模糊匹配
			queryTdzh = "%"+tdzh+"%";
		}
		if (djh != null && !djh.equals("")){
			//判断登记号，按包含关系模糊匹配
			queryDjh = "%"+djh+"%";
		}
		if (spbh != null && !spbh.equals("")){
			//判断审批编号，按包含关系模糊匹配
			querySpbh = "%"+spbh+"%";
		}
		if (sqsh != null && !sqsh.equals("")){
			//判断申请受理号，按包含关系模糊匹配
			querySqsh = "%"+sqsh+"%";
		}
		if (fgzh != null && !fgzh.equals("")){
			//判断房屋证号，按包含关系模糊匹配
			queryFgzh = "%"+fgzh+"%";
		}
		if (userName != null && !userName.equals("")){
			queryUserName = userName;
		}
		if (ip != null && !ip.equals("")){
			//判断Ip，按包含关系模糊匹配
			queryIp = "%"+ip+"%";
		}
		
		
		// Every key is put even when its value is null, so the parameter map always carries these
		// seven filter keys.
		map.put("tdzh", queryTdzh);
		map.put("djh", queryDjh);
		map.put("spbh", querySpbh);
		map.put("sqsh", querySqsh);
		map.put("fgzh", queryFgzh);
		map.put("userName", queryUserName);
		map.put("ip", queryIp);
		
		// Unlike the text filters, the date keys are added only when given, so an empty ksrq or
		// jsrq leaves the key absent rather than null.
		if (ksrq != null && !ksrq.equals("")){
			map.put("ksrq", CommonUtil.formateDateToStr(ksrq));
		}
		if (jsrq != null && !jsrq.equals("")){
			map.put("jsrq", CommonUtil.formateDateToStr(jsrq));
		}

		
		s.setQueryString("queryLogForSplit");
		s.setQueryParam(map);
		splitParam=s;

		// Runs after splitParam is set and does not change the query map.
		getListDate();
		
		return SUCCESS;
	}
	
	/**
	 * Whatever list was there before is replaced by the value TddjUtil.getAllUser() returns.
	 */
	private void getListDate(){
		if(listUser == null){
			listUser = new ArrayList<String>();
		}
		
		listUser = TddjUtil.getAllUser();
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getSpbh() {
		return spbh;
	}

	public void setSpbh(String spbh) {
		this.spbh = spbh;
	}



	public String getSqsh() {
		return sqsh;
	}

	public void setSqsh(String sqsh) {
		this.sqsh = sqsh;
	}

	public String getKsrq() {
		return ksrq;
	}

	public void setKsrq(String ksrq) {
		this.ksrq = ksrq;
	}

	public String getJsrq() {
		return jsrq;
	}

	public void setJsrq(String jsrq) {
		this.jsrq = jsrq;
	}

	public String getFgzh() {
		return fgzh;
	}

	public void setFgzh(String fgzh) {
		this.fgzh = fgzh;
	}
	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
	public List<String> getListUser() {
		return listUser;
	}
	public void setListUser(List<String> listUser) {
		this.listUser = listUser;
	}
}
