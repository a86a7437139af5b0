/*
 * Looks up a single JFT record by dwdm through an injected IJFTDAO and returns the DAO result
 * unchanged. setJftDAO must run before getJFT.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IJFTDAO;
import com.velvivio.tddj.services.interf.IJFTService;
import com.velvivio.tddj.vo.JFT;

public class JFTService implements IJFTService {
    IJFTDAO jftDAO;

    public IJFTDAO getJftDAO() {
        return jftDAO;
    }

    public void setJftDAO(IJFTDAO jftDAO) {
        this.jftDAO = jftDAO;
    }

    @Override
    public JFT getJFT(String dwdm) {
        return jftDAO.getJFT(dwdm);
    }
}
