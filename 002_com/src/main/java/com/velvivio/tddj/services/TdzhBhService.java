/*
 * Reads, inserts and updates TDZHBH records through TDZHBHDAO. The lookup takes a dwdm and zsType
 * pair, and the TDZHBH it returns is passed back unchanged.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.TDZHBHDAO;
import com.velvivio.tddj.services.interf.ITDZHBHService;
import com.velvivio.tddj.vo.TDZHBH;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TdzhBhService implements ITDZHBHService {
    @Autowired
    TDZHBHDAO tdzhbhDAO;

    @Override
    public TDZHBH getTDZHBH(String dwdm, String zsType) {
        return tdzhbhDAO.getTDZHBH(dwdm, zsType);
    }

    @Override
    public void insertTDZHBH(TDZHBH tdzhbh) {
        tdzhbhDAO.insertTDZHBH(tdzhbh);
    }

    @Override
    public void updateTDZHBH(TDZHBH tdzhbh) {
        tdzhbhDAO.updateTDZHBH(tdzhbh);
    }

}
