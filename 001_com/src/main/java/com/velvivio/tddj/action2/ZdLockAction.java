/*
 * Struts action for djh locks. execute builds a query descriptor named "queryZdLock", filtered by
 * djh and locker. zdLockYY decodes values for the lock-reason view, and saveLockYy stores a reason
 * on an existing lock. addZdLock and unLock create or release locks and write a plain "OK" or
 * failure message to the response. addZdLock adds the new and old djh values that the DJHDZB
 * mapping relates to each requested djh, so one request can lock several values. Each lock gets a
 * UUID lockId when created, and saveLockYy and unLock find their lock by that id.
 */
package com.velvivio.tddj.action2;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IDJHDZBServices;
import com.velvivio.tddj.services.interf.IZdLockService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.DJHDZB;
import com.velvivio.tddj.vo.ZdLock;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

public class ZdLockAction extends ActionSupport {
	private SplitParam splitParam;
	private String djh;
	private String locker;
	private String lockId;
	private String lockYy;
	
	public String getLockYy() {
		return lockYy;
	}
	public void setLockYy(String lockYy) {
		this.lockYy = lockYy;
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
	public String getDjh() {
		return djh;
	}
	public void setDjh(String djh) {
		this.djh = djh;
	}
	public SplitParam getSplitParam() {
		return splitParam;
	}
	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public String execute() {
		HashMap map = new HashMap();
		// A filter is added only when its value is non-empty, and each value is wrapped in % on
		// both sides; for example, djh 123 becomes %123%.
		if (StringUtils.isNotEmpty(djh)) {
			map.put("djh", "%" + djh + "%");
		}
		if (StringUtils.isNotEmpty(locker)) {
			map.put("locker", "%" + locker + "%");
		}
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryZdLock");
		s.setQueryParam(map);
		this.splitParam = s;
		return "success";
	}
	
	public String zdLockYY() throws IOException {
		// locker and lockYy arrive URL-encoded and are decoded as UTF-8.
		this.locker = URLDecoder.decode(locker,"UTF-8");
		this.lockYy =  URLDecoder.decode(lockYy,"UTF-8");
		// A blank reason, or the literal text "null", becomes "" so the view gets an empty reason.
		if(StringUtils.isBlank(lockYy)||lockYy.equals("null"))
			lockYy = "";
		
		return "zdLockYY";
	}
	
	
	public String saveLockYy() throws IOException {
		IZdLockService zdLockService = (IZdLockService)Container.getBean("zdLockService");
		// When no lock has this lockId, nothing is updated. Returning null renders no result, and
		// nothing is written to the response.
		ZdLock zdLock = zdLockService.getZdLock(lockId);
		if(zdLock!=null)
		{
			zdLock.setLockYY(lockYy);
			zdLockService.updateZdLock(zdLock);
		}
		
		return null;
	}
	
	public String addZdLock() throws IOException {
		ServletActionContext.getRequest();
		String creater = TddjUtil.getCurrentUserName();
		String returnMsg = "OK";
		// djh may hold several values separated by "@"; for example, "A@B" locks A, B and the
		// values related to each.
		String[] djhList = djh.split("@");
		for(String djhTemp :djhList)
		{
			List djhdzbList = null;
			IDJHDZBServices djhdzbServices = (IDJHDZBServices)Container.getBean("djhdzbServices");
			//从DJHDZB表中根据新登记号查旧T登记号
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("newdjh", djhTemp);
			djhdzbList = djhdzbServices.getDjhDzb(map);
			//用来存放某个已经锁定的T登记号相关联的T登记号（包括项目组集体登记项目里相关T登记号）
			List<String> djhList2=new ArrayList<String>();
			djhList2.add(djhTemp);
			// Example: if djh A has DJHDZB rows (newdjh A, olddjh B) and (newdjh A, olddjh C),
			// djhList2 becomes [A, B, C]. The contains checks keep each value once per requested
			// djh, but a value related to two requested djh values is inserted twice.
			for(Object djhdzb:djhdzbList)
			{
				//对于查出的结果，查询之前所用的新T登记号和旧T登记号，都算在djhList2里
				String newdh = ((DJHDZB)djhdzb).getNewdjh();
				String olddh = ((DJHDZB)djhdzb).getOlddjh();
				if(StringUtils.isNotEmpty(newdh))
				{
					if(!djhList2.contains(newdh))
					{
						djhList2.add(newdh);
					}
				}
				if(StringUtils.isNotEmpty(olddh))
				{
					if(!djhList2.contains(olddh))
					{
						djhList2.add(olddh);
					}
				}
				
			}
			
			//按djhList2来锁定T登记号
			for(String djhTemp1:djhList2)
			{
				// Each insert has its own try block, so a failure only sets returnMsg to "锁定失败"
				// and the remaining values are still locked. The message does not say which value
				// failed.
				try{
					IZdLockService zdLockService = (IZdLockService)Container.getBean("zdLockService");
					ZdLock zdLock = new ZdLock();
					zdLock.setDjh(djhTemp1);
					zdLock.setIsLock(1);
					zdLock.setLockDate(CommonUtil.getCurrDate());
					zdLock.setLocker(creater);
					zdLock.setLockId(UUIDGenerator.generate());
					zdLockService.insertZdLock(zdLock);
				}catch(Exception e)
				{
					e.printStackTrace();
					returnMsg = "锁定失败";
				}
			}
		}
		
		// The reply is the bare message text sent with the text/xml content type; returning NONE
		// stops Struts from rendering a result.
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/xml;charset=UTF-8");
		response.getOutputStream().write(returnMsg.getBytes("UTF-8"));//写回信息
		response.getOutputStream().flush();
		response.getOutputStream().close();
		return NONE;
	}
	
	public String unLock() throws IOException {
		String returnMsg = "OK";
		try{
			IZdLockService zdLockService = (IZdLockService)Container.getBean("zdLockService");
			// Any exception, including a null lock for an unknown lockId, produces the "解锁失败"
			// reply. On success the record is kept and only gets isLock 0 and an unlock date.
			ZdLock zdLock = zdLockService.getZdLock(lockId);
			zdLock.setUnLockDate(CommonUtil.getCurrDate());
			zdLock.setIsLock(0);
			zdLockService.updateZdLock(zdLock);
		}catch(Exception e)
		{
			e.printStackTrace();
			returnMsg = "解锁失败";
		}
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/xml;charset=UTF-8");
		response.getOutputStream().write(returnMsg.getBytes("UTF-8"));//写回信息
		response.getOutputStream().flush();
		response.getOutputStream().close();
		return NONE;
	}
}
