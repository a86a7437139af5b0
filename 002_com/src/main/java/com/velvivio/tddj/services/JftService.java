/*
 * Returns the JFT record for a dwdm by delegating to the autowired JFTDAO, adding nothing to the
 * DAO's result.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.JFTDAO;
import com.velvivio.tddj.services.interf.IJFTService;
import com.velvivio.tddj.vo.JFT;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JftService implements IJFTService {

    @Autowired
    JFTDAO jftDAO;

    @Override
    public JFT getJFT(String dwdm) {
        return jftDAO.getJFT(dwdm);
    }

}
