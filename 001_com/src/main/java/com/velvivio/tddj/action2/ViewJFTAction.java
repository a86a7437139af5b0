package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IJFT_CSService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.vo.Project;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.struts2.ServletActionContext;

/**
 * Redirects the browser to a GIS map page for a parcel number (djh). The parcel number comes from
 * the project for "proid", or from the "djh" request parameter when no project is found. Two
 * prefixes of it, one fixed at 12 characters and one sized by a stored parameter, are built into
 * the service string together with the upper-cased user name of the "gis" data source. execute
 * returns null, so Struts renders nothing after the redirect.
 */
public class ViewJFTAction extends ActionSupport {

	private static final long serialVersionUID = -858226820449136742L;

	public String execute() throws Exception {
		
        HttpServletRequest request = ServletActionContext.getRequest();
        HttpServletResponse response = ServletActionContext.getResponse();
        String projectId = "";
        String djh = "";
        if (request.getParameter("proid") != null) {
        	projectId = request.getParameter("proid");
        }
        
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		Project pro = projectService.getProject(projectId);
		// The "djh" request parameter is read only when no project matches, so a found project's
		// number always wins.
		if(pro == null){
	        if (request.getParameter("djh") != null) {
	        	djh = request.getParameter("djh");
	        }
		} else {
			djh = pro.getDjh();
		}
		
		// With no parcel number the action returns null without redirecting.
		if(djh != null && !djh.equals("")){
			IJFT_CSService jft_csService = (IJFT_CSService) Container.getBean("jft_csService");
			// The stored parameter must be an integer string; parseInt throws otherwise.
			int n = Integer.parseInt(jft_csService.getJFT_CS());
			// 按参数取地籍号截取长度
			int len = 0;
			len = jft_csService.getJFT_DMCD(n);
			
			// The parcel number must be at least 12 characters and at least len characters long,
			// or substring throws.
			String jfdm = djh.substring(0, 12);
			String jkdm = djh.substring(0, len);
			
			String djUserName = getDJUserName();
			djUserName = djUserName.toUpperCase();
			
			// The base path reuses the incoming request's scheme, host and port, so the map page
			// is expected on the same server.
			String basePath = request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+"/";
			
			// The service value joins its parts with "!" and embeds the upper-cased user name as a
			// schema prefix for the table name.
			String url = basePath+"ARCWebGisj/index_nologo.jsp?service=sql!dwdm!"+jkdm+"!"+djUserName+".ZD_K_"+jkdm+"!"+djh+"!"+jfdm;
			response.sendRedirect(url);
		}
        return null;
    }

    /**
     * The "gis" bean must be a BasicDataSource, or the cast fails.
     */
    private String getDJUserName() {
        BasicDataSource dataSource = (BasicDataSource) Container.getBean("gis");
        String userName = dataSource.getUsername();
        return userName;
    }
}
