/*
 * Prepares the paged query queryXqz. Optional xqzdm and zl values become contains patterns in the
 * parameter map. The name of the current XZQ from CommonUtil.getXZQ is always added under xzq
 * before the SplitParamImpl is stored as splitParam.
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.XZQ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

/**
 * 按代码和坐落分页查询XQZ，限定当前行政区
 */
public class SelectXzqAction extends ActionSupport{
	private static final long serialVersionUID = 102075653434624095L;
	private SplitParam splitParam;

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	private String xqzdm;
	private String zl;

	@Override
	public String execute() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if(xqzdm != null && !xqzdm.equals(""))
		{
			// xqzdm is matched against the dwdm key, so 3201 becomes %3201% under dwdm.
			map.put("dwdm", "%" + xqzdm + "%");
		}
		if(zl!= null && !zl.equals("") )
		{
			map.put("zl", "%" + zl + "%");
		}
		XZQ xzq = new XZQ();
		xzq = CommonUtil.getXZQ();
		// Unlike the two filters above, xzq is set on every call and is not wrapped in %.
		map.put("xzq", xzq.getXzqName());
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryXqz");
		s.setQueryParam(map);
		splitParam = s;
		return SUCCESS;
	}

	public String getXqzdm() {
		return xqzdm;
	}

	public void setXqzdm(String xqzdm) {
		this.xqzdm = xqzdm;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}
}
