/*
 * Runs a grouped statistics query chosen by form fields. execute turns each filled filter field
 * into a "%value%" pattern and adds its column to a comma-separated list. Set check flags add more
 * columns, and the list is passed as both the selected and the grouped columns, with the date
 * range, to IStatDJSJService.getStatDJSJ. The organ list and the result list go into request
 * attributes for the view.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IStatDJSJService;
import com.velvivio.tddj.util.CommonUtil;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class StatDJSJAction extends ActionSupport{

	private static final long serialVersionUID = 1L;
	private SplitParam splitParam;
	/**
	 * Start and end dates as text; converted by CommonUtil.formateDateToStr only when non-empty,
	 * otherwise null goes into the map.
	 */
	private String ksrq;
	private String jsrq;
	private String yt;
	private String djlx;
	private String sqlx;
	private String syqlx;
	private String dwmc;
	private String qsxz;
	/**
	 * Any non-empty value asks for the column to be grouped on without filtering by it; the value
	 * itself is never read.
	 */
	private String checkYt;
	private String checkDjlx;
	private String checkSqlx;
	private String checkSyqlx;
	private String checkDwmc;
	private String checkQsxz;
	
	public String getCheckSyqlx() {
		return checkSyqlx;
	}
	public void setCheckSyqlx(String checkSyqlx) {
		this.checkSyqlx = checkSyqlx;
	}
	public String getCheckSqlx() {
		return checkSqlx;
	}
	public void setCheckSqlx(String checkSqlx) {
		this.checkSqlx = checkSqlx;
	}
	public String getCheckYt() {
		return checkYt;
	}
	public void setCheckYt(String checkYt) {
		this.checkYt = checkYt;
	}
	public String getDwmc() {
		return dwmc;
	}
	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}
	public String getYt() {
		return yt;
	}
	public void setYt(String yt) {
		this.yt = yt;
	}
	public String getDjlx() {
		return djlx;
	}
	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}
	public String getSqlx() {
		return sqlx;
	}
	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}
	public String getSyqlx() {
		return syqlx;
	}
	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}
	public SplitParam getSplitParam() {
		return splitParam;
	}
	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
	public String execute() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		
		// Stored for the view whatever the query later returns.
		List<String> wforganlist = TddjUtil.getAllOrgan();
	    request.setAttribute("wforganlist", wforganlist);
		
	    StringBuffer selectClause1 = new StringBuffer();
	    HashMap<String,Object> map = new HashMap<String,Object>();
	    
	    Date queryFzrq1 = null;
	    Date queryFzrq2 = null;
	    String queryYt = "";
	    String queryDjlx = "";
	    String querySqlx = "";
	    String querySyqlx = "";
	    String queryDwmc = "";
	    String queryQsxz = "";
	    
	    // Filled filters add their columns in this order: dwmc, qsxz, yt, sqlx, djlx, syqlx;
	    // unfilled ones keep "" in the map rather than null.
	    if(dwmc!=null && !dwmc.equals("")){
	    	// '%' is a char, but adding it to a String concatenates, so dwmc "ab" gives "%ab%".
	    	queryDwmc = '%'+this.dwmc+'%';
	    	selectClause1.append("b.dwmc,");
	    }
	    if(qsxz!=null && !qsxz.equals("")){
	    	queryQsxz = '%'+this.qsxz+'%';
	    	selectClause1.append("a.qsxz,");
	    }
	    if(ksrq != null && !ksrq.equals("")){
	    	queryFzrq1 = CommonUtil.formateDateToStr(ksrq);
	    }
	    if(jsrq != null && !jsrq.equals("")){
	    	queryFzrq2 = CommonUtil.formateDateToStr(jsrq);
	    }
	    if(yt!=null && !yt.equals("")){
	    	queryYt = '%'+this.yt+'%';
	    	selectClause1.append("d.yt,");
	    }
	    if(sqlx!=null && !sqlx.equals("")){
	    	querySqlx = '%'+this.sqlx+'%';
	    	selectClause1.append("a.sqlx,");
	    }
	    if(djlx!=null && !djlx.equals("")){
	    	queryDjlx = '%'+this.djlx+'%';
	    	selectClause1.append("c.djlx,");
	    }
	    if(syqlx!=null && !syqlx.equals("")){
	    	querySyqlx = '%'+this.syqlx+'%';
	    	selectClause1.append("d.syqlx,");
	    }
	    // A check flag adds its column only when that name is not yet in the list, so a field both
	    // filtered and checked appears once; none of the six names is contained in another, so the
	    // substring test cannot confuse them.
	    if(checkDjlx != null && !checkDjlx.equals("")){
	    	if(selectClause1.indexOf("djlx")<0)
	    		selectClause1.append("c.djlx,");
	    }
	    if(checkYt != null && !checkYt.equals("")){
	    	if(selectClause1.indexOf("yt")<0)
	    		selectClause1.append("d.yt,");
	    }
	    if(checkSqlx != null && !checkSqlx.equals("")){
	    	if(selectClause1.indexOf("sqlx")<0)
	    		selectClause1.append("a.sqlx,");
	    }
	    if(checkSyqlx != null && !checkSyqlx.equals("")){
	    	if(selectClause1.indexOf("syqlx")<0)
	    		selectClause1.append("d.syqlx,");
	    }
	    if(checkDwmc != null && !checkDwmc.equals("")){
	    	if(selectClause1.indexOf("dwmc")<0)
	    		selectClause1.append("b.dwmc,");
	    }
	    if(checkQsxz != null && !checkQsxz.equals("")){
	    	if(selectClause1.indexOf("qsxz")<0)
	    		selectClause1.append("a.qsxz,");
	    }
	    // Example: yt "x" with checkDjlx set gives "d.yt,c.djlx," and, after dropping the last
	    // comma, "d.yt,c.djlx"; with nothing filled or checked, all six columns are used.
	    if(selectClause1.length()>0)
	    	selectClause1.deleteCharAt(selectClause1.length() - 1);//删除最后逗号
	    else
	    	selectClause1.append("b.dwmc,a.qsxz,d.yt,d.syqlx,c.djlx,a.sqlx");
	    map.put("dwmc", queryDwmc);
	    map.put("ksrq", queryFzrq1);
	    map.put("jsrq", queryFzrq2);
	    map.put("yt", queryYt);
	    map.put("djlx", queryDjlx);
	    map.put("sqlx", querySqlx);
	    map.put("syqlx", querySyqlx);
	    map.put("qsxz", queryQsxz);
	    // The same text serves as select list and group-by list, so every selected column is also
	    // grouped on.
	    map.put("selectClause1", selectClause1.toString());
	    map.put("groupByClause", selectClause1.toString());
	    
	    IStatDJSJService statDJSJService = (IStatDJSJService) Container.getBean("statDjsjService");
	    
	    // The service receives the map exactly as built here, and its list is put in the request
	    // unchanged.
	    ArrayList resultList = statDJSJService.getStatDJSJ(map);
	    request.setAttribute("resultList", resultList);
		return SUCCESS; 
		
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
	public String getCheckDjlx() {
		return checkDjlx;
	}
	public void setCheckDjlx(String checkDjlx) {
		this.checkDjlx = checkDjlx;
	}
	public String getCheckDwmc() {
		return checkDwmc;
	}
	public void setCheckDwmc(String checkDwmc) {
		this.checkDwmc = checkDwmc;
	}
	public String getCheckQsxz() {
		return checkQsxz;
	}
	public void setCheckQsxz(String checkQsxz) {
		this.checkQsxz = checkQsxz;
	}
	public String getQsxz() {
		return qsxz;
	}
	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}
}
