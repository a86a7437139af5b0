package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AjaxServlet_SJJR extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public AjaxServlet_SJJR() {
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
		// A missing zslx or tdzh parameter throws NullPointerException here. A GET request writes
		// no body.
		String zslx = new String(request.getParameter("zslx").getBytes("ISO8859_1"), "GBK");
		String tdzh = new String(request.getParameter("tdzh").getBytes("ISO8859_1"), "GBK");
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

		// tdzh arrives URL-encoded as UTF-8. zslx and projectId are re-decoded from ISO-8859-1
		// bytes as GBK, so the client must encode each one to match.
		String tdzh = URLDecoder.decode(request.getParameter("tdzh"),"UTF-8");
		String zslx = new String(request.getParameter("zslx").getBytes(
				"ISO8859_1"), "GBK");
		String projectId = new String(request.getParameter("projectId")
				.getBytes("ISO8859_1"), "GBK");
		// The body is "OK" when the number may be used, otherwise a duplicate-number message.
		String checkTdzh = "OK";//土地证号判断可以使用的标志

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("tdzh", tdzh);
		List list = null;
		GYTDSYZ gytdsyz = new GYTDSYZ();
		JTTDSYZ jttdsyz = new JTTDSYZ();
		TXQLZMS txqlzms = new TXQLZMS();
		// zslx must be GY, JY, JU or TX. Any other value leaves list null before the size check.
		if(zslx.equals("GY")) {//国有土地使用权
			IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gyTdsyzService");
			list = gytdsyzService.expGytdsyz(map);
			gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(tdzh);
		} else if(zslx.equals("JY")) {//集体土地所有权
			IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jtTdsyzService");
			list = jttdsyzService.expJttdsyz(map);
			jttdsyz = jttdsyzService.getJTTDSYZByTdzh(tdzh);

		} else if(zslx.equals("JU")) {//集体土地使用权

			// JU queries no table. Its list is always empty, so it always goes on to the SPB check
			// below.
			list = new ArrayList();
		} else if(zslx.equals("TX")) {//他项权利

			ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
			list = txqlzmsService.expTxqlzms(map);
			txqlzms = txqlzmsService.getTXQLZMSByTdzh(tdzh);
		}
		// Two or more certificates with this tdzh are a duplicate. Exactly one is accepted only
		// when its projectId matches, so a project can re-save its own number.
		if(list.size() > 1) {
			checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
		} else if(list.size() == 1) {
			if(zslx.equals("GY")) {
				if(!gytdsyz.getProjectId().equals(projectId)) {
					checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
				}
			} else if(zslx.equals("JY")) {
				if(!jttdsyz.getProjectId().equals(projectId)) {
					checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
				}
			}else if(zslx.equals("JU")) {
			} else if(zslx.equals("TX")) {
				if(!txqlzms.getProjectId().equals(projectId)) {
					checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
				}
			}
		
		} else {//叠加生成的证书且系统内没有重复土地证号
			// No certificate holds the number yet, but an SPB may. One SPB counts as a duplicate
			// only if it belongs to another project. Two or more always count.
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			list = spbService.expSPB(map);
			if(list.size() <= 1) {
				SPB spb = new SPB();
				spb.setTdzh(tdzh);
				spb = spbService.getSPB(spb);
				if(spb != null) {
					if(!spb.getProjectId().equals(projectId)) {
						checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
					}
				}
			} else if(list.size() >= 2) {
				checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
			}
		}
		// The content type says XML, but the body is plain text. GBK matches the Chinese message.
		response.setContentType("text/xml;charset=GBK");
		PrintWriter out = response.getWriter();
		out.println(checkTdzh);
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
