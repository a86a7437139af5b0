/*
 * Turns the certificate-print search form into query parameters, then either hands them to a paged
 * query or loads the matching records directly. Struts fills the form fields through the setters
 * before an action method runs. execute, queryTDZ and printChoice then read those fields and build
 * a map seeded by CommonUtil.getDwdmQuery. Most text fields become %value% patterns, and zslx
 * picks the query or service. execute and queryTDZ store a SplitParam naming the query for the
 * page to run, while printChoice fetches the list itself and records its size.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.util.Common;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.XZQ;

import java.net.URLDecoder;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

/**  
 * @description 土地证打印Action
 */
public class PrintTDZAction extends PrintManageAction{

	private static final long serialVersionUID = 5857820906553539945L;
	/**
	 * Query name plus parameter map built by execute or queryTDZ; the page reads it through
	 * getSplitParam to run the paged query.
	 */
	private SplitParam splitParam;

    /** 证书类型*/
	private String zslx;
    /** 土地证号*/
	private String tdzh;
    /** 权利人*/
	private String qlr;
	/** 受理号*/
	private String sjdbh;
	/**审核号 */
	private String sqbh;
	/**审批号*/
	private String spbh;
	/**登记号 */
	private String djh;
	/** 土地坐落*/
	private String zl;
	
	/**人名政府*/
	private String rmzf;
	/**原登记号*/
	private String ydjh;
	/**印鉴*/
	private String yjfh;
	/**发证人 */
	private String createName;
	/** 发证日期1*/
	private String fzrq1;
	/** 发证日期2*/
	private String fzrq2;
	/**打印数据List */
	private List<Object> tdzList;
	/**打印数据数量*/
	private int size;
	/**
	 * All users from TddjUtil.getAllUser, reloaded by each of the three action methods for the
	 * page's user selection.
	 */
	private List lstAllUsers;
	/**证书状态*/
	private String zsstate;
	/**登记类型*/
	private String djlx; 
	/**
	 * Registration types from Common.getAllDjlx; only execute and queryTDZ load them.
	 */
	private List listAllDjlx;
	/** 是否已打印. */
	private Integer isPrinted;
	
	
	/**
	 * Hands the flag back as text so the form can round-trip it; null when no filter is set.
	 */
	public String getIsPrinted() {
		return isPrinted == null ? null : isPrinted.toString();
	}

	/**
	 * Empty or null input clears the filter instead of reaching Integer.valueOf; "1" becomes 1,
	 * while non-numeric text throws NumberFormatException.
	 */
	public void setIsPrinted(String isPrinted) {
		if(StringUtils.isNotEmpty(isPrinted)){
			this.isPrinted = Integer.valueOf(isPrinted);
		}else{
			this.isPrinted = null;
		}
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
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

	public List<Object> getTdzList() {
		return tdzList;
	}

	public void setTdzList(List<Object> tdzList) {
		this.tdzList = tdzList;
	}

	public String getYdjh() {
		return ydjh;
	}

	public void setYdjh(String ydjh) {
		this.ydjh = ydjh;
	}

	public String getYjfh() {
		return yjfh;
	}

	public void setYjfh(String yjfh) {
		this.yjfh = yjfh;
	}

	/**
	 * Any value given to setRmzf is replaced on each call by the region name from
	 * CommonUtil.getXZQ.
	 */
	public String getRmzf() {
		XZQ xzq = new XZQ();
		xzq=CommonUtil.getXZQ();
		rmzf = xzq.getXzqName() ;
		return rmzf;
	}

	public void setRmzf(String rmzf) {
		this.rmzf = rmzf;
	}

	/**
	 * Default entry point, preset to the current user and today's date: fzrq1 and fzrq2 are
	 * overwritten with today, and createName with the login name whenever that name is non-empty.
	 */
	@Override
	public String execute() throws Exception {
		Common common = new Common();
		this.listAllDjlx = common.getAllDjlx();
		HttpServletRequest request = ServletActionContext.getRequest();
		String userId = TddjUtil.getCurrentUserId();
		String userName = TddjUtil.getCurrentUserName();
		TddjUtil.getCurrentUserDwdm();
		String userOrganName = TddjUtil.getCurrentUserOrgan();
		request.setAttribute("userOrganName", userOrganName);
		request.setAttribute("userId", userId);
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Starts from the map returned by getDwdmQuery, so any unit-code keys it adds sit
		// alongside the search keys put below.
		map=CommonUtil.getDwdmQuery(request,map);
		SplitParamImpl s = new SplitParamImpl();
		String queryTdzh = null;
		String queryDjh = null;
		String queryQlr = null;
		String queryZl = null;
		String queryYdjh = null;
		String queryYjfh = null;
		String queryDjlx=null; 
		// java.sql.Date.toString gives yyyy-mm-dd, so both ends of the issue-date range become the
		// same day string.
		Date currentDate = new Date(System.currentTimeMillis());
		if (currentDate != null && !currentDate.equals("")){
			fzrq1 = currentDate.toString();
			fzrq2 = currentDate.toString();
		}
		if (userName != null && !userName.equals("")){
			this.createName = userName;
		}
		lstAllUsers = TddjUtil.getAllUser();
		// Non-empty text fields become SQL LIKE patterns that match anywhere, e.g. tdzh "123"
		// becomes "%123%"; empty or null ones stay null.
		if (tdzh != null && !tdzh.equals("")){
			queryTdzh = "%"+tdzh+"%";
		}
		if (djh != null && !djh.equals("")){
			queryDjh = "%"+djh+"%";
		}
		if (qlr != null && !qlr.equals("")){
			queryQlr = "%"+qlr+"%";
		}
		if (zl != null && !zl.equals("")){
			queryZl = "%"+zl+"%";
		}
		if (ydjh != null && !ydjh.equals("")){
			queryYdjh = "%"+ydjh+"%";
		}
		if (yjfh != null && !yjfh.equals("")){
			queryYjfh = "%"+yjfh+"%";
		}
		// The registration type is matched exactly, so it is not wrapped in %.
		if (djlx != null && !djlx.equals("")){
			queryDjlx = djlx;
		}
		// Each of these keys is put even when its value is null; ydjh is stored under the key
		// yzdh.
		map.put("tdzh", queryTdzh);
		map.put("djh", queryDjh);
		map.put("qlr", queryQlr);
		map.put("zl", queryZl);
		map.put("yzdh", queryYdjh);
		map.put("yjfh", queryYjfh);
		map.put("djlx", queryDjlx);
		if (fzrq1 != null && !fzrq1.equals("")){
			map.put("fzrq1", fzrq1);
		}
		if (fzrq2 != null && !fzrq2.equals("")){
			map.put("fzrq2", fzrq2);
		}
		map.put("createName", createName);
		// isprinted is added only when set, so with no filter the key is absent rather than null.
		if (isPrinted != null) {
			map.put("isprinted", isPrinted);
		}
		// A null zslx selects the same query as "gytdsyz".
		if(zslx == null || zslx.equals("gytdsyz")){
			s.setQueryString("queryGytdsyz_temp");
			s.setQueryParam(map);
		}else if(zslx.equals("jttdsyz")){
			s.setQueryString("queryJttdsyz");
			s.setQueryParam(map);
		}else if(zslx.equals("jttdsuz")){
			s.setQueryString("queryJttdsuz");
			s.setQueryParam(map);
		}else if(zslx.equals("txqlzms")){
			s.setQueryString("editTxqlzms");
			s.setQueryParam(map);
		}
		this.splitParam = s;
		return SUCCESS;
	}
	
	/**
	 * Search submit: builds the map the same way as execute, but keeps the dates and creator the
	 * user entered instead of presetting them.
	 */
	public String queryTDZ() throws Exception {
		Common common = new Common();
		this.listAllDjlx = common.getAllDjlx();
		HttpServletRequest request = ServletActionContext.getRequest();
		String userOrganName = TddjUtil.getCurrentUserOrgan();
		String userId = TddjUtil.getCurrentUserId();
		request.setAttribute("userOrganName", userOrganName);
		request.setAttribute("userId", userId);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map=CommonUtil.getDwdmQuery(request,map);
		SplitParamImpl s = new SplitParamImpl();
		String queryTdzh = null;
		String queryDjh = null;
		String queryQlr = null;
		String queryZl = null;
		String queryYdjh = null;
		String queryYjfh = null;
		String queryDjlx=null; 

		lstAllUsers = TddjUtil.getAllUser();
		if (tdzh != null && !tdzh.equals("")){
			queryTdzh = "%"+tdzh+"%";
		}
		if (djh != null && !djh.equals("")){
			queryDjh = "%"+djh+"%";
		}
		if (qlr != null && !qlr.equals("")){
			queryQlr = "%"+qlr+"%";
		}
		if (zl != null && !zl.equals("")){
			queryZl = "%"+zl+"%";
		}
		if (ydjh != null && !ydjh.equals("")){
			queryYdjh = "%"+ydjh+"%";
		}
		if (yjfh != null && !yjfh.equals("")){
			queryYjfh = "%"+yjfh+"%";
		}
		if (djlx != null && !djlx.equals("")){
			queryDjlx = djlx;
		}
		map.put("tdzh", queryTdzh);
		map.put("djh", queryDjh);
		map.put("qlr", queryQlr);
		map.put("zl", queryZl);
		map.put("yzdh", queryYdjh);
		map.put("yjfh", queryYjfh);
		map.put("djlx", queryDjlx);
		if (fzrq1 != null && !fzrq1.equals("")){
			map.put("fzrq1", fzrq1);
		}
		if (fzrq2 != null && !fzrq2.equals("")){
			map.put("fzrq2", fzrq2);
		}
		// An empty creator becomes null, so it is put into the map like an absent filter rather
		// than as an empty name.
		if(createName != null && createName.equals("")){
			createName = null;
		}
		
		map.put("createName", createName);
		
		if (isPrinted != null) {
			map.put("isprinted", isPrinted);
		}
		if(zslx == null || zslx.equals("gytdsyz")){
			s.setQueryString("queryGytdsyz_temp");
			s.setQueryParam(map);
		}else if(zslx.equals("jttdsyz")){
			s.setQueryString("queryJttdsyz");
			s.setQueryParam(map);
		}else if(zslx.equals("jttdsuz")){
			s.setQueryString("queryJttdsuz");
			s.setQueryParam(map);
		}else if(zslx.equals("txqlzms")){
			s.setQueryString("editTxqlzms");
			s.setQueryParam(map);
		}
		this.splitParam = s;
		return SUCCESS;
	}
	
	/**
	 * Loads the records to print straight away instead of preparing a paged query; returns
	 * "printChoice" with tdzList and size filled.
	 */
	public String printChoice() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String userOrganName = TddjUtil.getCurrentUserOrgan();
		String userId = TddjUtil.getCurrentUserId();
		request.setAttribute("userOrganName", userOrganName);
		request.setAttribute("userId", userId);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map=CommonUtil.getDwdmQuery(request,map);
		String queryTdzh = null;
		String queryDjh = null;
		String queryQlr = null;
		String queryZl = null;
		String queryYdjh = null;
		String queryYjfh = null;
		String queryDjlx = null; 
		lstAllUsers = TddjUtil.getAllUser();
		// 查询条件以URL编码传入，先解码
		if (tdzh != null && !tdzh.equals("")){
			// Each decoded value is written back to its field, so the page shows plain text; a
			// malformed % sequence makes URLDecoder throw IllegalArgumentException out of the
			// action.
			tdzh = URLDecoder.decode(tdzh ,"utf-8");
			queryTdzh = "%"+tdzh+"%";
		}
		if (djh != null && !djh.equals("")){
			djh = URLDecoder.decode(djh ,"utf-8");
			queryDjh = "%"+djh+"%";
		}
		if (qlr != null && !qlr.equals("")){
			qlr = URLDecoder.decode(qlr ,"utf-8");
			queryQlr = "%"+qlr+"%";
		}
		if (zl != null && !zl.equals("")){
			zl = URLDecoder.decode(zl ,"utf-8");
			queryZl = "%"+zl+"%";
		}
		if (ydjh != null && !ydjh.equals("")){
			ydjh = URLDecoder.decode(ydjh ,"utf-8");
			queryYdjh = "%"+ydjh+"%";
		}
		if (yjfh != null && !yjfh.equals("")){
			yjfh = URLDecoder.decode(yjfh ,"utf-8");
			queryYjfh = "%"+yjfh+"%";
		}
		if (createName != null && !createName.equals("")){
			// The creator is decoded but not wrapped in %, so it is used as an exact value.
			createName = URLDecoder.decode(createName ,"utf-8");
		}
		if (djlx != null && !djlx.equals("")){
			djlx = URLDecoder.decode(djlx ,"utf-8");
			queryDjlx = djlx;
		}
		map.put("tdzh", queryTdzh);
		map.put("djh", queryDjh);
		map.put("qlr", queryQlr);
		map.put("zl", queryZl);
		map.put("yzdh", queryYdjh);
		map.put("yjfh", queryYjfh);
		map.put("djlx", queryDjlx);
		if (fzrq1 != null && !fzrq1.equals("")){
			map.put("fzrq1", fzrq1);
		}
		if (fzrq2 != null && !fzrq2.equals("")){
			map.put("fzrq2", fzrq2);
		}
		map.put("createName", createName);
		// zsstate is fixed to "0" here, whatever the zsstate field holds.
		map.put("zsstate","0");
		
		// Each branch looks up its service bean by name in the container and passes it the same
		// map; only the first branch can match a null zslx.
		if(zslx == null || zslx.equals("gytdsyz")){
			IGytdsyzService gytdsyzService = (IGytdsyzService) Container
			.getBean("gytdsyzService");
			this.tdzList = gytdsyzService.expGytdsyz(map);
		}else if(zslx == null || zslx.equals("jttdsuz")){
			IJttdsuzService jttdsuzService = (IJttdsuzService) Container
			.getBean("jttdsuzService");
			tdzList = jttdsuzService.getJttdsuz(map);
		}else if(zslx == null || zslx.equals("jttdsyz")){
			IJttdsyzService jttdsyzService = (IJttdsyzService) Container
			.getBean("jttdsyzService");
			tdzList = jttdsyzService.expJttdsyz(map);
		}else if(zslx == null || zslx.equals("txqlzms")){
			ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.
				getBean("txqlzmsService");
			tdzList = txqlzmsService.expTxqlzms(map);
		}
		// size holds the number of fetched rows, for the page to use with tdzList.
		this.size = tdzList.size();
		return "printChoice";
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getSjdbh() {
		return sjdbh;
	}

	public void setSjdbh(String sjdbh) {
		this.sjdbh = sjdbh;
	}

	public String getSqbh() {
		return sqbh;
	}

	public void setSqbh(String sqbh) {
		this.sqbh = sqbh;
	}

	public String getSpbh() {
		return spbh;
	}

	public void setSpbh(String spbh) {
		this.spbh = spbh;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public List getLstAllUsers() {
		return lstAllUsers;
	}

	public void setLstAllUsers(List lstAllUsers) {
		this.lstAllUsers = lstAllUsers;
	}

	public List getListAllDjlx() {
		return listAllDjlx;
	}

	public void setListAllDjlx(List listAllDjlx) {
		this.listAllDjlx = listAllDjlx;
	}

	public String getZsstate() {
		return zsstate;
	}

	public void setZsstate(String zsstate) {
		this.zsstate = zsstate;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

}
