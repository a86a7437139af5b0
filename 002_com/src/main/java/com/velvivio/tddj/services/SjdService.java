/*
 * Each method forwards its argument to the matching SJDDAO call and returns the DAO's result
 * unchanged. No checks or transformations happen in this class.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.SJDDAO;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.vo.SJD;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SjdService implements ISJDService {
    @Autowired
    SJDDAO sjdDAO;

    @Override
    public void deleteSJD(String projectId) {
        sjdDAO.deleteSJD(projectId);
    }

    @Override
    public SJD getSJD(String projectId) {
        return sjdDAO.getSJD(projectId);
    }

    @Override
    public void insertSJD(SJD sjd) {
        sjdDAO.insertSJD(sjd);
    }

    @Override
    public void updateSJD(SJD sjd) {
        sjdDAO.updateSJD(sjd);
    }

    /**
     * SJDCL rows for a project are deleted through SJDDAO here, not through SJDCLDAO.
     */
    @Override
    public void deleteSJDCL(String projectId) {
        sjdDAO.deleteSJDCL(projectId);
    }

    @Override
    public List<Object> getSjdListForBatchPrint(HashMap<String, Object> map) {
        return sjdDAO.getSjdListForBatchPrint(map);
    }

}
