/*
 * Collects what a spatial-location view needs for one certificate and parcel. It URL-decodes
 * `tdzh` and `djh` from the request, then turns two data-source beans into OLE DB style connection
 * strings. It also copies the FTP host and port from `CommonUtil.getFTP`. Everything is exposed
 * through getters, and `execute` always returns SUCCESS.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FTP;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.struts2.ServletActionContext;

public class ShowTDZRelationAction extends ActionSupport {

	private static final long serialVersionUID = -2102571469340377446L;

	/**
	 * Default to "", so a request without these parameters leaves them empty rather than null.
	 */
	private String tdzh = ""; 
	private String djh = "";
	
	private String cnnstr = "";//用于集体土地的空间定位
	private String pfcnnstr = "";//用于房产的空间定位
	private String ip = "";//ftp服务器
	private String port = "";//ftp服务器
	
	@Override
	public String execute() throws Exception {
		
		HttpServletRequest request = ServletActionContext.getRequest();
		// Decoded here even though setters exist, so the decoded request value overwrites anything
		// already bound.
		if(request.getParameter("tdzh")!=null){
    		tdzh = URLDecoder.decode(request.getParameter("tdzh"),"UTF-8");
    	}
		if(request.getParameter("djh")!=null){
    		djh = URLDecoder.decode(request.getParameter("djh"),"UTF-8");
    	}
		
		// Both strings are rebuilt on every call; the getBean lookups and URL parsing run per
		// request.
		cnnstr = getConnectionString();//地籍库
		pfcnnstr = getPFConnectionString();//房产更新库
		
		FTP ftp = CommonUtil.getFTP();
		ip = ftp.getIp();
		port = ftp.getPort();

		return SUCCESS;
	}
	
	// 连接串
	private String getPFConnectionString() {

		StringBuffer connstr = new StringBuffer();
		// The bean must be a `BasicDataSource`; any other type fails the cast with a
		// ClassCastException.
		BasicDataSource dataSource = (BasicDataSource) Container
				.getBean("egov");
		String url = dataSource.getUrl();
		String username = dataSource.getUsername();
		String password = dataSource.getPassword();
		// Takes everything after the first "@". A URL ending "@h:p:s" gives ipstr "h:p:s", then ip
		// "h" and sid "s". Without "@", indexOf returns -1 and the whole URL is kept.
		String ipstr = url.substring(url.indexOf("@") + 1, url.length());
		// If ipstr has no ":", indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		String ip = ipstr.substring(0, ipstr.indexOf(":"));
		String sid = "";
		sid = ipstr.substring(ipstr.lastIndexOf(":") + 1, ipstr.length());

		// The data source is written as sid, an underscore, then host, for example "s_h", and the
		// password goes into the string in plain text.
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
	
	// 连接串
	private String getConnectionString() {

		// Same parsing and format as `getPFConnectionString`, but reads the "tddj" bean instead of
		// "egov".
		StringBuffer connstr = new StringBuffer();
		BasicDataSource dataSource = (BasicDataSource) Container
				.getBean("tddj");
		String url = dataSource.getUrl();
		String username = dataSource.getUsername();
		String password = dataSource.getPassword();
		String ipstr = url.substring(url.indexOf("@") + 1, url.length());
		String ip = ipstr.substring(0, ipstr.indexOf(":"));
		String sid = "";
		sid = ipstr.substring(ipstr.lastIndexOf(":") + 1, ipstr.length());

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
}
