/*
 * Struts action for a ZXYY record and its linked YYDJ record. execute loads the ZXYY by the
 * "proid" parameter, loads the YYDJ through the ZXYY's yyProjectId, and sets islogout from the
 * project's end time. save stores the ZXYY held in the zxyy field after taking shr from the
 * request, then reloads the linked YYDJ. The fields zxyy, yydj and islogout are what the result
 * page reads through the getters.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.IYYDJService;
import com.velvivio.tddj.services.interf.IZXYYService;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.YYDJ;
import com.velvivio.tddj.vo.ZXYY;
import com.opensymphony.xwork2.Action;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ZXYYAction extends ActionSupport
{
	private static final long serialVersionUID = -6770005408944060540L;

	private String islogout;

    private YYDJ yydj;

    private ZXYY zxyy;

    /**
     * Both the ZXYY and the project are dereferenced without null checks, so a proid that matches
     * neither record throws a NullPointerException.
     */
    public String execute() throws Exception
    {
        String projectId = "";
        HttpServletRequest request = ServletActionContext.getRequest();
        if (request.getParameter("proid") != null)
        {
            projectId = request.getParameter("proid").toString();
        }
        IZXYYService zxyyService = (IZXYYService) Container.getBean("zxyyService");
        zxyy = zxyyService.getZXYY(projectId);

        IYYDJService yydjService = (IYYDJService) Container.getBean("yydjService");
        // Without a linked yyProjectId, yydj keeps whatever value it already held, which is null
        // on a fresh action.
        if (zxyy.getYyProjectId() != null && !zxyy.getYyProjectId().equals(""))
        {
            yydj = yydjService.getYYDJ(zxyy.getYyProjectId());
        }

        IProjectService projectService = (IProjectService) Container.getBean("projectService");
        Project project = projectService.getProject(projectId);
        // "ZXED" means the project has an end time; "ZXING" means it has none.
        if (project.getEndTime() != null)
        {
            islogout = "ZXED";
        }
        else
        {
            islogout = "ZXING";
        }
        return Action.SUCCESS;
    }

    /**
     * Works on whatever zxyy holds when called, so zxyy must already be non-null; the "zxyy.shr"
     * parameter name uses the field's property path.
     */
    public String save() throws Exception
    {
        HttpServletRequest request = ServletActionContext.getRequest();
        
        // Calling toString() on a missing "zxyy.shr" parameter throws a NullPointerException
        // before anything is saved.
        zxyy.setShr(request.getParameter("zxyy.shr").toString());
        
        IZXYYService zxyyService = (IZXYYService) Container.getBean("zxyyService");
        zxyyService.updateZXYY(zxyy);
        IYYDJService yydjService = (IYYDJService) Container.getBean("yydjService");
        // Reloaded after the update so the view shows the YYDJ linked to the saved ZXYY.
        yydj = yydjService.getYYDJ(zxyy.getYyProjectId());
        
        return Action.SUCCESS;
    }

    public YYDJ getYydj()
    {
        return yydj;
    }

    public void setYydj(YYDJ yydj)
    {
        this.yydj = yydj;
    }

    public ZXYY getZxyy()
    {
        return zxyy;
    }

    public void setZxyy(ZXYY zxyy)
    {
        this.zxyy = zxyy;
    }

    public String getIslogout()
    {
        return islogout;
    }

    public void setIslogout(String islogout)
    {
        this.islogout = islogout;
    }
}
