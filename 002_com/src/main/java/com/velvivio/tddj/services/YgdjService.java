/*
 * Manages YGDJ records through YGDJDAO. All three getYGDJ overloads end in the same map-based DAO
 * call. The string forms build a HashMap keyed either by qlr and zl or by projectId, so that one
 * DAO query receives either key set.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.YGDJDAO;
import com.velvivio.tddj.services.interf.IYGDJService;
import com.velvivio.tddj.vo.YGDJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class YgdjService implements IYGDJService {
    @Autowired
    YGDJDAO ygdjDAO;

    @Override
    public YGDJ getYGDJ(HashMap<String, String> map) {
        return ygdjDAO.getYGDJ(map);
    }

    /**
     * For example, getYGDJ(a, b) sends {qlr=a, zl=b} with no projectId key.
     */
    @Override
    public YGDJ getYGDJ(String qlr, String zl) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("qlr", qlr);
        map.put("zl", zl);
        return ygdjDAO.getYGDJ(map);
    }

    /**
     * Sends a map with projectId as its only key, so qlr and zl are absent.
     */
    @Override
    public YGDJ getYGDJ(String projectId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("projectId", projectId);
        return ygdjDAO.getYGDJ(map);

    }

    @Override
    public void insertYGDJ(YGDJ ygdj) {
        ygdjDAO.insertYGDJ(ygdj);
    }

    @Override
    public void updateYGDJ(YGDJ ygdj) {
        ygdjDAO.updateYGDJ(ygdj);
    }

    @Override
    public void deleteYGDJ(String projectId) {
        ygdjDAO.deleteYGDJ(projectId);
    }

    @Override
    public List<Object> expYGDJ(HashMap<String, Object> map) {
        return ygdjDAO.expYGDJ(map);
    }

}
