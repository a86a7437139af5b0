/*
 * Builds a grouped statistics query over registration data from request-bound filter and check
 * fields, and puts the service's result list and the list of all organisations into request
 * attributes. Each non-empty filter adds a %value% pattern to the parameter map and its column to
 * a comma-separated column list. Each non-empty check field adds its column only if that column is
 * not already listed. The finished list is passed to IStatDJSJService as both the select and the
 * group-by clause, and execute always returns "success".
 */
package com.velvivio.tddj.action2;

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

public class StatDJSJAction extends ActionSupport {
	
	private static final long serialVersionUID = 1L;

	private SplitParam splitParam ;
	
	// 登记数据统计
    public String execute() throws Exception {
    	
    	HttpServletRequest request = ServletActionContext.getRequest();

    	// 取出所有组织机构
    	List <String> wforganlist = TddjUtil.getAllOrgan();
    	// The organisation list is set on the request before any filtering, so the view gets it
    	// whatever the query returns.
    	request.setAttribute("wforganlist", wforganlist);
    	// Collects qualified column names, each followed by a comma; the order depends on which
    	// filters and check fields are set.
    	StringBuffer selectClause1 = new StringBuffer();
    	// Stay null when no start or end date is given, and are put into the map as null.
    	Date queryFzrq1 = null;
		Date queryFzrq2 = null;

		HashMap<String, Object> map = new HashMap<String, Object>();
		// Empty strings mark filters that were not given; the map always holds all eight filter
		// keys, either empty or set.
		String queryYt = "";
		String queryDjlx = "";
		String querySqlx = "";
		String querySyqlx = "";
		String queryDwmc = "";
		String queryQsxz = "";
		// Each filter value is wrapped in % on both sides and its column is appended, so a filter
		// also groups the results by that column.
		if (dwmc != null && !dwmc.equals("")) {
			queryDwmc = "%" + dwmc + "%";
	    	selectClause1.append("b.dwmc,");
		}
		if (qsxz != null && !qsxz.equals("")) {
			queryQsxz = "%" + qsxz + "%";
	    	selectClause1.append("a.qsxz,");
		}
		
		// Date strings are converted by CommonUtil; a blank field leaves the bound null.
		if (ksrq != null && !ksrq.equals("")) {
			queryFzrq1 = CommonUtil.formateDateToStr(ksrq);
		}
		if (jsrq != null && !jsrq.equals("")) {
			queryFzrq2 = CommonUtil.formateDateToStr(jsrq);
		}
		
		if (yt != null && !yt.equals("")) {
			queryYt = "%" + yt + "%";
	    	selectClause1.append("d.yt,");
		}
		if (sqlx != null && !sqlx.equals("")) {
			querySqlx = "%" + sqlx + "%";
	    	selectClause1.append("a.sqlx,");
		}
		if (djlx != null && !djlx.equals("")) {
			queryDjlx = "%" + djlx + "%";
	    	selectClause1.append("c.djlx,");
		}
		if (syqlx != null && !syqlx.equals("")) {
			querySyqlx = "%" + syqlx + "%";
	    	selectClause1.append("d.syqlx,");
		}
		// Check fields only add grouping columns, with no filter value; the indexOf test stops a
		// column already added by its filter from appearing twice.
		if (checkDjlx != null && !checkDjlx.equals("") && selectClause1.indexOf("djlx")<0) {
	    	selectClause1.append("c.djlx,");
		}
		if (checkYt != null && !checkYt.equals("") && selectClause1.indexOf("yt")<0) {
	    	selectClause1.append("d.yt,");
		}
		if (checkSqlx != null && !checkSqlx.equals("") && selectClause1.indexOf("sqlx")<0) {
	    	selectClause1.append("a.sqlx,");
		}
		if (checkSyqlx != null && !checkSyqlx.equals("") && selectClause1.indexOf("syqlx")<0) {
	    	selectClause1.append("d.syqlx,");
		}
		if (checkDwmc != null && !checkDwmc.equals("") && selectClause1.indexOf("dwmc")<0) {
	    	selectClause1.append("b.dwmc,");
		}
		if (checkQsxz != null && !checkQsxz.equals("") && selectClause1.indexOf("qsxz")<0) {
	    	selectClause1.append("a.qsxz,");
		}
		// Drops the trailing comma, e.g. dwmc="X" plus checkYt set gives "b.dwmc,d.yt,", which
		// becomes "b.dwmc,d.yt". With nothing selected, all six columns are used.
		if(selectClause1.length()>0){
			selectClause1.deleteCharAt(selectClause1.length()-1);
		}else{
			selectClause1.append("b.dwmc,a.qsxz,d.yt,d.syqlx,c.djlx,a.sqlx");
		}
		
		map.put("dwmc", queryDwmc);
		map.put("ksrq", queryFzrq1);
		map.put("jsrq", queryFzrq2);
		map.put("yt", queryYt);
		map.put("djlx", queryDjlx);
		map.put("sqlx", querySqlx);
		map.put("syqlx", querySyqlx);
		map.put("qsxz", queryQsxz);
		map.put("selectClause1", selectClause1.toString());
		// The same string serves as the group-by clause, so every selected column is also a
		// grouping column.
		map.put("groupByClause", selectClause1.toString());

		// 统计登记数据信息接口
		IStatDJSJService statDJSJService = (IStatDJSJService) Container.getBean("statDJSJService");
		// The service is looked up from the container on each request rather than injected.
		ArrayList resultList = statDJSJService.getStatDJSJ(map);
		
		request.setAttribute("resultList", resultList);
		return "success";
    }
    
	/**
	 * Raw date strings from the request, parsed inside execute.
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
	 * Only whether these are empty matters; their values are never read.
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
