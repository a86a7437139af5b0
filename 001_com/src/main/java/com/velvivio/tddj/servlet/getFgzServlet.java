/*
 * Returns as GBK text the use of the first record that matches a project id, a number and an
 * optional use filter. The project id goes into the filter as a quoted condition; "zz" and "sy"
 * become LIKE patterns, and other values leave the use unset. If no record or use is found, the
 * body is empty.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.vo.FGZ;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

/**
 * FGZServlet
 *
 */

public class getFgzServlet extends HttpServlet {

    protected void doPost(HttpServletRequest request,
                          HttpServletResponse response) throws ServletException, IOException {

        String projectId = request.getParameter("projectId");
        String djh = request.getParameter("djh");
        String ytId = request.getParameter("yt");
        // The service is looked up from the Spring container on each request.
        IFGZService fgzService = (IFGZService) Container.getBean("fgzService");
        FGZ fgz = new FGZ();
        // single quotes are doubled so the value stays inside the SQL literal
        fgz.setProjectId("projectId='" + StringUtils.replace(projectId, "'", "''") + "'");
        fgz.setDjh(djh);
        if (StringUtils.isNotBlank(ytId)) {
            if (ytId.equals("zz")) {
                fgz.setYt("%住宅%");
            } else if (ytId.equals("sy")) {
                fgz.setYt("%商业%");
            }
        }
        List<FGZ> fgzList = fgzService.getFGZList(fgz);
        String yt = "";
        // Only the first record counts; later matches are ignored.
        if (fgzList != null && !fgzList.isEmpty() && StringUtils.isNotBlank(fgzList.get(0).getYt())) {
            yt = fgzList.get(0).getYt();
        }
        response.setContentType("text/xml;charset=GBK");
        response.getOutputStream().write(yt.toString().getBytes("GBK"));
        response.getOutputStream().flush();
        response.getOutputStream().close();

    }

    protected void doGet(HttpServletRequest request,
                         HttpServletResponse response) throws ServletException, IOException {
        // GET requests are handled exactly like POST.
        doPost(request, response);
    }

}
