/*
 * Redirects the browser to a GIS map page for one parcel number, djh. djh comes from the project
 * found by proid, or from the djh parameter when no project exists; without one, the browser goes
 * to noJFT.jsp. Otherwise, prefix lengths from jft_CSService, the blc code from zdDjdcbService and
 * the username of the "gis" data source are joined into a service string for
 * ARCWebGisj/index_nologo.jsp on the same host and port.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IJFT_CSService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.vo.Project;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.struts2.ServletActionContext;

public class ViewJFTAction extends ActionSupport{
	
	private static final long serialVersionUID = -858226820449136742L;
	
	public String execute() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
        HttpServletResponse response = ServletActionContext.getResponse();
		
		String proid = "";
		String djh = "";
		if(request.getParameter("proid")!=null){
        	proid = request.getParameter("proid");
        }

		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		Project project = projectService.getProject(proid);
		// A project's own djh always wins, and the djh request parameter is read only when proid
		// resolves to no project.
		if (project == null) {
			if (request.getParameter("djh") != null) {
				djh = request.getParameter("djh");
			}
		} else {
			djh = project.getDjh();
		}
		
		
		// The literal text "null" is treated as a missing djh, like null or an empty string.
		if (djh == null || djh.equals("") || djh.equals("null")) {
			response.sendRedirect("noJFT.jsp");
		} else {
			IJFT_CSService jft_csService = (IJFT_CSService) Container
					.getBean("jft_CSService");
			// getJFT_CS returns text parsed to an int, and getJFT_DMCD(n) turns it into the prefix
			// length len used for jkdm.
			int n = Integer.parseInt(jft_csService.getJFT_CS());
			int len = 0;
			len = jft_csService.getJFT_DMCD(n);
			// jfdm is always the first 12 characters of djh and jkdm the first len, e.g. len 9 on
			// a 19-character djh. A djh shorter than either throws
			// StringIndexOutOfBoundsException.
			String jfdm = djh.substring(0, 12);
			String jkdm = djh.substring(0, len);

			IZD_DJDCBService djdcbService = (IZD_DJDCBService) Container
					.getBean("zdDjdcbService");
			String blc = djdcbService.getBlcByDjh(djh);
			String blcdm = djdcbService.getBlcDm(blc);
			// A missing or blank blc code falls back to "k" in the table name.
			if (blcdm == null || blcdm.equals("")) {
				blcdm = "k";
			}
			// A null username from getDJUserName would make toUpperCase throw here.
			String djUserName = getDJUserName();
			djUserName = djUserName.toUpperCase();// 用户名变成大写
			// 根据name、blcdm、jkdm生成跳转请求
			String basePath = request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+"/";
			// The service value joins, with "!", sql, dwdm, jkdm, USER.ZD_blcdm_jkdm, djh and
			// jfdm; e.g. user GIS, blcdm k and jkdm 3201 give table GIS.ZD_k_3201.
			String url = basePath + "ARCWebGisj/index_nologo.jsp?service=sql!dwdm!"
			+ jkdm
			+ "!"
			+ djUserName
			+ ".ZD_"
			+ blcdm
			+ "_"
			+ jkdm
			+ "!"
			+ djh
			+ "!"
			+ jfdm;
			// 跳转
			response.sendRedirect(url);
		}
		return null;
	}
	
	private  String getDJUserName(){
		// The username is read from the "gis" BasicDataSource bean and trimmed; a null username is
		// returned unchanged.
		BasicDataSource dataSource=(BasicDataSource)Container.getBean("gis");
		String userName=dataSource.getUsername();
		if(userName!=null){
			userName=userName.trim();
		}
		return userName;
	}

}
