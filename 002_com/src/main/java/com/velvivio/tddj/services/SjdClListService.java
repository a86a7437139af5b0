/*
 * Fetches SJDCLLIST rows for one key from the injected DAO and flattens them into one string of
 * getSjdcl and getClnum pairs.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.SJDCLLISTDAO;
import com.velvivio.tddj.services.interf.ISJDCLLISTService;
import com.velvivio.tddj.vo.SJDCLLIST;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SjdClListService implements ISJDCLLISTService {
    @Autowired
    SJDCLLISTDAO sjdcllistDAO;

    public SJDCLLISTDAO getSjdcllistDAO() {
        return sjdcllistDAO;
    }

    public void setSjdcllistDAO(SJDCLLISTDAO sjdcllistDAO) {
        this.sjdcllistDAO = sjdcllistDAO;
    }

    @Override
    public String getSJDCLLIST(String sjlx) {
        List sjdclList = sjdcllistDAO.getSJDCLLIST(sjlx);
        String sjdcl = "";
        if (sjdclList.size() > 0) {
            for (int i = 0; i < sjdclList.size(); i++) {
                SJDCLLIST sjdList = (SJDCLLIST) sjdclList.get(i);
                // Each row appends "sjdcl,clnum;". For example, rows A/2 and B/5 build "A,2;B,5;"
                // before trimming.
                sjdcl += sjdList.getSjdcl() + "," + sjdList.getClnum() + ";";
            }
            // Drops the trailing semicolon, so the example becomes "A,2;B,5". The size check
            // guards this, so an empty list returns "" without calling substring.
            sjdcl = sjdcl.substring(0, sjdcl.length() - 1);
        }
        return sjdcl;
    }

}
