/*
 * Struts action that takes the proid request parameter, loads its SQB record through the
 * sqbService bean and, when that record has both a djh and a Ztdzh value, exposes them with two
 * connection strings and the FTP host and port. Both connection strings are built the same way, by
 * slicing the JDBC URL of a BasicDataSource bean: "tddj" for cnnstr and "egov" for pfcnnstr. A
 * missing record or empty value returns "noRelation" before the connection strings or FTP settings
 * are read.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FTP;
import com.velvivio.tddj.vo.SQB;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.struts2.ServletActionContext;

public class ViewTDZRelation extends ActionSupport {

	private static final long serialVersionUID = -858226820449136742L;

	/**
	 * Fields start as empty strings, so after a "noRelation" return the getters give "" rather
	 * than null for anything not yet filled.
	 */
	private String tdzh="";
	private String djh="";
	private String cnnstr="";
	private String pfcnnstr="";
	private String ip="";
	private String port="";
	
	
	
	@Override
	public String execute() throws Exception {
		
		HttpServletRequest request = ServletActionContext.getRequest();
		String projectId = "";
		// When proid is absent, projectId stays the empty string and is still passed to getSQB.
		if(request.getParameter("proid")!=null){
			projectId = request.getParameter("proid");
		}
		
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);
		if(sqb==null)
		{
			return "noRelation";
		}
		this.djh = sqb.getDjh();
		this.tdzh = sqb.getZtdzh();
		// Both djh and tdzh must be non-null and non-empty; if either is missing the result is
		// "noRelation".
		if(djh==null||djh.equals("")||tdzh==null||tdzh.equals(""))
		{
			return "noRelation";
		}
			
		this.cnnstr = this.getConnectionString();
		this.pfcnnstr = this.getPFConnectionString();
		FTP ftp = CommonUtil.getFTP();
		this.ip = ftp.getIp();
		this.port = ftp.getPort();
		return SUCCESS;
	}
	
	/**
	 * Uses the same steps as getConnectionString, applied to the "egov" data source.
	 */
	private String getPFConnectionString() {
		StringBuffer connstr = new StringBuffer();
		BasicDataSource dataSource = (BasicDataSource) Container.getBean("egov");
		String url = dataSource.getUrl();
		String username = dataSource.getUsername();
		String password = dataSource.getPassword();
		
		String ipstr = url.substring(url.indexOf("@")+1, url.length());
		String ip = ipstr.substring(0,ipstr.indexOf(":"));
		String sid = "";
		sid = ipstr.substring(ipstr.lastIndexOf(":")+1, ipstr.length());
		connstr.append("Provider=OraOLEDB.Oracle.1;");
		connstr.append("Password=");
		connstr.append(password);
		connstr.append(";Persist Security Info=True;");
		connstr.append("User ID=");
		connstr.append(username);
		connstr.append(";Data Source=");
	
		connstr.append(sid);
		connstr.append("_");
		connstr.append(ip);
		
		
		return connstr.toString();
	}
	
	/**
	 * Builds cnnstr from the "tddj" data source. The URL parsing and output format are the same as
	 * in getPFConnectionString.
	 */
	private String getConnectionString() {
		StringBuffer connstr = new StringBuffer();
		BasicDataSource dataSource = (BasicDataSource) Container.getBean("tddj");
		String url = dataSource.getUrl();
		String username = dataSource.getUsername();
		String password = dataSource.getPassword();
		
		String ipstr = url.substring(url.indexOf("@")+1, url.length());
		String ip = ipstr.substring(0,ipstr.indexOf(":"));
		String sid = "";
		sid = ipstr.substring(ipstr.lastIndexOf(":")+1, ipstr.length());
		connstr.append("Provider=OraOLEDB.Oracle.1;");
		connstr.append("Password=");
		connstr.append(password);
		connstr.append(";Persist Security Info=True;");
		connstr.append("User ID=");
		connstr.append(username);
		connstr.append(";Data Source=");
	
		connstr.append(sid);
		connstr.append("_");
		connstr.append(ip);
		
		
		return connstr.toString();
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

	public String getCnnstr() {
		return cnnstr;
	}

	public void setCnnstr(String cnnstr) {
		this.cnnstr = cnnstr;
	}

	public String getPfcnnstr() {
		return pfcnnstr;
	}

	public void setPfcnnstr(String pfcnnstr) {
		this.pfcnnstr = pfcnnstr;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	

}
