/*
 * Passes a string straight to SHEETINFODAO.getSHEETINFO and returns its SHEETINFO unchanged.
 * Spring fills the DAO field by @Autowired, and nothing here checks or alters the input.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.SHEETINFODAO;
import com.velvivio.tddj.services.interf.ISHEETINFOService;
import com.velvivio.tddj.vo.SHEETINFO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SheetInfoService implements ISHEETINFOService {
    @Autowired
    SHEETINFODAO sheetinfoDAO;

    @Override
    public SHEETINFO getSHEETINFO(String sqlx) {
        return sheetinfoDAO.getSHEETINFO(sqlx);
    }
}
