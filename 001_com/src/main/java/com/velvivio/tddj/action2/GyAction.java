/*
 * Prepares and saves the co-ownership (GY) rows of a project. execute reads URL-decoded request
 * parameters and takes the co-ownership type from the first stored row, defaulting to "gtgy". It
 * sets qlrs to 2 when the first holder name holds a separator, and fetches a number from the
 * numbering service. saveGY refuses the save if any submitted tdzh already exists as an SQB
 * number. Otherwise it replaces the project's rows with one row per submitted id. Services are
 * fetched from the Spring container by bean name on each call.
 */
package com.velvivio.tddj.action2;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.vo.GY;
import com.velvivio.tddj.vo.SQB;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

public class GyAction extends ActionSupport{

	private static final long serialVersionUID = 5330488916418857331L;
	private String projectId;
	private String gylx;
	private String qlr1;		//共有权人1
	private String syqmj1;		//共有权面积1
	
	private String sfzmnum1; //共有权人1 证件号
	private String sfzmtype1; // 共有权人1 证件类型
		
	private List<GY> gyList;
	private String msg;
	private String djlx;
	private int qlrs;
	private String bh;
	private String isdlz;
	
	
	public String getIsdlz() {
		return isdlz;
	}

	public void setIsdlz(String isdlz) {
		this.isdlz = isdlz;
	}

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public int getQlrs() {
		return qlrs;
	}

	public void setQlrs(int qlrs) {
		this.qlrs = qlrs;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String execute() throws Exception{
		
		HttpServletRequest request = ServletActionContext.getRequest();
		String sqlx = "";
		String qsxz = "";
		String trueDjlx="";
		// Each parameter is passed through URLDecoder again, so the page must send it
		// percent-encoded; a literal '+' turns into a space.
		if(request.getParameter("qlr1")!=null){
			qlr1 = URLDecoder.decode(request.getParameter("qlr1"),"utf-8");
		}
		if (request.getParameter("sfzmnum1") != null) {
			sfzmnum1 = URLDecoder.decode(request.getParameter("sfzmnum1"),
					"utf-8");
		}
		if(request.getParameter("sqlx")!=null){
			sqlx = URLDecoder.decode(request.getParameter("sqlx"),"utf-8");
		}
		if(request.getParameter("trueDjlx")!=null){
			trueDjlx = URLDecoder.decode(request.getParameter("trueDjlx"),"utf-8");
		}
		if (request.getParameter("qsxz") != null) {
			qsxz = URLDecoder
					.decode(request.getParameter("qsxz"), "utf-8");
			// Short codes are mapped to the full Chinese names passed to the numbering service.
			// Any other value passes through unchanged.
			if ("GY".equals(qsxz)) {
				qsxz = "国有土地使用权";
			} else if ("JY".equals(qsxz)) {
				qsxz = "集体土地使用权";
			} else if ("JU".equals(qsxz)) {
				qsxz="集体土地所有权";
			}
		}
		if(request.getParameter("syqmj")!=null){
			syqmj1 = URLDecoder.decode(request.getParameter("syqmj"),"utf-8");
		}
		if(request.getParameter("projectId")!=null){
			projectId = request.getParameter("projectId");
		}
		
		IGyService gyService = (IGyService)Container.getBean("gyService");
		gyList = gyService.getGYList(this.getProjectId());
		// Only the first stored row decides gylx.
		if(gyList != null && gyList.size()>0){
			this.gylx = gyList.get(0).getGylx();
		}
		
		if(gylx == null || gylx.equals("")) this.gylx = "gtgy";
		
		this.qlrs = 1;		
		// Any ASCII comma, full-width comma or enumeration comma marks more than one holder. For
		// example, "A，B" gives 2, and the count never goes above 2.
		if(qlr1!=null && qlr1.indexOf(",")>-1){
			qlrs = 2;
		}else if(qlr1!=null && qlr1.indexOf("，")>-1){
			qlrs = 2;
		}else if(qlr1!=null && qlr1.indexOf("、")>-1){
			qlrs = 2;
		}
		if(sfzmtype1==null || sfzmtype1.equals("")) sfzmtype1 = "居民身份证";
		IBHService bhService =(IBHService)Container.getBean("bhService");
		// isdlz "is" wins over djlx, and trueDjlx defaults to "", so equals cannot fail on null.
		// If neither branch runs, bh keeps any bound value.
		if("is".equals(isdlz)){
			if(trueDjlx.equals("别墅换发证")||trueDjlx.equals("初始登记")){
				bh=bhService.getSq_dlz();
			}else{
				bh=bhService.getSq_zdlz();
			}
		}else if("b".equals(djlx)){
			bh=bhService.getSPBHBySqlx2("", sqlx, qsxz);
		}
		
		return SUCCESS;
	}
	/**
	 * 
	 * 更新共有信息
	 */
	public String saveGY(){
		
		// Works from parallel request arrays in which index i describes one holder.
		HttpServletRequest request = ServletActionContext.getRequest();
		String[] id = request.getParameterValues("id");
		String[] qlr = request.getParameterValues("qlr");
		String[] sfzmtype = request.getParameterValues("sfzmtype");
		String[] sfzmnum = request.getParameterValues("sfzmnum");
		request.getParameterValues("percent");
		request.getParameterValues("syqmj");
		// This local value shadows the field, and the one area it holds is applied to every
		// inserted row.
		String syqmj1 = request.getParameter("syqmj1");
		String [] tdzh = request.getParameterValues("tdzh");//土地证号
		
		IGyService gyService = (IGyService)Container.getBean("gyService");
		gyList = gyService.getGYList(this.getProjectId());
		// The check runs before any delete, so finding an existing number leaves the stored rows
		// untouched. Only the first match is reported in msg.
		if (tdzh!=null) {
			for (String zh : tdzh) {
				ISQBService sqbService = (ISQBService) Container
						.getBean("sqbService");
				String sqsbh = zh;
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("sqsbh", sqsbh);
				List<SQB> list = sqbService.getSqbList(map);
				if (list.size() > 0) {
					msg = zh + "已存在";
					return SUCCESS;
				}
			}
		}

		// A non-numeric area makes Double.valueOf throw NumberFormatException before anything is
		// deleted.
		Double mj = StringUtils.isNotBlank(syqmj1) ? Double.valueOf(syqmj1) : null;
		// Existing rows are removed as a whole and rebuilt from the request, not merged.
		if(gyList.size()>0) gyService.deleteGY(this.projectId);
		
		// qlr, sfzmtype, sfzmnum and tdzh (when sent) must be at least as long as id, or indexing
		// throws. Each id must parse as an integer, and it becomes the row's xh. A null id inserts
		// nothing, so a project whose rows were just deleted is left with none.
		for(int i=0;id!=null && i< id.length;i++){
			GY gy = new GY();

			gy.setGyid(UUIDGenerator.generate());
			// saveGY does not call execute, so gylx is only what the request bound.
			gy.setGylx(this.gylx);		// 共有类型
			gy.setProjectId(this.getProjectId());		
			gy.setQlr(qlr[i]);
			if (tdzh!=null) {
				gy.setTdzh(tdzh[i]);
			}
			gy.setSfzmtype(sfzmtype[i]);
			gy.setSfzmnum(sfzmnum[i]);
			if (mj != null) {
				gy.setSyqmj(mj);
			}
			gy.setXh(Integer.valueOf(id[i]));

			gyService.insertGY(gy);			
		}
		// Reloaded so the view shows the rows as stored.
		gyList = gyService.getGYList(this.getProjectId());
		msg = "保存成功！";
		return SUCCESS;
	}
	
	public String readGyByQlr(){
		return SUCCESS;		
	}

	
	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getGylx() {
		return gylx;
	}

	public void setGylx(String gylx) {
		this.gylx = gylx;
	}

	public String getQlr1() {
		return qlr1;
	}

	public void setQlr1(String qlr1) {
		this.qlr1 = qlr1;
	}

	public String getSyqmj1() {
		return syqmj1;
	}

	public void setSyqmj1(String syqmj1) {
		this.syqmj1 = syqmj1;
	}

	public List<GY> getGyList() {
		return gyList;
	}

	public void setGyList(List<GY> gyList) {
		this.gyList = gyList;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}



	public String getSfzmnum1() {
		return sfzmnum1;
	}

	public void setSfzmnum1(String sfzmnum1) {
		this.sfzmnum1 = sfzmnum1;
	}

	public String getSfzmtype1() {
		return sfzmtype1;
	}

	public void setSfzmtype1(String sfzmtype1) {
		this.sfzmtype1 = sfzmtype1;
	}
	
	
}
