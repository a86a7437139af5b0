/*
 * Stand-in for the platform's com.gtis.spring.Container (proprietary, served by no registry).
 * Only the members the project calls: it starts the Spring context of the webapp and hands out
 * its beans by name.
 */
package com.gtis.spring;

import javax.servlet.ServletContext;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

public class Container {

    private static WebApplicationContext context;

    /**
     * Builds the application context from the context-param contextConfigLocation (default
     * classpath:applicationContext.xml) and registers it as the webapp's root context.
     */
    public static synchronized void createApplicationContext(ServletContext servletContext) {
        XmlWebApplicationContext ctx = new XmlWebApplicationContext();
        ctx.setServletContext(servletContext);
        String location = servletContext.getInitParameter("contextConfigLocation");
        ctx.setConfigLocation(location != null ? location : "classpath:applicationContext.xml");
        ctx.refresh();
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, ctx);
        context = ctx;
    }

    public static Object getBean(String name) {
        return context.getBean(name);
    }
}
