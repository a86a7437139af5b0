package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.INewProjectCheckService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.TDZJS;
import com.velvivio.tddj.vo.TXQLZMS;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * Shows one land certificate of a project, chosen by the "zslx" request parameter, which also
 * names the Struts result. For three of the four types it builds a CF from the certificate's tdzh,
 * djh and zl and runs checkCF; any non-empty answer sets islogout to 99 on the loaded certificate.
 * For every type it then loads the TDZJS list for the certificate's tdzh. Any other zslx value
 * returns an empty result name.
 */
public class ViewTDZAction extends ActionSupport {

	private static final long serialVersionUID = -1976493982377564040L;
	
	/**
	 * Created at construction, so the getters of the types not loaded on this request return empty
	 * objects rather than null.
	 */
	private GYTDSYZ gytdsyz = new GYTDSYZ();
	private JTTDSYZ jttdsyz = new JTTDSYZ();
	private TXQLZMS txqlzms = new TXQLZMS();
	private JTTDSUZ jttdsuz = new JTTDSUZ();
	private List<TDZJS> jsList = new ArrayList<TDZJS>();

	public String execute() throws Exception {
		
        HttpServletRequest request = ServletActionContext.getRequest();
        // Both parameters must be present: toString on a missing parameter throws before any
        // lookup.
        String zslx = request.getParameter("zslx").toString();
        String projectId = request.getParameter("projectId").toString();
        String resultStr="";
        // Shared by all branches, because each one ends by loading the list for its certificate's
        // tdzh.
        ITDZJSService tdzjsService = (ITDZJSService) Container.getBean("tdzjsService");
        if(zslx.equals("gytdsyz")){
			IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
			// The certificate returned for the project must be non-null; its fields are read
			// straight away.
			gytdsyz = gytdsyzService.getGYTDSYZ(projectId);
			CF cf = new CF();
			cf.setTdzh(gytdsyz.getTdzh());
			cf.setDjh(gytdsyz.getDjh());
			cf.setZl(gytdsyz.getZl());
			// isjf is always 0 for these checks.
			cf.setIsjf(0);
			INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container.getBean("newProjectCheckService");
			String result = newProjectCheckService.checkCF(cf);
			// Only an empty string counts as passing; the text itself is dropped and only the 99
			// marker reaches the view.
			if(!result.equals("")){
				gytdsyz.setIslogout(99);
			}
			jsList = tdzjsService.getTDZJSList(gytdsyz.getTdzh());
			resultStr = "gytdsyz";
        }else if(zslx.equals("jttdsyz")){
			IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
			jttdsyz = jttdsyzService.getJTTDSYZ(projectId);
			CF cf = new CF();
			cf.setTdzh(jttdsyz.getTdzh());
			cf.setDjh(jttdsyz.getDjh());
			cf.setZl(jttdsyz.getZl());
			cf.setIsjf(0);
			INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container.getBean("newProjectCheckService");
			String result = newProjectCheckService.checkCF(cf);
			if(!result.equals("")){
				jttdsyz.setIslogout(99);
			}
			jsList = tdzjsService.getTDZJSList(jttdsyz.getTdzh());
			resultStr = "jttdsyz";
        }else if(zslx.equals("txqlzms")){
			ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
			// Here no CF check runs, so islogout keeps whatever value the service returned.
			txqlzms = txqlzmsService.getTXQLZMS(projectId);
			jsList = tdzjsService.getTDZJSList(txqlzms.getTdzh());
			resultStr = "txqlzms";
        }else if(zslx.equals("jttdsuz")){
			IJttdsuzService jttdsuzService = (IJttdsuzService) Container.getBean("jttdsuzService");
			jttdsuz = jttdsuzService.getJTTDSUZ(projectId);
			CF cf = new CF();
			cf.setTdzh(jttdsuz.getTdzh());
			cf.setDjh(jttdsuz.getDjh());
			cf.setZl(jttdsuz.getZl());
			cf.setIsjf(0);
			INewProjectCheckService newProjectCheckService = (INewProjectCheckService) Container.getBean("newProjectCheckService");
			String result = newProjectCheckService.checkCF(cf);
			if(!result.equals("")){
				jttdsuz.setIslogout(99);
			}
			jsList = tdzjsService.getTDZJSList(jttdsuz.getTdzh());
			resultStr = "jttdsuz";
        }
		
		// Stays "" when zslx matches none of the four names, which leaves Struts to resolve an
		// empty result name.
		return resultStr;
    }

	public GYTDSYZ getGytdsyz() {
		return gytdsyz;
	}

	public void setGytdsyz(GYTDSYZ gytdsyz) {
		this.gytdsyz = gytdsyz;
	}

	public JTTDSYZ getJttdsyz() {
		return jttdsyz;
	}

	public void setJttdsyz(JTTDSYZ jttdsyz) {
		this.jttdsyz = jttdsyz;
	}

	public TXQLZMS getTxqlzms() {
		return txqlzms;
	}

	public void setTxqlzms(TXQLZMS txqlzms) {
		this.txqlzms = txqlzms;
	}

	public JTTDSUZ getJttdsuz() {
		return jttdsuz;
	}

	public void setJttdsuz(JTTDSUZ jttdsuz) {
		this.jttdsuz = jttdsuz;
	}

	public List<TDZJS> getJsList() {
		return jsList;
	}

	public void setJsList(List<TDZJS> jsList) {
		this.jsList = jsList;
	}
}
