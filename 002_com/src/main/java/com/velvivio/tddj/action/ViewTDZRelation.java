/*
 * Struts action that finds the application record (SQB) for the request's "proid" and reads its
 * land certificate number (ztdzh) and registration number (djh) into fields that the result page
 * reads through the getters. execute then works out which project owns that certificate and leaves
 * its id in projectId for the "XMLRelation" result. showRelationByDB fills the fields for the
 * database-driven view instead: two OLE DB connection strings built from Spring data sources, plus
 * the ArcGIS server address. Each method returns "noRelation" when the record or the numbers it
 * needs are missing.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FTP;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.opensymphony.xwork2.Action;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.struts2.ServletActionContext;

public class ViewTDZRelation extends ActionSupport
{
	private static final long serialVersionUID = -858226820449136742L;

	/**
	 * 土地证号
	 */
	private String tdzh = "";

	/**
	 * 登记号
	 */
	private String djh = "";

	/**
	 * 关系数据库链接字符串
	 */
	private String cnnstr = "";

	/**
	 * 批复关系数据库链接字符串
	 */
	private String pfcnnstr = "";

	/**
	 * ARCGIS服务器的IP
	 */
	private String ip = "";

	/**
	 * ARCGIS服务器的端口
	 */
	private String port = "";

	/**
	 * 项目id
	 */
	private String projectId = "";

	public String getProjectId()
	{
		return projectId;
	}

	public void setProjectId(String projectId)
	{
		this.projectId = projectId;
	}

	/**
	 * Returns "noRelation" or "XMLRelation". The projectId field is reused: it first holds the
	 * request's proid and ends up holding the id of the project that owns the certificate, or ""
	 * if none does.
	 */
	public String execute() throws Exception
	{
	    HttpServletRequest request = ServletActionContext.getRequest();
	    projectId = request.getParameter("proid");
	    // proid stays "" when the parameter is absent, so getSQB gets an empty string rather than
	    // null.
	    String proid = "";
	    
	    if(projectId != null){
	        proid = request.getParameter("proid");
	    }
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(proid);

		if (sqb == null)
		{
			return "noRelation";
		}

		djh = sqb.getDjh();

		tdzh = sqb.getZtdzh();
		
		// Only the certificate number is required here; unlike showRelationByDB, an empty djh does
		// not stop the lookup.
		if(tdzh == null || tdzh.equals("")){
		    return "noRelation";
		}

		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gyTdsyzService");
		GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(tdzh);

		// The services are tried in a fixed order (GYTDSYZ, then JTTDSYZ, then TXQLZMS) and the
		// first match wins. A certificate found in GYTDSYZ never reaches the other two queries.
		if (gytdsyz != null)
		{
		    projectId = gytdsyz.getProjectId();
		}
		else
		{

			IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jtTdsyzService");
			JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZByTdzh(tdzh);

			if (jttdsyz != null)
			{
			    projectId = jttdsyz.getProjectId();
			}
			else
			{
				ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
				TXQLZMS txqlzms = txqlzmsService.getTXQLZMSByTdzh(tdzh);
				if (txqlzms != null)
				{
				    projectId = txqlzms.getProjectId();
				}
				else
				{
				    // Even with no owning project the result is "XMLRelation", with projectId set
				    // to "".
				    projectId = "";
				}
			}
		}
		return "XMLRelation";
	}

	/**
	 * Declares a local projectId that hides the field, so this path never changes getProjectId().
	 */
	public String showRelationByDB() throws Exception
	{

	    HttpServletRequest request = ServletActionContext.getRequest();

	    String projectId = "";
		if (request.getParameter("proid") != null)
		{
			projectId = request.getParameter("proid");
		}

		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);

		if (sqb == null)
		{
			return "noRelation";
		}

		djh = sqb.getDjh();

		tdzh = sqb.getZtdzh();

		// Both numbers must be non-empty before any connection data is built.
		if (djh == null || djh.equals("") || tdzh == null || tdzh.equals(""))
		{
			return "noRelation";
		}

		// 连接本工程的connectionstr
		cnnstr = getConnectionString();

		// 连接批复关系数据库的connectionstr
		pfcnnstr = getPFConnectionString();

		// 连接arcgis server 的IP和端口
		FTP ftp = CommonUtil.getFTP();
		// The ArcGIS server ip and port come from CommonUtil.getFTP() and are copied into fields
		// for the view.
		ip = ftp.getIp();
		port = ftp.getPort();

		return Action.SUCCESS;
	}

	private String getPFConnectionString()
	{
		StringBuffer connstr = new StringBuffer();
		BasicDataSource dataSource = (BasicDataSource) Container.getBean("egov");
		String url = dataSource.getUrl();
		String username = dataSource.getUsername();
		String password = dataSource.getPassword();
		// Requires the url to contain "@" followed by at least one ":". Otherwise indexOf returns
		// -1 and substring throws.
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

	/**
	 * Same parsing and format as getPFConnectionString, but reads the "tddj" data source, the one
	 * this module itself uses.
	 */
	private String getConnectionString()
	{
		StringBuffer connstr = new StringBuffer();
		BasicDataSource dataSource = (BasicDataSource) Container.getBean("tddj");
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

	public String getTdzh()
	{
		return tdzh;
	}

	public void setTdzh(String tdzh)
	{
		this.tdzh = tdzh;
	}

	public String getDjh()
	{
		return djh;
	}

	public void setDjh(String djh)
	{
		this.djh = djh;
	}

	public String getCnnstr()
	{
		return cnnstr;
	}

	public void setCnnstr(String cnnstr)
	{
		this.cnnstr = cnnstr;
	}

	public String getPfcnnstr()
	{
		return pfcnnstr;
	}

	public void setPfcnnstr(String pfcnnstr)
	{
		this.pfcnnstr = pfcnnstr;
	}

	public String getIp()
	{
		return ip;
	}

	public void setIp(String ip)
	{
		this.ip = ip;
	}

	public String getPort()
	{
		return port;
	}

	public void setPort(String port)
	{
		this.port = port;
	}
}
