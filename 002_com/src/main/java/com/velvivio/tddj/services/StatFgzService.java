/*
 * Forwards a parameter map to StatFGZDAO.statFGZ and returns its StatFGZ list unchanged. The map
 * passes through without checks, so its keys must match what the DAO expects.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.StatFGZDAO;
import com.velvivio.tddj.services.interf.IStatFGZService;
import com.velvivio.tddj.vo.StatFGZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatFgzService implements IStatFGZService {
    @Autowired
    StatFGZDAO statFGZDAO;

    @Override
    public List<StatFGZ> statFGZ(HashMap<String, Object> map) {
        return statFGZDAO.statFGZ(map);
    }

}
