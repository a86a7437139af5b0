/*
 * Gives callers JF records keyed by project id: a read, delete, insert and update, a second read
 * by a different project-id lookup, and a map-driven list query. Each method forwards to JFDAO in
 * one call and adds no checks.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.JFDAO;
import com.velvivio.tddj.services.interf.IJFService;
import com.velvivio.tddj.vo.JF;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JfService implements IJFService {

    @Autowired
    JFDAO jfDAO;

    /**
     * Delete JF
     *
     * @param projectId
     */
    public void deleteJF(String projectId) {
        jfDAO.deleteJF(projectId);
    }

    /**
     * 查询
     *
     * @param projectId
     */
    public JF getJF(String projectId) {
        return jfDAO.getJF(projectId);
    }

    /**
     * Insert JF
     *
     * @param jf
     */
    public void insertJF(JF jf) {
        jfDAO.insertJF(jf);
    }

    /**
     * Update JF
     *
     * @param jf
     */
    public void updateJF(JF jf) {
        jfDAO.updateJF(jf);
    }


    /**
     * 查询
     *
     * @param projectId
     */
    public JF getJFByCfProjectId(String projectId){
        // Takes a projectId string like getJF but goes through the DAO's separate
        // getJFByCfProjectId lookup, so the two can return different records for the same id.
        return jfDAO.getJFByCfProjectId(projectId);
    }

    /**
     * 按批量标识等条件查询
     *
     * @param map
     */
    public List<JF> queryJf(HashMap<String, Object> map) {
        // The map carries the query conditions, and the returned list is exactly what the DAO
        // yields.
        return jfDAO.queryJf(map);
    }
}
