/*
 * Builds paged-query settings for searches chosen by the zsType request parameter. Each action
 * method starts a parameter map from fixed flags, which CommonUtil.getDwdmQuery then receives and
 * returns. It picks a named query for the type and adds LIKE patterns from whichever search fields
 * of gytdsyz or fgz are filled. The result is stored in splitParam, exposed through getSplitParam.
 * execute returns "zs", "fgz", "cf" or "yy" by type, while sjrlSelectZs always returns "sjrl".
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IDHDZBService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class SelectZS extends ActionSupport{
	
	private static final long serialVersionUID = -6300018351385774433L;
	/**
	 * Output of both action methods; a fresh SplitParamImpl replaces it on each call, so no query
	 * settings carry over between calls.
	 */
	private SplitParam splitParam;
	/**
	 * Search values for every type except FG; only zl, djh, qlr, tdzh and zxwh are read, and a
	 * null object means no field filters at all.
	 */
	private GYTDSYZ gytdsyz;
	/**
	 * Search values read only by the FG branch of execute, which matches on fgzh instead of tdzh.
	 */
	private FGZ fgz;
	/**
	 * When non-empty, passed to putNewDjhToMap in the GY, JY and JU branches of execute;
	 * sjrlSelectZs never reads it.
	 */
	private String oldDjh;
	public String getOldDjh() {
		return oldDjh;
	}
	public void setOldDjh(String oldDjh) {
		this.oldDjh = oldDjh;
	}
	
	public FGZ getFgz() {
		return fgz;
	}
	public void setFgz(FGZ fgz) {
		this.fgz = fgz;
	}
	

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
	public String execute() throws Exception{
		SplitParamImpl s = new SplitParamImpl();
	        
	    HttpServletRequest request = ServletActionContext.getRequest();
	    HashMap<String,Object> map = new HashMap<String,Object>();
	    // Both flags start at "0"; the map returned by getDwdmQuery replaces this one, so every
	    // later put goes into the map it hands back.
	    map.put("zsstate", "0");
	    map.put("issd", "0");
	    map = CommonUtil.getDwdmQuery(request,map);
	    String zsType = "";
	    // Kept for GY, JY, JU and TX, and for any zsType that matches no branch.
	    String returnValue = "zs";
	    // A missing parameter leaves zsType as "", which matches no branch, so splitParam ends up
	    // with no query string or parameters.
	    if(request.getParameter("zsType") != null){
	    	zsType = request.getParameter("zsType");
	    }
	    // Looked up on every call, before the type is tested.
	    IDHDZBService dhdzbService = (IDHDZBService) Container.getBean("dhDzbService");
	    //登记系统中入簿已生成的证书
	    if(zsType.equals("GY")){
	    	// Runs before the field filters, so a djh filter set below replaces any djh entry the
	    	// service left in the map; the three branches differ only in the table name passed
	    	// here and the query name.
	    	if(oldDjh != null && !oldDjh.equals("")){
				map = dhdzbService.putNewDjhToMap(map,oldDjh,"tbl_gytdsyz");
			}
	    	s.setQueryString("queryGytdsyz");
	    	if(gytdsyz != null){
		    	// Each filled field becomes a "%value%" pattern, e.g. zl "abc" gives "%abc%", so
		    	// it matches anywhere in the column; null or empty fields add no key.
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		map.put("qlr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
	    	}
	    	// Put after the filters and after getDwdmQuery, so this fixed pattern replaces any
	    	// dwdm entry already in the map; GY through FG all do the same.
	    	map.put("dwdm", "3208%");
		   s.setQueryParam(map);
	    }
	    else if(zsType.equals("JY")){
	    	if(oldDjh != null && !oldDjh.equals("")){
				map = dhdzbService.putNewDjhToMap(map, oldDjh, "tbl_jttdsyz");
			}
	    	s.setQueryString("queryJttdsyz");
	    	if(gytdsyz != null){
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		map.put("qlr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
	    	}
	    	map.put("dwdm", "3208%");
		   s.setQueryParam(map);
	    }
	    else if(zsType.equals("JU")){
	    	if(oldDjh != null && !oldDjh.equals("")){
				map = dhdzbService.putNewDjhToMap(map, oldDjh, "tbl_jttdsuz");
			}
	    	s.setQueryString("queryJttdsuz");
	    	if(gytdsyz != null){
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		map.put("qlr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
	    	}
	    	map.put("dwdm", "3208%");
		   s.setQueryParam(map);
	    }
	    else if(zsType.equals("TX")){
	    	// Unlike GY, JY and JU, TX does no oldDjh lookup.
	    	s.setQueryString("editTxqlzms");
	    	if(gytdsyz != null){
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		map.put("qlr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
	    	}
	    	map.put("dwdm", "3208%");
		   s.setQueryParam(map);
	    }
	    else if(zsType.equals("FG")){
	    	s.setQueryString("queryFGZ");
	    	if(fgz != null){
		    	if (fgz.getZl() != null && !fgz.getZl().equals("")){
		    		map.put("zl", "%"+fgz.getZl()+"%");
		    	}
		    	if (fgz.getDjh() != null && !fgz.getDjh().equals("")){
		    		map.put("djh", "%"+fgz.getDjh()+"%");
		    	}
		    	if (fgz.getQlr() != null && !fgz.getQlr().equals("")){
		    		map.put("qlr", "%"+fgz.getQlr()+"%");
		    	}
		    	if (fgz.getFgzh() != null && !fgz.getFgzh().equals("")){
		    		map.put("fgzh", "%"+fgz.getFgzh()+"%");
		    	}
	    	}
	    	map.put("dwdm", "3208%");
		   s.setQueryParam(map);
		   returnValue = "fgz";
	    }
	    else if(zsType.indexOf("CF")>-1){
	    	s.setQueryString("queryCF");
	    	if(gytdsyz != null){
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		// For this query qlr fills the bzxr key, and zxwh is read as an extra filter.
		    		map.put("bzxr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
		    	if (gytdsyz.getZxwh() != null && !gytdsyz.getZxwh().equals("")){
		    		map.put("zxwh", "%"+gytdsyz.getZxwh()+"%");
		    	}
	    	}
	    	// No fixed "3208%" here: dwdm changes only when the user's unit code is exactly
	    	// "320800", and then to "3208" with no wildcard; otherwise any dwdm already in the map
	    	// stays.
	    	map.put("jffilter","is");
	    	String userDwdm = TddjUtil.getCurrentUserDwdm();
	    	if(userDwdm.equals("320800")){
	    		map.put("dwdm","3208");
	    	}
		    s.setQueryParam(map);
		    returnValue = "cf";
	    }
	    else if(zsType.equals("YY")){
	    	s.setQueryString("queryYYDJ");
	    	if(gytdsyz != null){
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		// For YY, qlr fills the sqr key instead.
		    		map.put("sqr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
	    	}
	    	String userDwdm = TddjUtil.getCurrentUserDwdm();
	    	if(userDwdm.equals("320800")){
	    		map.put("dwdm","3208");
	    	}
	    	// isjc "0" is set only in the YY branch.
	    	map.put("isjc", "0");
	    	s.setQueryParam(map);
	    	returnValue = "yy";
	    }
	    // For an unmatched type this is still the empty object made at the start.
	    this.splitParam = s; 
	    
		return returnValue; 
	}
	public String sjrlSelectZs() throws Exception{
		SplitParamImpl s = new SplitParamImpl();
        
	    HttpServletRequest request = ServletActionContext.getRequest();
	    HashMap<String,Object> map = new HashMap<String,Object>();
	    // Unlike execute, no issd entry is set and oldDjh is not used.
	    map.put("zsstate", "0");
	    map = CommonUtil.getDwdmQuery(request,map);
	    String zsType = "";
	    if(request.getParameter("zsType") != null){
	    	zsType = request.getParameter("zsType");
	    }
	    //登记系统中入簿已生成的证书
	    map.put("dwdm", "3208%");
	    // dwdm was fixed to "3208%" just before this test, so it holds for every type, unmatched
	    // ones included, and no field filter below can change it.
	    if(zsType.equals("GY")){
	    	// GY uses selectGytdsyz here, not the queryGytdsyz used by execute.
	    	s.setQueryString("selectGytdsyz");
	    	if(gytdsyz != null){
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		map.put("qlr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
	    	}
		   s.setQueryParam(map);
	    }
	    else if(zsType.equals("JY")){
	    	s.setQueryString("queryJttdsyz");
	    	if(gytdsyz != null){
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		map.put("qlr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
	    	}
		   s.setQueryParam(map);
	    }
	    else if(zsType.equals("JU")){
	    	s.setQueryString("queryJttdsuz");
	    	if(gytdsyz != null){
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		map.put("qlr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
	    	}
		   s.setQueryParam(map);
	    }
	    else if(zsType.equals("TX")){
	    	s.setQueryString("editTxqlzms");
	    	if(gytdsyz != null){
		    	if (gytdsyz.getZl() != null && !gytdsyz.getZl().equals("")){
		    		map.put("zl", "%"+gytdsyz.getZl()+"%");
		    	}
		    	if (gytdsyz.getDjh() != null && !gytdsyz.getDjh().equals("")){
		    		map.put("djh", "%"+gytdsyz.getDjh()+"%");
		    	}
		    	if (gytdsyz.getQlr() != null && !gytdsyz.getQlr().equals("")){
		    		map.put("qlr", "%"+gytdsyz.getQlr()+"%");
		    	}
		    	if (gytdsyz.getTdzh() != null && !gytdsyz.getTdzh().equals("")){
		    		map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
		    	}
	    	}
		   s.setQueryParam(map);
	    }
	    this.splitParam = s; 
	    
		// Always "sjrl", whatever zsType was.
		return "sjrl";
	}
}
