/*
 * Backs a page for one DJKXB record. execute() reads djkId and djh from the request and builds
 * sqlstr, a select on zd_zcdj for that djh with each quote doubled (a'b becomes 'a''b'), for the
 * view to use. save() writes the djjs text bound from the form onto the record loaded by
 * projectId, then sets splitParam to a paged query by djkId, so both djkId and projectId must be
 * bound before save() runs.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.vo.DJKXB;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class EditDJKXB extends ActionSupport {
	private static final long serialVersionUID = 8712880327821795315L;
	private SplitParam splitParam;

	private Integer djkId;
	private String djjs;
	private String projectId;
	private String sqlstr; // sql查询字符串

	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		if (request.getParameter("djkId") != null) {
			// Integer.valueOf throws NumberFormatException for a non-numeric djkId, which aborts
			// the action.
			djkId = Integer.valueOf(request.getParameter("djkId"));
		}

		String djh = "";
		if (request.getParameter("djh") != null) {
			djh = request.getParameter("djh");
		}

		System.out.println("tdzh=======" + djh);

		// 以字符串字面量拼入地籍号，单引号转义
		sqlstr = "select * from zd_zcdj where djh='" + djh.replace("'", "''") + "'";

		return SUCCESS;
	}

	public String save() {
		IDJKXBService djkxbService = (IDJKXBService) Container
				.getBean("djkxbService");

		// The record is changed in place and written back, with only djjs altered.
		DJKXB djkxb = djkxbService.getDJKXB(projectId);
		djkxb.setDjjs(djjs);
		djkxbService.updateDJKXB(djkxb);

		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("selectDJKXBByDJKID"); // 查询字符串
		s.setQueryParam(djkId); // 参数
		splitParam = s;
		return SUCCESS;
	}

	public Integer getDjkId() {
		return djkId;
	}

	public void setDjkId(Integer djkId) {
		this.djkId = djkId;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public String getDjjs() {
		return djjs;
	}

	public void setDjjs(String djjs) {
		this.djjs = djjs;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getSqlstr() {
		return sqlstr;
	}

	public void setSqlstr(String sqlstr) {
		this.sqlstr = sqlstr;
	}

}
