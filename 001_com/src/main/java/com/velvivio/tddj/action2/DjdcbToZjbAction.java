/*
 * Prepares paged queries and view data for parcel records in a Struts 2 app. Each entry method
 * reads parameters from the current request, builds a SplitParamImpl naming a query and its
 * parameter, stores it in splitParam for the view, and returns a result name that picks the page.
 * getZdjzbzbAndMjb() also loads the SQB by project id and, depending on its qsxz value, fills one
 * JZBSB list and an scmj value from services fetched by bean name through Container, exposing them
 * through fields and request attributes.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IQSZD_DJDCBService;
import com.velvivio.tddj.services.interf.IQSZD_JZBSBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.services.interf.IZD_JZBSBService;
import com.velvivio.tddj.vo.QSZD_JZBSB;
import com.velvivio.tddj.vo.QSZD_ZDMJ;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.ZD_JZBSB;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class DjdcbToZjbAction extends ActionSupport {
	private static final long serialVersionUID = -8328761718283997788L;
	private SplitParam splitParam;
	private List<ZD_JZBSB> listJzbsb;
	private List<QSZD_JZBSB> listSYQJzbsb;
	
	public List<QSZD_JZBSB> getListSYQJzbsb() {
		return listSYQJzbsb;
	}

	public void setListSYQJzbsb(List<QSZD_JZBSB> listSYQJzbsb) {
		this.listSYQJzbsb = listSYQJzbsb;
	}

	public List<ZD_JZBSB> getListJzbsb() {
		return listJzbsb;
	}

	public void setListJzbsb(List<ZD_JZBSB> listJzbsb) {
		this.listJzbsb = listJzbsb;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	@Override
	public String execute() throws Exception {
		SplitParamImpl s = new SplitParamImpl();
		HttpServletRequest request = ServletActionContext.getRequest();
		String viewType = "";
		String djh = "";
		if (request.getParameter("viewType") != null) {
			viewType = request.getParameter("viewType");
		}		
		if (request.getParameter("djh") != null) {
			djh = request.getParameter("djh");
		}
		// The view type doubles as the Struts result name, so it must match a configured result;
		// any value other than "zjb" or "jzbsb" leaves the query string unset.
		if (viewType.equals("zjb")) {
			s.setQueryString("selectZJB");
		} else if (viewType.equals("jzbsb")) {
			s.setQueryString("selectJZBSB");
		}
		// djh defaults to "" when absent, so the query always receives a non-null parameter.
		s.setQueryParam(djh);
		splitParam = s;
		return viewType;
	}
	
	//按权属性质查询界址标示列表和宗地面积
	public String getZdjzbzbAndMjb(){
		SplitParamImpl s = new SplitParamImpl();
		HttpServletRequest request = ServletActionContext.getRequest();
		String projectId = "";
		if (request.getParameter("proid") != null) {
			projectId = request.getParameter("proid").toString();
		}
		ISQBService sqbService = (ISQBService)Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);
		String djh = sqb.getDjh();
		String qsxz = sqb.getQsxz();
		String returnStr = "zdjzbzbjmjb";
		// A blank djh skips both lookups and returns "zdjzbzbjmjb" with no request attributes set.
		if(djh!=null && !djh.equals("")){
			Double scmj = 0.0;
			// Only an exact match of this literal takes the QSZD branch; a null qsxz falls through
			// to the ZD branch, because equals is called on the literal.
			if("集体土地所有权".equals(qsxz)){
				// This branch fills listSYQJzbsb and returns "SYQzdjzbzbjmjb"; the other fills
				// listJzbsb instead, so each call sets only one list.
				IQSZD_JZBSBService qszd_jzbsbService = (IQSZD_JZBSBService)Container.getBean("qszd_jzbsbService");
				QSZD_JZBSB qszd_jzbsb = new QSZD_JZBSB();
				qszd_jzbsb.setDjh(djh);
				listSYQJzbsb = qszd_jzbsbService.getJzbsbList(qszd_jzbsb);
				IQSZD_DJDCBService qszd_djdcbService = (IQSZD_DJDCBService)Container.getBean("qszd_djdcbService");
				scmj = qszd_djdcbService.sumZDMJ(djh);
				returnStr = "SYQzdjzbzbjmjb";
			}else{
				IZD_JZBSBService zd_jzbsbService = (IZD_JZBSBService)Container.getBean("zd_jzbsbService");
				listJzbsb = zd_jzbsbService.getJzbsbList(djh);
				IZD_DJDCBService zd_djdcbService = (IZD_DJDCBService)Container.getBean("djdcbService");
				scmj = zd_djdcbService.getScmj(djh);
				returnStr = "zdjzbzbjmjb";
			}

			request.setAttribute("djh", djh);
			request.setAttribute("scmj", scmj);
		}
		// Unlike the other entry methods, this SplitParamImpl carries no query string or
		// parameter.
		splitParam = s;
		return returnStr;
	}
	
	//分页查询所有权宗地界址标示
	public String querySYQJZBSB(){
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		QSZD_JZBSB qszd_jzbsb = new QSZD_JZBSB();
		qszd_jzbsb.setDjh(djh);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("selectSYQJZBSB");
		// The djh goes in wrapped in a QSZD_JZBSB; a missing request parameter leaves it null
		// there.
		s.setQueryParam(qszd_jzbsb);
		splitParam = s;
		return "SYQJZBSB";
	}
	
	//分页查询所有权宗地面积
	public String querySYQZDMJ(){
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		QSZD_ZDMJ qszd_zdmj = new QSZD_ZDMJ();
		qszd_zdmj.setDjh(djh);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("selectSYQZDMJ");
		// Same pattern as querySYQJZBSB, but with djh wrapped in a QSZD_ZDMJ and the "SYQZDMJ"
		// result.
		s.setQueryParam(qszd_zdmj);
		splitParam = s;
		return "SYQZDMJ";
	}
		
}
