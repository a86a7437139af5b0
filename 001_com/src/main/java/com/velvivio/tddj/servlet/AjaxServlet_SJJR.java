/*
 * Checks whether a certificate number is already held by another project and replies with OK or a
 * duplicate message as plain text. doPost picks a service by zslx (GY, JY or TX, with JU querying
 * nothing) and fetches the rows matching tdzh. When exactly one row exists, it compares that
 * record's stored project id with the request's projectId. When no rows are found, the SPB service
 * is consulted in the same way. doGet only logs the decoded parameters and sends nothing back.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.vo.GY;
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

	public void destroy() {
		super.destroy();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Only prints the decoded parameters to standard output; no response body is written on
		// GET.
		String zslx = URLDecoder.decode(request.getParameter("zslx"), "UTF-8");
		String tdzh = URLDecoder.decode(request.getParameter("tdzh"), "UTF-8");
		System.out.println("zslx--------"+zslx);
		System.out.println("tdzh----------"+tdzh);
	}
	
	@SuppressWarnings({"rawtypes" })
	public void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
		String zslx = URLDecoder.decode(request.getParameter("zslx"), "UTF-8");
		String tdzh = URLDecoder.decode(request.getParameter("tdzh"), "UTF-8");
		String projectId = URLDecoder.decode(request.getParameter("projectId"), "UTF-8");
		String checkTdzh = "OK";
		// The same map with the single tdzh key is passed to every count query, including the SPB
		// one below.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("tdzh", tdzh);
		List list=null;
		GYTDSYZ gytdsyz = new GYTDSYZ();
		JTTDSYZ jttdsyz = new JTTDSYZ();
		TXQLZMS txqlzms = new TXQLZMS();
		if (zslx.equals("GY")) {

			IGytdsyzService gytdsyzService = (IGytdsyzService) Container
					.getBean("gytdsyzService");
			list = gytdsyzService.expGytdsyz(map);
			gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(tdzh);

		} else {
			if (zslx.equals("JY")) {

				IJttdsyzService jttdsyzService = (IJttdsyzService) Container
						.getBean("jttdsyzService");
				list = jttdsyzService.expJttdsyz(map);
				jttdsyz = jttdsyzService.getJTTDSYZByTdzh(tdzh);
				
			} else {
				// JU gets an empty list, so it always falls through to the SPB check below.
				if (zslx.equals("JU")) {
					list = new ArrayList();
				} else {
					if (zslx.equals("TX")) {
						ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container
								.getBean("txqlzmsService");
						list = txqlzmsService.expTxqlzms(map);
						txqlzms = txqlzmsService.getTXQLZMSByTdzh(tdzh);
					}
				}
			}
		}
		
		// Two or more matches mark the number as a duplicate regardless of which project owns
		// them.
		if (list.size()>1) {
			checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
		}else if(list.size()==1){
			if (zslx.equals("GY")) {
				IGyService gyService = (IGyService) Container.getBean("gyService");
				// When the project has GY rows, the record's bz is compared instead of its
				// projectId, and a null or empty bz passes.
				List<GY> gyList = gyService.getGYList(projectId);
				if (gyList.size()!=0) {
					if (gytdsyz.getBz()!=null&&!gytdsyz.getBz().equals("")&&!gytdsyz.getBz().equals(projectId)) {
						checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
					}
				}else {
					// A single match passes only when its projectId equals the request's; for
					// example, a stored id p1 with a request for p2 gives the duplicate message.
					if (!gytdsyz.getProjectId().equals(projectId)) {
						checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
					}
				}
			}
			else {
				if (zslx.equals("JY")) {
					// Same rule as the GY case without GY rows: the one matching record must
					// belong to the requesting project.
					if (!jttdsyz.getProjectId().equals(projectId)) {
						checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
					}
				}
				else {
					if (zslx.equals("JU")) {
					} else {
						if (zslx.equals("TX")) {
							if (!txqlzms.getProjectId().equals(projectId)) {
								checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
							}
						}
					}
				}
			}
		}else {
			// No match in the certificate tables: at most one SPB row passes if it is absent or
			// owned by this project, while two or more are always a duplicate.
			ISPBService spbService = (ISPBService)Container.getBean("spbService");
			list = spbService.expSPB(map);
			if (list.size()<=1) {
				SPB spb = new SPB();
				spb.setTdzh(tdzh);
				spb = spbService.getSPB(spb);
				if (spb!=null) {
					if (!spb.getProjectId().equals(projectId)) {
						checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
					}
				}
			}else if (list.size()>=2) {
				checkTdzh = "土地证号："+tdzh+"重复，请您检查！";
			}
		}
	
		// 返回值
		response.setContentType("text/xml;charset=GBK");// 输出中文
		// Written through the writer with a line break, unlike a raw byte write, so the reply text
		// ends with a newline.
		PrintWriter out = response.getWriter();
		out.println(checkTdzh);
		out.flush();
		out.close();

	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException {
	}

}
