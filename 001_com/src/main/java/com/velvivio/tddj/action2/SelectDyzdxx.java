/*
 * Prepares a paged query named queryDYZDXX. execute reads filter values from the bound dyzdxx form
 * object and puts each non-blank one into a parameter map as a contains pattern, next to the
 * user's dwdm and a fixed zsstate. It then publishes the result as splitParam for the view's
 * paging component.
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.vo.ZD_DYZDXX;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import org.apache.struts2.ServletActionContext;

/**
 * 按条件分页查询抵押信息
 */
public class SelectDyzdxx extends ActionSupport {
	private static final long serialVersionUID = 102075653434624095L;
	private SplitParam splitParam;
	/**
	 * Starts as an empty instance, so execute has an object to read when the request binds no
	 * dyzdxx fields.
	 */
	private ZD_DYZDXX dyzdxx = new ZD_DYZDXX();

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}



	@Override
	public String execute() throws Exception {
		ServletActionContext.getRequest();
		HashMap<String, Object> map = new HashMap<String, Object>();
		String userDwdm = "";
		userDwdm = TddjUtil.getCurrentUserDwdm();
		map.put("dwdm", userDwdm);
		
		// Each of the six filters below is added only when it is non-blank, and it is wrapped in
		// %, so a tdzh of ABC becomes %ABC%.
		if(dyzdxx.getDjh() != null && !dyzdxx.getDjh().equals("")) {
			map.put("djh", "%" + dyzdxx.getDjh() + "%");
		}
		
		if(dyzdxx.getQlr() != null && !dyzdxx.getQlr().equals("")) {
			map.put("qlr", "%" + dyzdxx.getQlr() + "%");
		}
		
		if(dyzdxx.getTdzl() != null && !dyzdxx.getTdzl().equals("")) {
			map.put("tdzl", "%" + dyzdxx.getTdzl() + "%");
		}
		
		if(dyzdxx.getTdzh() != null && !dyzdxx.getTdzh().equals("")) {
			map.put("tdzh", "%" + dyzdxx.getTdzh() + "%");
		}
		
		if(dyzdxx.getTdyt() != null && !dyzdxx.getTdyt().equals("")) {
			map.put("tdyt", "%" + dyzdxx.getTdyt() + "%");
		}
		
		if(dyzdxx.getDydkh() != null && !dyzdxx.getDydkh().equals("")) {
			map.put("dydkh", "%" + dyzdxx.getDydkh() + "%");
		}
		
		// zsstate is always 0, whatever the form input.
		map.put("zsstate", "0");
		
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryDYZDXX");
		s.setQueryParam(map);
		splitParam = s;
		return SUCCESS;
	}

	public ZD_DYZDXX getDyzdxx() {
		return dyzdxx;
	}

	public void setDyzdxx(ZD_DYZDXX dyzdxx) {
		this.dyzdxx = dyzdxx;
	}
}
