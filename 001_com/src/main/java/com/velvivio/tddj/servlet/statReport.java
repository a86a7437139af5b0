package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IStatFGZService;
import com.velvivio.tddj.services.interf.IStatTDZService;
import com.velvivio.tddj.util.CommonUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class statReport extends HttpServlet {


	private static final long serialVersionUID = -2657664101907062843L;

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occures
	 */
	@Override
	public void init() throws ServletException {
		super.init();
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String sheetName = decodeParam(request, "sheetName");
		String djh = decodeParam(request, "djh");
		String tdzh = decodeParam(request, "tdzh");
		String qlr = decodeParam(request, "qlr");
		String ksrq = decodeParam(request, "ksrq");
		String jsrq = decodeParam(request, "jsrq");
		String zslx = "";
		if (request.getParameter("zslx") != null) {
			zslx = URLDecoder.decode(request.getParameter("zslx"), "UTF-8");
		}
		

		StringBuffer sb = new StringBuffer();
		String resultXML = null;
		List list = null;
		sb.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		sb.append("<fetchdatas>");
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("djh", djh);
		map.put("qlr", qlr);
		map.put("ksrq", ksrq);
		map.put("jsrq", jsrq);
		if(sheetName.equals("statfgz")) {
			map.put("ztdzh", tdzh);
			IStatFGZService statFGZService = (IStatFGZService) Container.getBean("statFGZService");
			list = statFGZService.statFGZ(map);
			
		} else if (sheetName.equals("statzs")) {
			map.put("tdzh", tdzh);
			IStatTDZService statTDZService = (IStatTDZService) Container.getBean("statTDZService");
			list = statTDZService.statTDZ(map, zslx);
			
		}
		
		resultXML = CommonUtil.getDetailXML(list, sheetName);
		sb.append(resultXML);
		sb.append("</fetchdatas>");
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	private static String decodeParam(HttpServletRequest request, String name) throws IOException {
		String value = request.getParameter(name);
		return value == null ? "" : URLDecoder.decode(value, "UTF-8");
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

		doGet(req, resp);
		
	}

}
