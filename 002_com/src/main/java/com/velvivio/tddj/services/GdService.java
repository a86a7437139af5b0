/*
 * Reads, inserts and updates GD records for a project through the autowired GDDAO. It offers no
 * delete, and choosing insert or update is left to the caller.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.GDDAO;
import com.velvivio.tddj.services.interf.IGDService;
import com.velvivio.tddj.vo.GD;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GdService implements IGDService {

    @Autowired
    GDDAO gdDAO;

    @Override
    public GD getGD(String projectId) {
        return gdDAO.getGD(projectId);
    }

    @Override
    public void insertGD(GD gd) {
        gdDAO.insertGD(gd);
    }

    @Override
    public void updateGD(GD gd) {
        gdDAO.updateGD(gd);
    }
}
