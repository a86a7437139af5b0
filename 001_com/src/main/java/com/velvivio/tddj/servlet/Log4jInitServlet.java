package com.velvivio.tddj.servlet;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.PropertyConfigurator;

/**
 * This servlet only configures log4j at init; GET and POST requests do nothing.
 */
public final class Log4jInitServlet extends HttpServlet {

	private static final long serialVersionUID = -6845977740888075142L;

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. Does nothing. <br>
	 * 
	 * @param req
	 *            the request send by the client to the server
	 * @param res
	 *            the response send by the server to the client
	 */
	public void doGet(HttpServletRequest req, HttpServletResponse res) {
	}

	/**
	 * The doPost method of the servlet. Does nothing. <br>
	 * 
	 * @param req
	 *            the request send by the client to the server
	 * @param res
	 *            the response send by the server to the client
	 */
	public void doPost(HttpServletRequest req, HttpServletResponse res) {
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occur
	 */
	public void init() throws ServletException {
		ServletContext sct = this.getServletContext();
		String prefix = sct.getRealPath("/");
		System.out.println("[....Log4j]: The Root Path: " + prefix);
		System.out.println("[....Log4j]: InitServlet init start...");

		// The init parameter is a path under the web application root. It is joined by plain
		// concatenation, so its leading separator must suit how the root path ends.
		String file = getInitParameter("Log4j-init-file");
		// 仅在配置了属性文件时加载log4j配置
		if (file != null) {
			PropertyConfigurator.configure(prefix + file);
		}
		// This is printed even when no configuration file was given.
		System.out.println("[....Log4j]: InitServlet Init Sucess...");
	}
}
