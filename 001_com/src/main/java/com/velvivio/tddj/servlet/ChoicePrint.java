/*
 * Serves print data as a GBK XML document wrapped in fetchdatas, built from records selected by
 * one or more project ids. A request carrying saveProjectIds only stores its projectId in the
 * session, and later requests without projectId reuse that stored value. Otherwise doGet turns the
 * semicolon-separated ids into an OR condition on a.projectId. It passes that condition in a map
 * to the service chosen by sheetName spb, or by sheetName tdz plus zslx, and lets CommonUtil
 * render the rows. POST is handled the same as GET.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.util.CommonUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("unchecked")
public class ChoicePrint extends HttpServlet {

	private static final long serialVersionUID = 4167165524376223406L;
	
	
	
	public void destroy() {
		super.destroy();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		String saveProjectIds = request.getParameter("saveProjectIds");
		//带saveProjectIds参数的请求中传入的projectId保存在会话中，
		//供同一会话中之后未带projectId的请求使用
		if(saveProjectIds != null)
		{
			// Nothing is written to the response on this path, so the caller receives an empty
			// body.
			request.getSession().setAttribute("projectIds", request.getParameter("projectId"));  
		}
		
		else
		{
		
		String sheetName=request.getParameter("sheetName");
		String zslx=request.getParameter("zslx");
		String projectIdText = "";
		if(request.getParameter("projectId")!=null){
		    projectIdText=URLDecoder.decode(request.getParameter("projectId"),"UTF-8");
		    }
		else{	    
		    // Falls back to the session value, and to an empty string when none was stored.
		    projectIdText = (String)request.getSession().getAttribute("projectIds");
		    if(projectIdText == null) projectIdText = "";
			}
		
		// For example, "p1;p2" becomes (a.projectId ='p1' or a.projectId ='p2'): the opening
		// parenthesis is added with the first id and closed after the loop.
		String[] projectIdArray = projectIdText.split(";");
		String projectId = "";
		for(int i=0;i<projectIdArray.length;i++)
		{
			// 单引号转义，防止拼接的条件被注入
			String safeId = projectIdArray[i].replace("'", "''");
			if(i==0) 
			{
				projectId="(a.projectId ='" + safeId + "'";		   
			}
			else
			{
				projectId = projectId + " or a.projectId ='" + safeId + "'";
			}
		}
		// The check matters when split yields no elements, as for ";", which leaves projectId
		// empty with no parenthesis to close.
		if(projectId!=null&&!projectId.equals("")) {projectId +=")" ;}
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		sb.append("<fetchdatas>");
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("projectId", projectId);
		// Any sheetName other than spb or tdz yields only the empty fetchdatas wrapper.
		if(sheetName!=null&&sheetName.equals("spb")){
			ISPBService  spbService=(ISPBService)Container.getBean("spbService");
			List<Object> spbList=spbService.querySPB(map);
			sb.append(CommonUtil.getManyDatasXML(spbList, request));
		}else if(sheetName!=null&&sheetName.equals("tdz")){
			// An empty datas element always precedes the certificate rows on this sheet.
			sb.append("<datas></datas>");
			// A null zslx fails this not-equal test and lands in the gytdsyz branch; unrecognized
			// values add nothing after the empty datas element.
			if(zslx!=null&&!zslx.equals("gytdsyz")){
				if(zslx!=null&&!zslx.equals("jttdsuz")){
					if(zslx!=null&&!zslx.equals("jttdsyz")){						
						if(zslx==null||zslx.equals("txqlzms")){
							
							ITxqlzmsService txqlzmsService=(ITxqlzmsService)Container.getBean("txqlzmsService");
							List<Object> tdzList=txqlzmsService.expTxqlzms(map);
							// The same list is passed as both the main rows and the detail rows.
							sb.append(CommonUtil.getManyDatasWithDetailXML(tdzList, tdzList, request));
						}
						
					}else{
						IJttdsyzService  jttdsyzService=(IJttdsyzService)Container.getBean("jttdsyzService");
						List<Object> tdzList=jttdsyzService.expJttdsyz(map);
						sb.append(CommonUtil.getManyDatasWithDetailXML(tdzList, tdzList, request));
					}
				}else{
					IJttdsuzService  jttdsuzService=(IJttdsuzService)Container.getBean("jttdsuzService");
					List<Object> tdzList=jttdsuzService.getJttdsuz(map);
					sb.append(CommonUtil.getManyDatasWithDetailXML(tdzList, tdzList, request));
				}			
			}else{
				IGytdsyzService  gytdsyzService=(IGytdsyzService)Container.getBean("gytdsyzService");
				List<Object> tdzList=gytdsyzService.printChoiceGytdsyz(map);
				// Only the gytdsyz branch uses the dedicated detail renderer, with GYTDSYZ as its
				// tag name.
				sb.append(CommonUtil.getGYTDSYZDetailXML(tdzList, "GYTDSYZ"));
			}
		}
		sb.append("</fetchdatas>");
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
		}
	}

	
	public static void crtXmlFile(InputStream in, String xmlName,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException {

	}

	/**
	 * 根据文件名称，删除生成的xml文件
	 */
	public static void delXmlFile(String fileName) {
		// Deletes the file only when it exists; the boolean result of delete is not checked, so a
		// failed deletion goes unreported.
		File file = new File(fileName);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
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
