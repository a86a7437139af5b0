/*
 * Forwards StatTDZ statistics queries to StatTDZDAO. statTDZ passes both a parameter map and a SQL
 * string, while getStatTDZ passes only a string and returns StatTDZResult rows.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.StatTDZDAO;
import com.velvivio.tddj.services.interf.IStatTDZService;
import com.velvivio.tddj.vo.StatTDZ;
import com.velvivio.tddj.vo.StatTDZResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatTdzService implements IStatTDZService {
    @Autowired
    StatTDZDAO statTDZDAO;

    @Override
    public List<StatTDZ> statTDZ(HashMap<String, Object> map, String sql) {
        return statTDZDAO.statTDZ(map, sql);
    }

    /**
     * No parameter map is used here; the string alone goes to the DAO.
     */
    @Override
    public ArrayList<StatTDZResult> getStatTDZ(String sqlstr) {
        return statTDZDAO.getStatTDZ(sqlstr);
    }

}
