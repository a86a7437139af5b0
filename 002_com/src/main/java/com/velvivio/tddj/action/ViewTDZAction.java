/*
 * Loads one certificate of the type named by zslx for projectId, plus its 记事 list, for a JSP view
 * chosen by the returned result name. For gytdsyz, jttdsyz and jttdsuz, it builds a CF filter from
 * the certificate's tdzh, djh and zl with isjf 0. When cfDAO.CfListByTdzs finds any match, it sets
 * islogout to 99; txqlzms skips this check. jsList is loaded from tdzJsService by tdzh.
 * tdzJsService, gyTdsyzService and cfDAO are autowired, while the other certificate services are
 * fetched from Container by bean name.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.CFDAO;
import com.velvivio.tddj.services.GyTdsyzService;
import com.velvivio.tddj.services.TdzJsService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 按证书类型查询权证及其记事
 */
@Service
public class ViewTDZAction extends ActionSupport{
	
	private static final long serialVersionUID = -1976493982377564040L;

	/**
	 * Each certificate field starts as an empty object, so the view gets non-null objects for the
	 * types not queried. The queried one is replaced by the service result, which may be null.
	 */
	private GYTDSYZ gytdsyz = new GYTDSYZ();
	
	private JTTDSYZ jttdsyz = new JTTDSYZ();
	
	private TXQLZMS txqlzms = new TXQLZMS();
	
	private JTTDSUZ jttdsuz = new JTTDSUZ();
	
	/**
	 * jsList stays empty when the loaded certificate is null or has no tdzh.
	 */
	private List<TDZJS> jsList = new ArrayList<TDZJS>();


	private String zslx;
	
	@Autowired
	TdzJsService  tdzJsService;
	
	@Autowired
	GyTdsyzService gyTdsyzService;
	
	@Autowired
	CFDAO cfDAO;
	
	public String execute() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
        
        // zslx is re-decoded by taking its bytes as ISO-8859-1 and reading them as GBK. A missing
        // zslx, or a missing projectId on the next line, throws NullPointerException.
        this.zslx=new String(request.getParameter("zslx").getBytes("ISO8859_1"), "GBK");
        String projectId = request.getParameter("projectId").toString();
        		
        // resultStr stays empty when zslx matches none of the four types, and no service is
        // called.
        String resultStr="";
        
        if(zslx.equals("gytdsyz")){
        	gytdsyz = gyTdsyzService.getGYTDSYZ(projectId);
			// The CF filter gets only the fields that are non-null on the certificate. With no
			// certificate, it holds just isjf 0.
			CF cf=new CF();
			if(gytdsyz!=null){
				if(gytdsyz.getTdzh()!=null){
					cf.setTdzh(gytdsyz.getTdzh());
				}
				if(gytdsyz.getDjh()!=null){
					cf.setDjh(gytdsyz.getDjh());
				}
				if(gytdsyz.getZl()!=null){
					cf.setZl(gytdsyz.getZl());
				}
			}
			cf.setIsjf(0);//只查询未解封的记录
			// CfListByTdzs runs twice, once for the null test and once for the size; a null result
			// counts as zero matches.
			Integer i=cfDAO.CfListByTdzs(cf)!=null?cfDAO.CfListByTdzs(cf).size():0;
			if(i>0&&gytdsyz!=null){
				// islogout 99 marks a certificate with at least one matching record whose isjf is
				// 0. The flag is set only on the object passed to the view.
				gytdsyz.setIslogout(99);
			}
			if(gytdsyz!=null&&gytdsyz.getTdzh()!=null)
			{
				jsList = tdzJsService.getTDZJSList(gytdsyz.getTdzh());
			}
    		resultStr="gytdsyz";
    	}else if(zslx.equals("jttdsyz")){
    		// 获得IJttdsyzService  集体土地使用权实例
			IJttdsyzService jttdsyzService = (IJttdsyzService)Container.getBean("jtTdsyzService");
			// The collective use-right certificate is fetched from the jtTdsyzService bean instead
			// of an injected field.
			jttdsyz = jttdsyzService.getJTTDSYZ(projectId);
			CF cf=new CF();
			if(jttdsyz!=null){
				if(jttdsyz.getTdzh()!=null){
					cf.setTdzh(jttdsyz.getTdzh());
				}
				if(jttdsyz.getDjh()!=null){
					cf.setDjh(jttdsyz.getDjh());
				}
				if(jttdsyz.getZl()!=null){
					cf.setZl(jttdsyz.getZl());
				}
			}
			cf.setIsjf(0);//只查询未解封的记录
			// The same rule as for gytdsyz applies: any matching record with isjf 0 sets islogout
			// to 99.
			Integer i=cfDAO.CfListByTdzs(cf)!=null?cfDAO.CfListByTdzs(cf).size():0;
			if(i>0&&jttdsyz!=null){
				jttdsyz.setIslogout(99);
			}
			if(jttdsyz!=null&&jttdsyz.getTdzh()!=null)
			{
				jsList = tdzJsService.getTDZJSList(jttdsyz.getTdzh());
			}
			resultStr="jttdsyz";
			
    	}else if(zslx.equals("txqlzms")){
    		//查询他项权利证明书
    		ITxqlzmsService txqlzmsService = (ITxqlzmsService)Container.getBean("txqlzmsService");
			// The txqlzms branch performs no CF check, so islogout is left as the service returned
			// it.
			txqlzms = txqlzmsService.getTXQLZMS(projectId);
			if(txqlzms!=null&&txqlzms.getTdzh()!=null)
			{
				jsList = tdzJsService.getTDZJSList(txqlzms.getTdzh());
			}
			resultStr="txqlzms";
			
    	}else if(zslx.equals("jttdsuz")){
    		//获得IJttdsuzService  集体土地所有权实例
			IJttdsuzService jttdsuzService = (IJttdsuzService)Container.getBean("jtTdsuzService");
    		jttdsuz = jttdsuzService.getJTTDSUZ(projectId);
    		CF cf=new CF();
			if(jttdsuz!=null){
				if(jttdsuz.getTdzh()!=null){
					cf.setTdzh(jttdsuz.getTdzh());
				}
				if(jttdsuz.getDjh()!=null){
					cf.setDjh(jttdsuz.getDjh());
				}
				if(jttdsuz.getZl()!=null){
					cf.setZl(jttdsuz.getZl());
				}
			}
			cf.setIsjf(0);//只查询未解封的记录
			// jttdsuz follows the same CF check, with its own tdzh, djh and zl as the filter.
			Integer i=cfDAO.CfListByTdzs(cf)!=null?cfDAO.CfListByTdzs(cf).size():0;
			if(i>0&&jttdsuz!=null){
				jttdsuz.setIslogout(99);
			}
			if(jttdsuz!=null&&jttdsuz.getTdzh()!=null)
			{
				jsList = tdzJsService.getTDZJSList(jttdsuz.getTdzh());
			}
    		resultStr="jttdsuz";
    	}
        
		// The result name equals the matched zslx, so each certificate type needs its own Struts
		// result mapping.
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

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}
	

}
