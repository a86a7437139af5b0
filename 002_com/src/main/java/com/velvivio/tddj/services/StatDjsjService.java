/*
 * Every call is forwarded to StatDJSJDAO. The methods fall into two groups: no-argument list
 * getters that return Project or SPB rows, and statistics queries that take a parameter map and
 * return StatDJSJ rows. No method here builds, checks or alters the map, so callers must supply
 * the keys the DAO queries read.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.StatDJSJDAO;
import com.velvivio.tddj.services.interf.IStatDJSJService;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.StatDJSJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatDjsjService implements IStatDJSJService {
    @Autowired
    StatDJSJDAO statDJSJDAO;

    /**
     * This is the only lister that returns Project rows; the other five no-argument getters return
     * SPB rows.
     */
    @Override
    public List<Project> getListDjlx() {
        return statDJSJDAO.getListDjlx();
    }

    @Override
    public List<SPB> getListQsxz() {
        return statDJSJDAO.getListQsxz();
    }

    @Override
    public List<SPB> getListSqlx() {
        return statDJSJDAO.getListSqlx();
    }

    @Override
    public List<SPB> getListSyqlx() {
        return statDJSJDAO.getListSyqlx();
    }

    @Override
    public List<SPB> getListYt() {
        return statDJSJDAO.getListYt();
    }
    @Override
    public List<SPB> getListDwxz() {
        return statDJSJDAO.getListDwxz();
    }

    /**
     * The getStatDJSJ family (plain, Gyz, Jyz, Txz and Juz) shares one signature, and each member
     * runs its own DAO query.
     */
    @Override
    public ArrayList<StatDJSJ> getStatDJSJ(HashMap<String, Object> map) {
        return statDJSJDAO.getStatDJSJ(map);
    }

    @Override
    public ArrayList<StatDJSJ> getStatDJSJGyz(HashMap<String, Object> map) {
        return statDJSJDAO.getStatDJSJGyz(map);
    }
    
    @Override
    public ArrayList<StatDJSJ> getStatDJSJJyz(HashMap<String, Object> map) {
        return statDJSJDAO.getStatDJSJJyz(map);
    }
    
    @Override
    public ArrayList<StatDJSJ> getStatDJSJTxz(HashMap<String, Object> map) {
        return statDJSJDAO.getStatDJSJTxz(map);
    }
    
    @Override
    public ArrayList<StatDJSJ> getStatDJSJJuz(HashMap<String, Object> map) {
        return statDJSJDAO.getStatDJSJJuz(map);
    }

    /**
     * Returns the same StatDJSJ element type as the other statistics queries, but from a separate
     * DAO method.
     */
    @Override
    public ArrayList<StatDJSJ> getStatDJSJList(HashMap<String, Object> map) {
        return statDJSJDAO.getStatDJSJList(map);
    }

}
