/*
 * Answers an Ajax check on a certificate number with a single GBK text reply that is either OK or
 * a rejection message. The qsxz parameter picks the GY or JT certificate service, which supplies
 * the record's islogout value. Only the values 3 or 4 trigger two follow-up queries through the
 * txqlzms service. A final CF lookup runs whenever tdzh is present, and because it runs last its
 * message overrides any earlier outcome; GET is handled exactly like POST.
 */
package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSYZ;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

public class AjaxServlet_CheckDY extends HttpServlet {

	private static final long serialVersionUID = -621844887846932740L;
	
	protected void doPost(HttpServletRequest request,HttpServletResponse response) throws ServletException,IOException {
		// Stays OK unless a check below replaces it; a later check overwrites an earlier message.
		String returnMessage="OK";		
		
		String tdzh ="";		
		String qsxz="";		
		if(StringUtils.isNotBlank(request.getParameter("tdzh"))){
			tdzh = URLDecoder.decode(request.getParameter("tdzh"),"UTF-8");
		}
		
		if(StringUtils.isNotBlank(request.getParameter("qsxz"))){
			qsxz = URLDecoder.decode(request.getParameter("qsxz"),"UTF-8");
		}
		
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
		String islogout = "";
		
		// With qsxz blank or any value other than GY or JT, islogout stays empty and the txqlzms
		// checks are skipped.
		if(qsxz.equals("GY"))
		{
			GYTDSYZ gytdsyz = gytdsyzService.getGYTDSYZbyTdzh(tdzh);
			if(null!=gytdsyz && null!=gytdsyz.getIslogout()){
				islogout = gytdsyz.getIslogout().toString();
			}
		}
		else if(qsxz.equals("JT"))
		{
			JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZByTdzh(tdzh);
			if(null!=jttdsyz && null!=jttdsyz.getIslogout()){
				islogout = jttdsyz.getIslogout().toString();
			}
		}
		//注销类型为"3"或"4"时，检查是否已做过抵押
		if(StringUtils.isNotBlank(islogout)&&(islogout.equals("3")||islogout.equals("4"))){
			//判断是否已做登记
			HashMap paraMap = new HashMap();
			paraMap.put("ztdzh", tdzh);
			paraMap.put("islogout", 1);
			paraMap.put("isbdc", 1);
			// Any matching row rejects the number; otherwise the second query below decides.
			List txList = txqlzmsService.getTxInfoByMap(paraMap);
			if(txList!=null&&txList.size()>0){
				returnMessage="此土地证已做过抵押！";
			}else{
				//判断是否已做分户，判断分户后的不动产证
				paraMap.clear();
				paraMap.put("ztdzh", tdzh);
				paraMap.put("islogout", 1);
				paraMap.put("fcjjh", 1);
				List fcjjTxList = txqlzmsService.getTxInfoByMap(paraMap);
				// Needs at least two rows to pass: one matching row yields the rejection message,
				// while two or more leave OK.
				if(fcjjTxList!=null&&fcjjTxList.size()>1){
					//做过分户，且分户的不动产证未做抵押（未注销）
					returnMessage="OK";
				}else{
					returnMessage="此不动产证已做过抵押！";
				}
			}
		}
		// 判断当前证号是否已经查封
		if(StringUtils.isNotBlank(tdzh)){
			ICFService cfService = (ICFService)Container.getBean("cfService");
			CF cf = new CF();
			cf.setTdzh(tdzh);
			cf.setIsjf(0);
			// Rows with isjf 0 are looked up for tdzh; any hit replaces whatever message the
			// earlier steps produced.
			List cfList = cfService.getCfList(cf);
			if(cfList!=null&&cfList.size()>0){
				returnMessage="此证已被查封！";
			}
		}
		
		//response
		response.setContentType("text/xml;charset=GBK");
		// The message is written as GBK bytes to match the declared charset, then the stream is
		// flushed and closed.
		response.getOutputStream().write(returnMessage.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();	
		
	}
     
	
	protected void doGet(HttpServletRequest request,HttpServletResponse response) throws ServletException,IOException {
	         doPost(request,response);
	}
}
