/*
 * Prepares the paged query queryOldGytdsyz from an optional gytdsyz form object. Each non-blank
 * zl, djh, qlr and tdzh becomes a contains pattern in the parameter map, and the result is stored
 * as splitParam. No dwdm restriction is added here.
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

/**
 * 按条件分页查询旧国有土地使用证
 */
public class SelectOldTDZ extends ActionSupport {

	private static final long serialVersionUID = -8641289349048269163L;
	private SplitParam splitParam;
	/**
	 * Has no initial value, so it stays null unless the request binds it.
	 */
	private GYTDSYZ gytdsyz;

	public GYTDSYZ getGytdsyz() {
		return gytdsyz;
	}

	public void setGytdsyz(GYTDSYZ gytdsyz) {
		this.gytdsyz = gytdsyz;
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
		s.setQueryString("queryOldGytdsyz");

		HashMap<String, Object> map = new HashMap<String, Object>();
		// When gytdsyz is null, the map stays empty and the query runs with no filters.
		if(gytdsyz != null) {
			// Null or blank zl, djh, qlr and tdzh are skipped.
			if(gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")) {
				map.put("zl", "%" + gytdsyz.getZl() + "%");
			}
			if(gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")) {
				map.put("djh", "%" + gytdsyz.getDjh() + "%");
			}
			if(gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")) {
				// qlr is passed under the key syz, not qlr.
				map.put("syz", "%" + gytdsyz.getQlr() + "%");
			}
			if(gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")) {
				map.put("tdzh", "%" + gytdsyz.getTdzh() + "%");
			}
		}

		s.setQueryParam(map);
		splitParam = s;
		return SUCCESS;
	}
}
