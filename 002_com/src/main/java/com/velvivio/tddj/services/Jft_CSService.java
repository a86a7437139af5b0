/*
 * Passes two lookups through to JFT_CSDAO. One is a parameter-free getJFT_CS that returns a
 * String; the other is getJFT_DMCD, which turns an Integer dwjbdm into an Integer.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.JFT_CSDAO;
import com.velvivio.tddj.services.interf.IJFT_CSService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Jft_CSService implements IJFT_CSService {

    @Autowired
    JFT_CSDAO jft_csDAO;


    @Override
    public String getJFT_CS() {
        return jft_csDAO.getJFT_CS();
    }

    @Override
    public Integer getJFT_DMCD(Integer dwjbdm) {
        return jft_csDAO.getJFT_DMCD(dwjbdm);
    }
}
