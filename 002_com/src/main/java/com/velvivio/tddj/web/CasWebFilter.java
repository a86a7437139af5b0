/*
 * Decides per request whether to bypass the filter bean that DelegatingFilterProxy delegates to.
 * It rebuilds the path inside the web application and sends listed service, print and form-event
 * paths straight down the chain. Every other request, and any path ending in .action, goes through
 * the delegate.
 */
package com.velvivio.tddj.web;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.filter.DelegatingFilterProxy;

public class CasWebFilter extends DelegatingFilterProxy {

    public void doFilter(ServletRequest servletRequest, ServletResponse servletresponse,
                         FilterChain filterChain) throws ServletException, IOException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        // The path inside the context, so that a marker counts only where the path begins; a Struts
        // action (.action) always goes through the sign-in, whatever folder it is asked under.
        String uri = getMappedPath(request).substring(request.getContextPath() == null ? 0 : request.getContextPath().length());
        // Example: context /app, servlet path /services and path info /q give /services/q, which
        // skips the delegate, while /services/q.action does not. These are plain string tests, so
        // /stuff also matches /stuffing.
        if(!uri.endsWith(".action") && (uri.startsWith("/services/") || uri.endsWith(".service")
                 || uri.startsWith("/formprint/") || uri.startsWith("/stuff") || uri.startsWith("/wfEventHandleAction") || uri.startsWith("/formEventAction") || uri.startsWith("/sheetDefautValueAction") || uri.startsWith("/GetSjdclList"))){
            filterChain.doFilter(servletRequest,servletresponse);
        }else{
            // Not on the list: the request goes to the delegate filter bean, and the chain
            // continues only if that filter calls it.
            super.doFilter(servletRequest,servletresponse,filterChain);
        }
    }

    /**
     * Joins the context path, servlet path and path info, with each null read as empty. doFilter
     * then cuts the context path back off, so what it tests is the servlet path plus the path
     * info.
     */
    private static String getMappedPath(HttpServletRequest request) {
        String contextPath = request.getContextPath();
        String servletPath = request.getServletPath();
        String pathInfo = request.getPathInfo();
        return (contextPath == null ? "" : contextPath)
                + (servletPath == null ? "" : servletPath)
                + (pathInfo == null ? "" : pathInfo);
    }
}
