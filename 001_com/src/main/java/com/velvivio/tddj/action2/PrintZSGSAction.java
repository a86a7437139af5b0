/*
 * Builds the parameters for the paged cancellation-notice query from the search fields. execute
 * wraps the text fields as %value% patterns and converts the two notice dates with
 * CommonUtil.formateDateToStr. Its finally block stores a SplitParam naming queryZSGS even when
 * building the map fails part way.
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.util.CommonUtil;

import java.util.Date;
import java.util.HashMap;

/**  
 * ClassName:PrintZSGSAction 
 * @description 注销公示打印action
 */
public class PrintZSGSAction extends PrintManageAction {

	private static final long serialVersionUID = -3346586299329302428L;

	/**
	 * Query name and parameter map set at the end of execute, read by the page through
	 * getSplitParam.
	 */
	private SplitParam splitParam;
	/** 公示日期1 */
	private String gsrq1;
	/** 公示日期2 */
	private String gsrq2;
	/** 登记号 */
	private String djh;
	/** 土地证号 */
	private String tdzh;
	/** 土地坐落 */
	private String zl;
	/** 申请人 */
	private String sqr;
	/** 权利人 */
	private String qlr;
	/** 所有权面积 */
	private String syqmj;
	/** 是否已注销 */
	private Integer islogout;
	/**
	 * Bound to the form only; execute does not read it, nor syqmj.
	 */
	private String isjced;

	public String getIsjced() {
		return isjced;
	}

	public void setIsjced(String isjced) {
		this.isjced = isjced;
	}

	public String getGsrq1() {
		return gsrq1;
	}

	public void setGsrq1(String gsrq1) {
		this.gsrq1 = gsrq1;
	}

	public String getGsrq2() {
		return gsrq2;
	}

	public void setGsrq2(String gsrq2) {
		this.gsrq2 = gsrq2;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	/**
	 * Returns SUCCESS with splitParam ready; a conversion failure is logged and rethrown after
	 * splitParam has still been set.
	 */
	@Override
	public String execute() throws Exception {
		SplitParamImpl s = new SplitParamImpl();
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			String queryDjh = null;
			String queryTdzh = null;
			String queryZl = null;
			String querySqr = null;
			String queryQlr = null;
			Integer queryIslogout = null;
			Date queryGsrq1 = null;
			Date queryGsrq2 = null;
			if(djh != null && !djh.equals("")){
				queryDjh = "%"+djh+"%";
			}
			if(tdzh != null && !tdzh.equals("")){
				queryTdzh = "%"+tdzh+"%";
			}
			if(zl != null && !zl.equals("")){
				queryZl = "%"+zl+"%";
			}
			if(sqr != null && !sqr.equals("")){
				querySqr = "%"+sqr+"%";
			}
			if(qlr != null && !qlr.equals("")){
				queryQlr = "%"+qlr+"%";
			}
			// islogout passes through unchanged, so a null leaves the key present with a null
			// value.
			if(islogout != null && !islogout.equals("")){
				queryIslogout = islogout;
			}
			// Both dates become Date objects here, so a string that cannot be converted fails at
			// this step and goes to the catch block.
			if(gsrq1 != null && !gsrq1.equals("")){
				queryGsrq1 = CommonUtil.formateDateToStr(gsrq1);
			}
			if(gsrq2 != null && !gsrq2.equals("")){
				queryGsrq2 = CommonUtil.formateDateToStr(gsrq2);
			}
			map.put("djh", queryDjh);
			map.put("tdzh", queryTdzh);
			map.put("zl", queryZl);
			map.put("sqr", querySqr);
			map.put("qlr", queryQlr);
			map.put("islogout", queryIslogout);
			//公示日期
			map.put("sqrq1", queryGsrq1);
			// The notice-date bounds are stored under sqrq1 and sqrq2, not under the gsrq names of
			// the fields.
			map.put("sqrq2", queryGsrq2);
		} catch (Exception e) {
			// Only the message is logged; the exception is rethrown so the caller still sees the
			// failure.
			LOG.error(e.getMessage());
			throw e;
		}finally{
			// 取查询数据
			s.setQueryString("queryZSGS");
			// Runs in finally, so on a failure the map holds only the keys put before the
			// exception.
			s.setQueryParam(map);
			this.splitParam = s; 
		}
		return SUCCESS;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getSqr() {
		return sqr;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(String syqmj) {
		this.syqmj = syqmj;
	}

	public Integer getIslogout() {
		return islogout;
	}

	public void setIslogout(Integer islogout) {
		this.islogout = islogout;
	}

}
