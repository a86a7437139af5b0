/*
 * Starts the application's Spring container when the web application starts, by passing the
 * ServletContext to Container.createApplicationContext and logging the result. The workflow
 * handlers look their services up by name through the same Container class. Shutdown and the
 * session-binding callbacks do nothing.
 */
package com.velvivio.tddj.web;

import com.gtis.spring.Container;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ServletContext 监听
 */
public class EgovServletContextListener implements ServletContextListener,HttpSessionBindingListener{

    private static final Log log = LogFactory.getLog(EgovServletContextListener.class);

    /**
     * 构造函数
     */
    public EgovServletContextListener(){ }

    /**
     * 当Servlet容器销毁web应用时,触发该方法
     * 
     * @param sce
     *            ServletContextEvent对象,用来获取触发该事件的组件
     * @see javax.servlet.ServletContextListener.contextDestroyed(ServletContextEvent)
     */
    public void contextDestroyed(ServletContextEvent sce) {

    }

    /**
     * 当Servlet完成web应用的初始化时,触发该方法
     * 
     * @param sce
     *            ServletContextEvent对象,用来获取触发该事件的组件
     * @see javax.servlet.ServletContextListener.contextInitialized(ServletContextEvent)
     */
    public void contextInitialized(ServletContextEvent sce) {
        try {
            ServletContext servletContext = sce.getServletContext();
            Container.createApplicationContext(servletContext);
            log.info("--------Spring2.1!初始化成功-------");
        } catch (Exception e) {
            log.error("--------Spring初始化失败-------", e);
            // Rethrowing instead of only logging makes start-up fail with the cause attached,
            // rather than carrying on with no application context behind Container.
            throw new IllegalStateException("Spring application context initialization failed", e);
        }

    }

    /**
     * Both HttpSessionBindingListener callbacks are empty, so putting this object into a session
     * or taking it out has no effect.
     */
    public void valueUnbound(HttpSessionBindingEvent httpSessionBindingEvent) {

    }

    public void valueBound(HttpSessionBindingEvent httpSessionBindingEvent) {

    }
}
