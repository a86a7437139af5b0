/*
 * Prepares the paged query PrintSPBForSplit for two print views. execute merges the unit filter,
 * publishes the current user's id and organ name as request attributes, loads all users, and adds
 * parcel-number, text, date and creator filters before answering "success". printFM uses the same
 * user attributes and filters except dates and creator, adds two fixed registration types, and
 * answers "printfm". Both leave the query in splitParam for the view.
 */
package com.velvivio.tddj.action;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.DjhConvert;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class PrintSPBAction extends PrintManageAction {


	private static final long serialVersionUID = -5233269226603625408L;
	// 分页类实例
	private SplitParam splitParam;
	private String djh;
	private String qlr;
	private String zl;
	private String yt;
	private String syqlx;
	/**
	 * Filled by execute only; printFM leaves it unset.
	 */
	private List lstAllUsers;
	private String createName;
	private String fzrq1;
	private String fzrq2;
	/**
	 * Set only when the unit filter from the request carries a dwdm key.
	 */
	private String userDwdm;

	private String oldDjh;

	public String getUserDwdm() {
		return userDwdm;
	}

	public void setUserDwdm(String userDwdm) {
		this.userDwdm = userDwdm;
	}

	@Override
	public String execute() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();
		HttpServletRequest request = ServletActionContext.getRequest();
		map = CommonUtil.getDwdmQuery(request, map);
		String userId = TddjUtil.getCurrentUserId();
		if ((map.get("dwdm") != null)) {
			userDwdm = TddjUtil.getCurrentUserDwdm();
		}
		String userOrganName = TddjUtil.getCurrentUserOrgan();
		request.setAttribute("userOrganName", userOrganName);
		request.setAttribute("userId", userId);
		lstAllUsers = TddjUtil.getAllUser();
		// djh and oldDjh both fill transDjh from the addDjh entry of the converted map; when both
		// are given, oldDjh wins because it is put second.
		if (this.djh != null && !this.djh.equals("")) {
			HashMap param = DjhConvert.ConvertToNewDjh(this.djh);
			String tempDjh = (String) param.get("addDjh");
			map.put("transDjh", tempDjh);
		}
		if (this.oldDjh != null && !this.oldDjh.equals("")) {
			HashMap param = DjhConvert.ConvertToOldDjh(this.oldDjh);
			String tempDjh = (String) param.get("addDjh");
			map.put("transDjh", tempDjh);
		}
		if (this.qlr != null && !this.qlr.equals("")) {
			map.put("qlr", "%" + this.qlr + "%");
		}
		if (this.zl != null && !this.zl.equals("")) {
			map.put("zl", "%" + this.zl + "%");
		}
		if (this.yt != null && !this.yt.equals("")) {
			map.put("yt", "%" + this.yt + "%");
		}
		if (this.syqlx != null && !this.syqlx.equals("")) {
			map.put("syqlx", "%" + this.syqlx + "%");
		}

		// Dates go in as entered, without % wrapping, so they match as given.
		if (this.fzrq1 != null && !this.fzrq1.equals("")) {
			map.put("fzrq1", this.fzrq1);
		}

		if (this.fzrq2 != null && !this.fzrq2.equals("")) {
			map.put("fzrq2", this.fzrq2);
		}

		// Put even when null, so the key is always present, unlike the other filters.
		map.put("createName", this.createName);
		SplitParamImpl splitParamImpl = new SplitParamImpl();
		splitParamImpl.setQueryString("PrintSPBForSplit");
		splitParamImpl.setQueryParam(map);
		this.splitParam = splitParamImpl;
		return "success";
	}

	/**
	 * Unlike execute, neither looks up the user's unit code nor loads the user list, and leaves
	 * out dates and creator.
	 */
	public String printFM() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String userId = TddjUtil.getCurrentUserId();
		String userOrganName = TddjUtil.getCurrentUserOrgan();
		request.setAttribute("userOrganName", userOrganName);
		request.setAttribute("userId", userId);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map = CommonUtil.getDwdmQuery(request, map);
		if (this.djh != null && !this.djh.equals("")) {
			HashMap param = DjhConvert.ConvertToNewDjh(this.djh);
			String tempDjh = (String) param.get("addDjh");
			map.put("transDjh", tempDjh);
		}

		if (this.oldDjh != null && !this.oldDjh.equals("")) {
			HashMap param = DjhConvert.ConvertToOldDjh(this.oldDjh);
			String tempDjh = (String) param.get("addDjh");
			map.put("transDjh", tempDjh);
		}

		if (this.qlr != null && !this.qlr.equals("")) {
			map.put("qlr", "%" + this.qlr + "%");
		}
		if (this.zl != null && !this.zl.equals("")) {
			map.put("zl", "%" + this.zl + "%");
		}
		if (this.yt != null && !this.yt.equals("")) {
			map.put("yt", "%" + this.yt + "%");
		}
		if (this.syqlx != null && !this.syqlx.equals("")) {
			map.put("syqlx", "%" + this.syqlx + "%");
		}
		// Fixed registration types handed to the query alongside the user's filters.
		map.put("txsqlx", "他项权利证明书注销登记");
		map.put("dysqlx", "土地使用权抵押权初始登记");
		SplitParamImpl splitParamImpl = new SplitParamImpl();
		splitParamImpl.setQueryString("PrintSPBForSplit");
		splitParamImpl.setQueryParam(map);
		this.splitParam = splitParamImpl;
		return "printfm";
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public List getLstAllUsers() {
		return lstAllUsers;
	}

	public void setLstAllUsers(List lstAllUsers) {
		this.lstAllUsers = lstAllUsers;
	}

	public String getFzrq1() {
		return fzrq1;
	}

	public void setFzrq1(String fzrq1) {
		this.fzrq1 = fzrq1;
	}

	public String getFzrq2() {
		return fzrq2;
	}

	public void setFzrq2(String fzrq2) {
		this.fzrq2 = fzrq2;
	}

	public String getOldDjh() {
		return oldDjh;
	}

	public void setOldDjh(String oldDjh) {
		this.oldDjh = oldDjh;
	}

}
