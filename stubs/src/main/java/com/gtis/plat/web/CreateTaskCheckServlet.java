/*
 * Stand-in for the platform as the host of the project's creation checks (proprietary, served by
 * no registry). When a user creates a task, the platform runs the checks configured for it: each
 * is a Spring bean implementing com.velvivio.tddj.check.CreateTaskCheck (createTaskCheckCfImpl,
 * createTaskCheckTdzhImpl ...), called with the fields of the new task's form as its Map. This
 * servlet does that part at /createTaskCheck (behind the sign-in, like the platform's own page):
 *
 *   check     the check: its bean name, or its class name (CreateTaskCheckCfImpl)
 *   others    the form's fields (tdzh, djh, tdzl, qlr, qsxz, sqlx, checkCode ...), each passed
 *             on as a String under its own name
 *
 * It answers the CheckReturnMsg the check returns as JSON (checkModel ALERT or CONFIRM,
 * returnMessage, alertMsg), or null when the check lets the task be created. An unknown check
 * answers 400.
 */
package com.gtis.plat.web;

import com.gtis.spring.Container;
import com.velvivio.tddj.check.CreateTaskCheck;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.json.JSONException;
import org.apache.struts2.json.JSONUtil;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

public class CreateTaskCheckServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        request.setCharacterEncoding("UTF-8");
        CreateTaskCheck check = getCheck(request.getParameter("check"));
        if (check == null) {
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            response.setContentType("text/plain;charset=UTF-8");
            response.getWriter().write("no creation check " + request.getParameter("check"));
            return;
        }
        Map<String, Object> fields = new HashMap<String, Object>();
        for (Enumeration<?> names = request.getParameterNames(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            if (!"check".equals(name)) {
                fields.put(name, request.getParameter(name));
            }
        }
        response.setContentType("application/json;charset=UTF-8");
        try {
            response.getWriter().write(JSONUtil.serialize(check.run(fields)));
        } catch (JSONException e) {
            throw new ServletException(e);
        }
    }

    /**
     * The check bean of that bean or class name; null for a name that is no creation check.
     */
    private static CreateTaskCheck getCheck(String name) {
        if (name == null || name.trim().length() == 0) {
            return null;
        }
        name = name.trim();
        if (name.lastIndexOf('.') >= 0) {
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
        try {
            Object bean = Container.getBean(name);
            return bean instanceof CreateTaskCheck ? (CreateTaskCheck) bean : null;
        } catch (NoSuchBeanDefinitionException e) {
            return null;
        }
    }
}
