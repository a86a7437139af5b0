/*
 * Keeps lock records for FGZ numbers. execute builds a paged query named queryFgzLock from
 * optional fgzh and locker filters. addFgzLock inserts one locked record for each number in an
 * @-separated list. unLock marks the single record named by lockId as unlocked. Both of the latter
 * write a short GBK text reply straight to the response and return "none", so no view is rendered.
 */
package com.velvivio.tddj.action2;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IFgzLockService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FgzLock;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

public class FgzLockAction extends ActionSupport {

	/**
	 * Built by execute for the paged listing view.
	 */
	private SplitParam splitParam;
	
	private String fgzh;
	private String locker;
	/**
	 * Read only by unLock to find the record to release.
	 */
	private String lockId;
	
	public String getFgzh() {
		return fgzh;
	}


	public void setFgzh(String fgzh) {
		this.fgzh = fgzh;
	}


	public String getLocker() {
		return locker;
	}


	public void setLocker(String locker) {
		this.locker = locker;
	}
	
	public String getLockId() {
		return lockId;
	}


	public void setLockId(String lockId) {
		this.lockId = lockId;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	/**
	 * Filters are added only when non-empty and match as substrings: fgzh "A1" becomes "%A1%".
	 * With no filters the map stays empty.
	 */
	public String execute(){
		HashMap<String,Object> map=new HashMap<String,Object>();
		
		if(StringUtils.isNotEmpty(fgzh)){
			map.put("fgzh","%"+fgzh+"%");
		}
		
		if(StringUtils.isNotEmpty(locker)){
			map.put("locker","%"+locker+"%");
		}
		
		SplitParamImpl s=new SplitParamImpl();
		s.setQueryString("queryFgzLock");
		s.setQueryParam(map);
		this.splitParam=s;
		
		return SUCCESS;
	}
	
	//批量锁定分割证,证号以@分隔
	public String addFgzLock() throws IOException {

		ServletActionContext.getRequest();
		
		// Each inserted record gets the current user as locker, the current date, isLock 1 and a
		// fresh UUID as lockId.
		String creater=TddjUtil.getCurrentUserName();
		String returnMsg="OK";
		String fgzhs = "";
		// The whole list arrives URL-encoded in fgzh. "A1@A2" yields two records. Trailing @
		// produce no entry, but "A1@@A2" yields an empty number between them that is still
		// inserted.
		fgzhs =  URLDecoder.decode(this.fgzh, "utf-8");
		String[] arr = fgzhs.split("@");
        for(String djhTemp : arr) {
        	// The inner list holds only the current number, so the inner loop runs exactly once
        	// per number.
        	List<String> djhList = new ArrayList<String>();
			djhList.add(djhTemp);
			for(String djhTemp1 : djhList){
			try {
				IFgzLockService fgzLockService=(IFgzLockService)Container.getBean("fgzLockService");
				
				FgzLock fgzLock = new FgzLock();
				fgzLock.setFgzh(djhTemp1);
				fgzLock.setIsLock(1);
				fgzLock.setLockDate(CommonUtil.getCurrDate());
				fgzLock.setLocker(creater);
				fgzLock.setLockId(UUIDGenerator.generate());
				fgzLockService.insertFgzLock(fgzLock);
				

			} catch (Exception e) {
				// A failed insert does not stop the remaining numbers. The reply stays the failure
				// text even if later inserts succeed.
				e.printStackTrace();
				returnMsg="锁定失败";
			}
			}
       }
		HttpServletResponse response = ServletActionContext.getResponse(); 
		// The reply is written as raw bytes, "OK" or the failure text, with the charset matching
		// the GBK encoding used for the bytes.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(returnMsg.getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
		
		return "none";
	}
		
	/**
	 * Keeps the row and flips it to isLock 0 with an unlock date. Any exception, including a
	 * lockId with no matching record, produces the failure reply.
	 */
	public String unLock() throws IOException{
		String returnMsg="OK";
		
		try {
			IFgzLockService fgzLockService=(IFgzLockService)Container.getBean("fgzLockService");
		
		FgzLock fgzLock = fgzLockService.getFgzLock(this.lockId);
		fgzLock.setUnLockDate(CommonUtil.getCurrDate());
		fgzLock.setIsLock(0);
		
		fgzLockService.updateFgzLock(fgzLock);
			
		} catch (Exception e) {
			e.printStackTrace();
			returnMsg="解锁失败";
		}
		
		
		HttpServletResponse response = ServletActionContext.getResponse(); 
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(returnMsg.getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
		
		return "none";		
	}


	
}
