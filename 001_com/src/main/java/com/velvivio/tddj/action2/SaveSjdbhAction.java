/*
 * Copies the sqsbh of the project's SQB record into the bh of its SJD record and saves the SJD
 * through updateSJD. Both records are looked up by the same proId. The action returns "none", so
 * no view is rendered.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.vo.SJD;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 用申请书编号更新收件单编号
 * */
public class SaveSjdbhAction extends ActionSupport{

	private static final long serialVersionUID = 1L;

	@Override
	public String execute(){
		HttpServletRequest request = ServletActionContext.getRequest();
		
		// This parameter is named proId with a capital I, unlike proid in the other actions.
		String proid = request.getParameter("proId");
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
			
		SJD sjd =  sjdService.getSJD(proid);
		sjd.setBh(sqbService.getSQB(proid).getSqsbh());
		
		sjdService.updateSJD(sjd);
		
		
		return "none";
	}
}
