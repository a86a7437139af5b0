/*
 * Each method passes the filter strings qlr, tdzh, djh and zx to the StatDAO method of the same
 * name and returns the resulting Integer. Every stat method comes in two overloads; the second
 * adds a dwdm argument, which is forwarded as the fifth parameter. No filter value is checked or
 * defaulted in this class.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.StatDAO;
import com.velvivio.tddj.services.interf.IStatService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatService implements IStatService {
    @Autowired
    StatDAO statDAO;

    /**
     * The boxed Integer from the DAO is returned as is, and no default is substituted here.
     */
    @Override
    public Integer statGytdsyz(String qlr, String tdzh, String djh, String zx) {
        return statDAO.statGytdsyz(qlr, tdzh, djh, zx);
    }

    @Override
    public Integer statCf(String qlr, String tdzh, String djh, String zx) {
        return statDAO.statCf(qlr, tdzh, djh, zx);
    }

    @Override
    public Integer statJttdsuz(String qlr, String tdzh, String djh, String zx) {
        return statDAO.statJttdsuz(qlr, tdzh, djh, zx);
    }

    @Override
    public Integer statJttdsyz(String qlr, String tdzh, String djh, String zx) {
        return statDAO.statJttdsyz(qlr, tdzh, djh, zx);
    }

    @Override
    public Integer statTxqlzms(String qlr, String tdzh, String djh, String zx) {
        return statDAO.statTxqlzms(qlr, tdzh, djh, zx);
    }

    /**
     * The dwdm overloads start here. They mirror the four-argument methods above but call the
     * five-argument DAO variants, so a change to one set leaves the other untouched.
     */
    @Override
    public Integer statCf(String qlr, String tdzh, String djh, String zx,String dwdm) {
        return statDAO.statCf(qlr, tdzh, djh, zx,dwdm);
    }

    @Override
    public Integer statGytdsyz(String qlr, String tdzh, String djh, String zx,String dwdm) {
        return statDAO.statGytdsyz(qlr, tdzh, djh, zx,dwdm);
    }

    @Override
    public Integer statJttdsuz(String qlr, String tdzh, String djh, String zx,String dwdm) {
        return statDAO.statJttdsuz(qlr, tdzh, djh, zx,dwdm);
    }

    @Override
    public Integer statJttdsyz(String qlr, String tdzh, String djh, String zx,String dwdm) {
        return statDAO.statJttdsyz(qlr, tdzh, djh, zx,dwdm);
    }

    @Override
    public Integer statTxqlzms(String qlr, String tdzh, String djh, String zx,String dwdm) {
        return statDAO.statTxqlzms(qlr, tdzh, djh, zx,dwdm);
    }
}
