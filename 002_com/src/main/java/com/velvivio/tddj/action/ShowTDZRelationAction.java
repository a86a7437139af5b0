/*
 * Prepares values for two relation views. execute URL-decodes the tdzh and djh request parameters,
 * builds OLE DB connection strings from the tddj and globalDataSource beans, and reads FTP host
 * and port from CommonUtil.getFTP, all exposed through getters. ShowTDZRelationByXML re-decodes
 * projectId and tdzh already set on the action and returns "XMLRelation".
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FTP;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.struts2.ServletActionContext;

public class ShowTDZRelationAction extends ActionSupport 
{

	private static final long serialVersionUID = -2102571469340377446L;
	/**
	 * Fields default to "" so getters give "" rather than null when no action method filled them.
	 */
	private String projectId = "";
	private String tdzh = "";
	private String djh = "";
	
	private String cnnstr = "";
	private String pfcnnstr = "";
	/**
	 * Set by execute from the FTP settings; the local ip variables in the connection-string
	 * builders are separate and never change it.
	 */
	private String ip = "";
	private String port = "";
	public String execute() throws Exception
	{
		HttpServletRequest request = ServletActionContext.getRequest();
		
		// Only present parameters are decoded; URLDecoder turns "+" into a space and "%xx" escapes
		// into UTF-8 bytes, and throws IllegalArgumentException on a malformed escape.
		if(request.getParameter("tdzh")!=null)
			this.tdzh = URLDecoder.decode(request.getParameter("tdzh"), "UTF-8");
		if(request.getParameter("djh")!=null)
			this.djh = URLDecoder.decode(request.getParameter("djh"), "UTF-8");
		// Both strings are rebuilt from the data source beans on each call.
		this.cnnstr = getConnectionString();
		this.pfcnnstr = getPFConnectionString();
		FTP ftp = CommonUtil.getFTP();
		this.ip = ftp.getIp();
		this.port = ftp.getPort();
		
		return SUCCESS;
	}
	public String ShowTDZRelationByXML() throws Exception
	{
		// Turns the characters back into ISO-8859-1 bytes and reads those bytes as GBK, recovering
		// a GBK value that had been decoded one byte per character.
		this.projectId = new String(this.projectId.getBytes("ISO8859_1"), "GBK");
		this.tdzh = URLDecoder.decode(tdzh, "UTF-8");
		return "XMLRelation";
	}
	/**
	 * 从spring的globalDataSource中获得用户、密码、URL，组成连接oracle数据库的OLE DB字符串
	 * @return 连接oracle数据库的OLE DB字符串
	 */
	private String getPFConnectionString(){
		StringBuffer connstr = new StringBuffer();
		BasicDataSource dataSource = (BasicDataSource)Container.getBean("globalDataSource");
		String url = dataSource.getUrl();
        String username = dataSource.getUsername();
        String password = dataSource.getPassword();		
        
        // Example: url "jdbc:oracle:thin:@dbhost:1521:orcl" gives ipstr "dbhost:1521:orcl", ip
        // "dbhost" (up to the first colon) and sid "orcl" (after the last colon); the port is
        // dropped and Data Source becomes "orcl_dbhost".
        String ipstr = url.substring(url.indexOf("@")+1,url.length());
	    String ip = ipstr.substring(0,ipstr.indexOf(":"));
	    String sid = "";
	    sid = ipstr.substring(ipstr.lastIndexOf(":")+1,ipstr.length());
        
		connstr.append("Provider=OraOLEDB.Oracle.1;Password=");
		connstr.append(password);
		connstr.append(";Persist Security Info=True;User ID=");
		connstr.append(username);
		connstr.append(";Data Source=");
		connstr.append(sid);
		connstr.append("_");
		connstr.append(ip);
		return connstr.toString();
	}
	/**
	 * 从spring的tddj数据源中获得用户、密码、URL，组成连接oracle数据库的OLE DB字符串
	 * @return 连接oracle数据库的OLE DB字符串
	 */
	private String getConnectionString(){
		// Same build as getPFConnectionString, reading the tddj bean instead.
		StringBuffer connstr = new StringBuffer();
		BasicDataSource dataSource = (BasicDataSource)Container.getBean("tddj");
		String url = dataSource.getUrl();
        String username = dataSource.getUsername();
        String password = dataSource.getPassword();		
        
        String ipstr = url.substring(url.indexOf("@")+1,url.length());
	    // Needs a colon after the host; without one indexOf returns -1 and substring throws
	    // StringIndexOutOfBoundsException.
	    String ip = ipstr.substring(0,ipstr.indexOf(":"));
	    String sid = "";
	    sid = ipstr.substring(ipstr.lastIndexOf(":")+1,ipstr.length());
        
		connstr.append("Provider=OraOLEDB.Oracle.1;Password=");
		connstr.append(password);
		connstr.append(";Persist Security Info=True;User ID=");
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
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}
