/*
 * Serves DWXX lookups by dwdm by delegating straight to the autowired DWXXDAO, with no caching or
 * checks, so whatever the DAO returns reaches the caller.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.DWXXDAO;
import com.velvivio.tddj.services.interf.IDWXXService;
import com.velvivio.tddj.vo.DWXX;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DwxxService implements IDWXXService {

    @Autowired
    DWXXDAO dwxxDAO;

    @Override
    public DWXX getDwxx(String dwdm) {
        return dwxxDAO.getDwxx(dwdm);
    }

}
