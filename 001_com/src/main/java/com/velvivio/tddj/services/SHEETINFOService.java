/*
 * Looks up one SHEETINFO record by sqlx through an injected ISHEETINFODAO and returns it
 * unchanged. setSheetinfoDAO must run before getSHEETINFO.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.ISHEETINFODAO;
import com.velvivio.tddj.services.interf.ISHEETINFOService;
import com.velvivio.tddj.vo.SHEETINFO;

/**
 * Description:图号面积关联关系表服务接口
 */
public class SHEETINFOService implements ISHEETINFOService{

	ISHEETINFODAO sheetinfoDAO;
	
	public ISHEETINFODAO getSheetinfoDAO() {
		return sheetinfoDAO;
	}

	public void setSheetinfoDAO(ISHEETINFODAO sheetinfoDAO) {
		this.sheetinfoDAO = sheetinfoDAO;
	}

	public SHEETINFO getSHEETINFO(String sqlx){
		return sheetinfoDAO.getSHEETINFO(sqlx);
	}
}
