/*
 * Struts2 action that lists, edits, inserts and deletes SHEETINFO rows through SHEETINFODAO. Each
 * method reloads lstAllSqlx so the page shows the current table. sheetinfo and sqlx come in
 * through setters, and msg reports the outcome.
 */
package com.velvivio.tddj.action;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.SHEETINFODAO;
import com.velvivio.tddj.vo.SHEETINFO;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class EditSheetinfoAction extends ActionSupport {

    private static final long serialVersionUID = 6705299147238308264L;

    private List<SHEETINFO> lstAllSqlx;

    private String sqlx;

    private SHEETINFO sheetinfo;

    private String msg;

    public String execute() throws Exception {

        SHEETINFODAO sheetinfodao = (SHEETINFODAO) Container.getBean("sheetinfoDAO");
        lstAllSqlx = sheetinfodao.getAllSqlx();

        // With no sqlx, only the list is loaded and sheetinfo keeps its current value.
        if (sqlx != null) {
            sheetinfo = sheetinfodao.getSHEETINFO(sqlx);
        }

        return "success";
    }

    public String changeData() throws Exception {

        HttpServletRequest request = ServletActionContext.getRequest();
        Integer id = 0;

        // parseInt throws NumberFormatException if id is missing or not numeric.
        id = Integer.parseInt(request.getParameter("id"));

        SHEETINFODAO sheetinfodao = (SHEETINFODAO) Container.getBean("sheetinfoDAO");

        // sqlx is kept unique across rows: the update is refused when another row with a different
        // id already has this sqlx. For example, editing id 3 to a sqlx held by id 5 sets the
        // duplicate message, while keeping its own sqlx passes.
        if (sheetinfodao.getSHEETINFO(sheetinfo.getSqlx()) != null
                && !sheetinfodao.getSHEETINFO(sheetinfo.getSqlx()).getId().equals(id)) {

            msg = "申请类型: " + sheetinfo.getSqlx() + " 重复,请检查！";
        } else {
            sheetinfodao.updateSHEETINFO(sheetinfo);
            msg = "保存成功!";
        }

        lstAllSqlx = sheetinfodao.getAllSqlx();

        return "success";
    }

    public String insertData() throws Exception {

        SHEETINFODAO sheetinfodao = (SHEETINFODAO) Container.getBean("sheetinfoDAO");
        Integer maxId = 0;
        lstAllSqlx = sheetinfodao.getAllSqlx();
        // The new id is one above the largest existing id, e.g. ids 1, 4 and 2 give 5; an empty
        // table gives 1.
        for (int i = 0; i < lstAllSqlx.size(); i++) {
            if (lstAllSqlx.get(i).getId() >= maxId) {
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

        SHEETINFODAO sheetinfodao = (SHEETINFODAO) Container.getBean("sheetinfoDAO");

        sheetinfodao.deleteSHEETINFO(sheetinfo.getId());

        lstAllSqlx = sheetinfodao.getAllSqlx();

        msg = "删除成功!";

        // Reset to an empty object so the page shows no selected row after the delete.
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
