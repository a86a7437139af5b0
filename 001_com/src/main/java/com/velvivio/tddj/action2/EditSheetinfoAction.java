/*
 * Maintains SHEETINFO rows through the sheetinfoDAO bean, each looked up by its sqlx value.
 * execute loads one row for editing, changeData updates it, insertData adds one and deleteData
 * removes one. Every method reloads lstAllSqlx afterwards, so the full list returned with msg
 * reflects the change.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.SHEETINFODAO;
import com.velvivio.tddj.vo.SHEETINFO;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class EditSheetinfoAction extends ActionSupport {

	private static final long serialVersionUID = 6705299147238308264L;
	private List<SHEETINFO> lstAllSqlx;
	private String sqlx;
	private SHEETINFO sheetinfo;
	private String msg;

	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		SHEETINFODAO sheetinfodao = (SHEETINFODAO)Container.getBean("sheetinfoDAO");
		lstAllSqlx = sheetinfodao.getAllSqlx();
		if(request.getParameter("sqlx") != null){
			// getParameter already returns decoded text, so this second decode turns a + into a
			// space and requires any % to begin a valid escape.
			sqlx = URLDecoder.decode(request.getParameter("sqlx"), "UTF-8");
			sheetinfo = sheetinfodao.getSHEETINFO(sqlx);
		}
		return "success";
	}

	public String changeData() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String sid = null;
		Integer id = 0;
		sid = request.getParameter("id");
		// A missing or non-numeric id parameter makes parseInt throw NumberFormatException before
		// anything is saved.
		id = Integer.parseInt(sid);
		SHEETINFODAO sheetinfodao = (SHEETINFODAO)Container.getBean("sheetinfoDAO");
		// The update is refused only when a different row already holds this sqlx. Editing id 5
		// while keeping its own sqlx passes, while giving id 6 the sqlx of id 5 sets the duplicate
		// message and saves nothing.
		if(sheetinfodao.getSHEETINFO(sheetinfo.getSqlx()) != null && !sheetinfodao.getSHEETINFO(sheetinfo.getSqlx()).getId().equals(id)){
			msg = "申请类型: " + sheetinfo.getSqlx() + " 重复,请检查！";
		}else{
			sheetinfodao.updateSHEETINFO(sheetinfo);
			msg = "保存成功!";
		}
		lstAllSqlx = sheetinfodao.getAllSqlx();
		return "success";
	}
	
	public String insertData() throws Exception {
		SHEETINFODAO sheetinfodao = (SHEETINFODAO)Container.getBean("sheetinfoDAO");
		Integer maxId = 0;
		lstAllSqlx = sheetinfodao.getAllSqlx();
		// A new id is the largest existing id plus one: ids 2, 9 and 4 give 10, and an empty list
		// gives 1.
		for(int i=0;i<lstAllSqlx.size();i++){
			if(lstAllSqlx.get(i).getId() >= maxId){
				maxId = lstAllSqlx.get(i).getId();
			}
		}
		sheetinfo.setId(maxId + 1);
		sheetinfodao.insertSHEETINFO(sheetinfo);
		lstAllSqlx = sheetinfodao.getAllSqlx();
		msg = "保存成功!";
		return "success";
	}
	
	public String deleteData() throws Exception {
		SHEETINFODAO sheetinfodao = (SHEETINFODAO)Container.getBean("sheetinfoDAO");
		sheetinfodao.deleteSHEETINFO(sheetinfo.getId());
		lstAllSqlx = sheetinfodao.getAllSqlx();
		msg = "删除成功!";
		// sheetinfo is replaced by an empty object so the deleted row is no longer held by the
		// action.
		sheetinfo = new SHEETINFO();
		return "success";
	}
	
	public List<SHEETINFO> getLstAllSqlx() {
		return lstAllSqlx;
	}

	public void setLstAllSqlx(List<SHEETINFO> lstAllSqlx) {
		this.lstAllSqlx = lstAllSqlx;
	}

	public String getSqlx() {
		return sqlx;
	}

	public void setSqlx(String sqlx) {
		this.sqlx = sqlx;
	}

	public SHEETINFO getSheetinfo() {
		return sheetinfo;
	}

	public void setSheetinfo(SHEETINFO sheetinfo) {
		this.sheetinfo = sheetinfo;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

}
