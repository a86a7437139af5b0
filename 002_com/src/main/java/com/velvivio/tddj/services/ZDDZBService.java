/*
 * Forwards ZDDZB lookups and writes to ZDDZBDAO. Three list queries take a djh string, selectZDDZB
 * takes a raw Map, and delete goes by id.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.ZDDZBDAO;
import com.velvivio.tddj.services.interf.IZDDZBService;
import com.velvivio.tddj.vo.ZDDZB;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The explicit bean name lets other beans refer to this one as zddzbService.
 */
@Service("zddzbService")
public class ZDDZBService implements IZDDZBService {
    @Autowired
    ZDDZBDAO zddzbDAO;

    @Override
    public List<ZDDZB> selectNewDjhFromZddzb(String olddjh) {
        return zddzbDAO.selectNewDjhFromZddzb(olddjh);
    }

    @Override
    public List<ZDDZB> selectOldDjhFromZddzb(String olddjh) {
        return zddzbDAO.selectOldDjhFromZddzb(olddjh);
    }

    @Override
    public List<ZDDZB> selectAllDjh(String djh) {
        return zddzbDAO.selectAllDjh(djh);
    }

    @Override
    public ZDDZB selectZDDZB(Map map) {
        return zddzbDAO.selectZDDZB(map);
    }

    @Override
    public void deleteZDDZB(String id) {
        zddzbDAO.deleteZDDZB(id);
    }

    @Override
    public void insertZDDZB(ZDDZB zddzb) {
        zddzbDAO.insertZDDZB(zddzb);
    }

    @Override
    public void updateZDDZB(ZDDZB zddzb) {
        zddzbDAO.updateZDDZB(zddzb);
    }

}
