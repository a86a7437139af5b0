/*
 * Manages YYDJ records through YYDJDAO, following the same pattern as YgdjService. The getYYDJ
 * overloads (by map, by qlr and zl, or by projectId) all end in one map-based DAO method, and
 * writes take a whole YYDJ object.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.YYDJDAO;
import com.velvivio.tddj.services.interf.IYYDJService;
import com.velvivio.tddj.vo.YYDJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class YydjService implements IYYDJService {

    @Autowired
    YYDJDAO yydjDAO;

    @Override
    public void deleteYYDJ(String projectId) {
        yydjDAO.deleteYYDJ(projectId);
    }

    @Override
    public YYDJ getYYDJ(HashMap<String, String> map) {
        return yydjDAO.getYYDJ(map);
    }

    @Override
    public YYDJ getYYDJ(String qlr, String zl) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("qlr", qlr);
        map.put("zl", zl);
        return yydjDAO.getYYDJ(map);
    }

    @Override
    public YYDJ getYYDJ(String projectId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("projectId", projectId);
        return yydjDAO.getYYDJ(map);
    }

    @Override
    public void insertYYDJ(YYDJ yydj) {
        yydjDAO.insertYYDJ(yydj);
    }

    @Override
    public void updateYYDJ(YYDJ yydj) {
        yydjDAO.updateYYDJ(yydj);

    }

    @Override
    public List getYYDJByIsjc(HashMap<String, String> map) {
        return yydjDAO.getYYDJByIsjc(map);
    }

    @Override
    public List<Object> expYYDJ(HashMap<String, Object> map) {
        return yydjDAO.expYYDJ(map);
    }

}
