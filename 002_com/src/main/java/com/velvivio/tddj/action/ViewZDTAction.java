/*
 * Struts action that writes a redirect straight to the response: a page for this parcel's
 * registration number (djh) when a ZDT record exists for it, otherwise noZDT.jsp. The djh comes
 * from the project named by the "proid" parameter, or from the "djh" parameter when no such
 * project exists.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.IZDTService;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.ZDT;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class ViewZDTAction extends ActionSupport
{
	private static final long serialVersionUID = -7195059756261218309L;

	/**
	 * Returns null because the response has already been redirected, so Struts renders no result
	 * view.
	 */
	public String execute() throws Exception
    {
        HttpServletRequest request = ServletActionContext.getRequest();
        HttpServletResponse response = ServletActionContext.getResponse();

        String projectId = "";
        String djh = "";
        if (request.getParameter("proid") != null)
        {
            projectId = request.getParameter("proid");

        }

        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        Project project = projectService.getProject(projectId);
        // A found project's djh takes precedence. The request's "djh" parameter is read only when
        // no project matches proid.
        if (project == null)
        {
            if (request.getParameter("djh") != null)
            {
                djh = request.getParameter("djh");
            }
        }
        else
        {
            djh = project.getDjh();
        }

        if (djh == null || djh.equals(""))
        {
            response.sendRedirect("noZDT.jsp");
        }
        else
        {

            IZDTService zdtService = (IZDTService) Container.getBean("zdtService");
            ZDT zdt = zdtService.getZDT(djh);

            if (zdt != null)
            {
                String basePath =
                    request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + "/";
                String url = basePath + "ARCWebGisj/index_nologo.jsp?service=sql!djh!" + djh + "!reload";
                response.sendRedirect(url);
            }
            else
            {
                // Same fallback as an empty djh. The relative name resolves against the current
                // request path.
                response.sendRedirect("noZDT.jsp");
            }
        }

        return null;
    }
}
