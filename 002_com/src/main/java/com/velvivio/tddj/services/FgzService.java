/*
 * Exposes FGZ records as a Spring service that hands each call to the autowired FGZDAO. Lookups
 * exist by example object, id, fgzh, djh, zl, project id and condition map, alongside export,
 * print and count queries. Only getFGZByFgzh does work of its own: it builds a probe FGZ carrying
 * just the fgzh and reuses the example-object query.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.FGZDAO;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.vo.FGZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FgzService implements IFGZService{

    @Autowired
    FGZDAO fgzDAO;
    
    @Override
    public void deleteFGZ(FGZ fgz) {
        fgzDAO.deleteFGZ(fgz);
    }

    @Override
    public FGZ getFGZ(FGZ fgz) {
        return fgzDAO.getFGZ(fgz);
    }

    @Override
    public List getFGZByProjectID(String projectId) {
        return fgzDAO.getFGZByProjectID(projectId);
    }

    @Override
    public void insertFGZ(FGZ fgz) {
        fgzDAO.insertFGZ(fgz);
    }

    @Override
    public void updateFGZ(FGZ fgz) {
        fgzDAO.updateFGZ(fgz);
    }

    @Override
    public void updateFGZH(String projectId) {
        fgzDAO.updateFGZH(projectId);
    }

    @Override
    public FGZ getFGZById(String fgzid) {
        return fgzDAO.getFGZById(fgzid);
    }

    @Override
    public FGZ getFGZByFgzh(String fgzh) {
        // Only fgzh is set on the new probe object, so the match depends on how getFGZ(FGZ) treats
        // the fields left at their defaults.
        FGZ fgz = new FGZ();
        fgz.setFgzh(fgzh);
        return fgzDAO.getFGZ(fgz);
    }

    @Override
    public List<FGZ> getFGZByDjh(String djh) {
        return fgzDAO.getFGZByDjh(djh);
    }


    /**
     * 按条件查询
     *
     * @param map
     * @return
     */
    @Override
    public List getFGZ(HashMap<String, Object> map) {
        // Overloads getFGZ(FGZ): given a condition map it returns a list, while the object form
        // returns one FGZ.
        return fgzDAO.getFGZ(map);
    }

    /**
     * 按条件查询导出数据
     *
     * @param map
     * @return
     */
    @Override
    public List<Object> expFgz(HashMap<String, Object> map) {
        return fgzDAO.expFgz(map);
    }

    @Override
    public List<FGZ> getFGZByZL(String zl) {
        return fgzDAO.getFGZByZL(zl);
    }

    @Override
    public String getFGZByProidAndBdcdyh(HashMap params) {
        // params is a raw HashMap whose keys must match what the DAO's statement reads, and the
        // answer is a single String.
        return fgzDAO.getFGZByProidAndBdcdyh(params);
    }

    /**
     * 获取打印分割证资料
     *
     * @param projectId
     * @param yt
     * @return
     */
    @Override
    public List<FGZ> printFgzrxkb(String projectId, String yt) {
        // Both projectId and yt reach the DAO untouched, so any filtering by yt happens there.
        return fgzDAO.printFgzrxkb(projectId, yt);
    }

    @Override
    public int countFgzList(String projectId) {
        return fgzDAO.countFgzList(projectId);
    }

    @Override
    public List<FGZ> expYtMjFgzExcel(HashMap<String, Object> map) {
        return fgzDAO.expYtMjFgzExcel(map);
    }

    @Override
    public List<FGZ> getFGZList(FGZ fgz) {
        return fgzDAO.getFGZList(fgz);
    }
}
