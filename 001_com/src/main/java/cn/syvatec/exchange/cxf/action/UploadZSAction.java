/*
 * A Struts action that resolves the submitted projectId through the gyService bean. When a GY
 * record is found, projectId is replaced with that record's own projectId. It returns "success" in
 * every case.
 */
package cn.syvatec.exchange.cxf.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.vo.GY;
import com.opensymphony.xwork2.ActionSupport;

import org.apache.commons.lang.StringUtils;

public class UploadZSAction extends ActionSupport {
	private String projectId;

	@Override
	public String execute() throws Exception {
		IGyService gyService = (IGyService) Container.getBean("gyService");
		// A null or blank id skips the lookup and stays as it was submitted.
		if (StringUtils.isNotBlank(projectId)) {
			GY gy = gyService.getGy(projectId);
			if (gy != null) {
				this.projectId = gy.getProjectId();
			}
		}
		return "success";
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

}
