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
        String uri = getMappedPath(request);
        if(uri.indexOf("/services/") >= 0 || uri.indexOf(".service") > 0
                 || uri.indexOf("formprint") > 0 || uri.indexOf("stuff") > 0 || uri.indexOf("/wfEventHandleAction") > 0 || uri.indexOf("/formEventAction") > 0 || uri.indexOf("/sheetDefautValueAction") > 0 || uri.indexOf("/GetSjdclList") > 0){
            filterChain.doFilter(servletRequest,servletresponse);
        }else{
            super.doFilter(servletRequest,servletresponse,filterChain);
        }
    }

    private static String getMappedPath(HttpServletRequest request) {
        String contextPath = request.getContextPath();
        String servletPath = request.getServletPath();
        String pathInfo = request.getPathInfo();
        return (contextPath == null ? "" : contextPath)
                + (servletPath == null ? "" : servletPath)
                + (pathInfo == null ? "" : pathInfo);
    }
}
