/*
 * Loads one DJK record by the djkId request parameter into djk for editing, and saveDJK passes djk
 * to djkService.updateDJK. For that reason djk must already hold the edited record, set through
 * setDjk, before saveDJK runs. When no djkId parameter is sent, getDJKByDjkid is called with null.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.vo.DJK;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 登记库修改
 */
public class EditMainDJK extends ActionSupport{
	private static final long serialVersionUID = -3321079494618286688L;
	private DJK djk;
	private String msg;
	@Override
	public String execute() throws Exception{
		String djkId = null;
		HttpServletRequest request = ServletActionContext.getRequest();
		if(request.getParameter("djkId") != null){
			djkId = request.getParameter("djkId");
		}
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		djk = djkService.getDJKByDjkid(djkId);
		return "success";
	}
	public String saveDJK() throws Exception {
		IDJKService djkService = (IDJKService) Container.getBean("djkService");
		djkService.updateDJK(djk);
		msg = "保存成功!";
		return "success";
	}
	public DJK getDjk() {
		return djk;
	}
	public void setDjk(DJK djk) {
		this.djk = djk;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
