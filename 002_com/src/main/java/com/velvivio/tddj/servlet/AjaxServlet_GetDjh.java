package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IZDDZBService;
import com.velvivio.tddj.vo.ZDDZB;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AjaxServlet_GetDjh extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public AjaxServlet_GetDjh() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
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
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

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
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String olddjh = "";
		String returnMessage = "";
		if(request.getParameter("olddjh") != null){
			// The parameter is re-decoded from ISO-8859-1 bytes as GBK, so the client must send
			// GBK text. Other charsets give a garbled djh and no match.
			olddjh = new String(request.getParameter("olddjh").getBytes("ISO8859_1"),"GBK");
		}
		// olddjh is never null here. An absent or empty value skips the lookup and returns an
		// empty body.
		if(olddjh != null && !olddjh.equals("")){
			IZDDZBService zddzbService = (IZDDZBService) Container.getBean("zddzbService");
			List<ZDDZB> zddzbList = zddzbService.selectNewDjhFromZddzb(olddjh);
			// Only the first returned row is compared. An empty body means no mapping, or a
			// mapping to itself. "exitsNewDjh" means a different djh exists, and the client must
			// match that exact spelling.
			if(zddzbList != null && zddzbList.size() > 0){
				if(zddzbList.get(0).getDh().equals(olddjh)){
					returnMessage = "";
				}else{
					returnMessage = "exitsNewDjh";
				}
			}
		}
		// The content type says XML, but the body is plain text. println appends a line separator
		// that the client may need to trim.
		response.setContentType("text/xml;charset=GBK");
		PrintWriter out = response.getWriter();
		out.println(returnMessage);
		out.flush();
		out.close();
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}

}
