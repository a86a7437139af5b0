/*
 * Looks up the registration record for the proid parameter and, only when its type is the one
 * listed change registration, redirects the browser to the platform's redirect action with code
 * jzs and the original query string appended.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.vo.SPB;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class JYJZSAction extends ActionSupport {

	private static final long serialVersionUID = 3469929258249675541L;
	/**
	 * Base address of the platform, set through setPlatUrl; the redirect target is built on it.
	 */
	private String platUrl;


	public String getPlatUrl() {
		return platUrl;
	}

	public void setPlatUrl(String platUrl) {
		this.platUrl = platUrl;
	}

	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		String projectId = "";
		String url = "";
		if (request.getParameter("proid") != null) {
			projectId = request.getParameter("proid");
		}
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		SPB spb = spbService.getSPB(projectId);
		String sqlx = spb.getSqlx();
		if (sqlx.equals("出让国有土地使用权变更登记")) {
			url = this.platUrl + "/redirect.action?rcode=jzs&" + request.getQueryString();
		}

		// Other registration types have no page to go to, and the answer stays empty.
		if (url.length() > 0) {
			response.sendRedirect(url);
		}
		// Returning null makes Struts run no result, so the redirect, if any, is the whole
		// response.
		return null;
	}

}
