/*
 * Maintains DJKXB records through the djkxbService bean: execute only prepares a listing, save
 * overwrites the text of one record, insertdjkxb adds one and delete removes one. Each method ends
 * by building a SplitParamImpl for the named query sqlDJKXB with a djkid parameter, so the listing
 * for the current djkid follows every change. Each method leaves its outcome in splitParam and
 * msg. Input arrives in the fields projectId, djh, djkid and xbnr through their setters, or in
 * execute straight from the request.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.SPB;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

public class EditDJKXB1 extends ActionSupport{

    /**
     * @function <p>修改登记库信薄；
     */
	private static final long serialVersionUID = 7899454728257369375L;
	private String sqlstr;
	private String xbnr;
	private String projectId;
	private String djkid;
	private String msg;
	private String djh;
	private SplitParam splitParam;
	@Override
	public String execute() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
    	request.setCharacterEncoding("utf-8");
    	// djkid keeps any value set earlier through its setter when the djkId parameter is absent.
    	if(request.getParameter("djkId") != null ){
    		djkid = request.getParameter("djkId");
    	}
    	if(request.getParameter("djh") != null ){
    		djh = URLDecoder.decode(djh,"utf-8");
    	}
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("sqlDJKXB");
		HashMap  param = new HashMap();
		param.put("djkid", djkid);
		s.setQueryParam(param);
		splitParam = s;
		return "success";
	}

	
	public String save(){
		IDJKXBService djkxbService = (IDJKXBService)Container.getBean("djkxbService");
		/*根据projectId和地籍号更新笔记录*/
		HashMap hm = new HashMap();
		hm.put("projectId", projectId);
		hm.put("djh", djh);
		// The record is looked up by the pair projectId and djh, and only its djjs field is
		// overwritten with xbnr before the update.
		DJKXB djkxb = djkxbService.getDJKXBByMap(hm);
		djkxb.setDjjs(xbnr);
		djkxbService.updateDJKXB(djkxb);
		//查询当前登记库下的数据
		SplitParamImpl s = new SplitParamImpl();
		HashMap   param = new HashMap();
		// The listing key comes from the loaded record rather than from the djkid field, so it
		// matches the record just updated even when no djkid was sent.
		param.put("djkid", djkxb.getDjkId());
		s.setQueryString("sqlDJKXB");
		s.setQueryParam(param);
		splitParam = s;
		msg = "保存成功!";
		return "success";
	}
	public String insertdjkxb(){
		// isNotBlank rejects null, empty and whitespace-only values, so a djh of a single space
		// gives the failure message and no insert; the listing is still rebuilt below either way.
		if(StringUtils.isNotBlank(djh)&&StringUtils.isNotBlank(djkid)){
			/*登记库信簿中添加数据*/
			IDJKXBService djkxbService = (IDJKXBService)Container.getBean("djkxbService");
			SPB spb = new SPB();
			spb.setDjh(djh);
			spb.setDjkId(djkid);
			spb.setXbnr(xbnr);
			djkxbService.insertDJKXBByDjh(spb);
			msg = "新增成功！";
		}else{
			msg = "新增失败,地籍号或者登记卡id为空！";
		}
		//查询当前登记库下的数据
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("sqlDJKXB");
		HashMap  map = new HashMap();
		map.put("djkid", djkid);
		s.setQueryParam(map);
		splitParam = s;
		return "success";
	}
	public String delete(){
		//1、获取projectId和地籍号删除笔记录
		IDJKXBService djkxbService = (IDJKXBService)Container.getBean("djkxbService");
		HashMap hm = new HashMap();
		hm.put("projectId", projectId);
		hm.put("djh", djh);
		// Deletion is keyed by projectId and djh, while the listing that follows is keyed by the
		// djkid field, so djkid has to be sent as well for the refreshed list to be filtered.
		djkxbService.deleteDJKXBByMap(hm);
		msg = "删除成功！";
		//查询当前登记库下的数据
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("sqlDJKXB");
		HashMap  param = new HashMap();
		param.put("djkid", djkid);
		s.setQueryParam(param);
		splitParam = s;
		return "success";
	}
	public String getSqlstr() {
		return sqlstr;
	}
	public void setSqlstr(String sqlstr) {
		this.sqlstr = sqlstr;
	}
	public String getXbnr() {
		return xbnr;
	}
	public void setXbnr(String xbnr) {
		this.xbnr = xbnr;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getDjkid() {
		return djkid;
	}
	public void setDjkid(String djkid) {
		this.djkid = djkid;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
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

}
