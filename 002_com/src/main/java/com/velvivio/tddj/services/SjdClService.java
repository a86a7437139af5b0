/*
 * Delegates reads, inserts and updates of SJDCL records to the injected SJDCLDAO, keyed by a
 * project id or a clId. isSaveSJDCL reuses getSJDCL rather than calling the DAO itself.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.SJDCLDAO;
import com.velvivio.tddj.services.interf.ISJDCLService;
import com.velvivio.tddj.vo.SJDCL;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SjdClService implements ISJDCLService {
    @Autowired
    SJDCLDAO sjdclDAO;

    @Override
    public List<SJDCL> getSJDCL(String projectId) {
        return sjdclDAO.getSJDCLByID(projectId);
    }

    @Override
    public boolean isSaveSJDCL(String projectId) {
        // Returns true when at least one SJDCL row exists for the project; an empty list gives
        // false.
        List sjdclList = getSJDCL(projectId);
        if (sjdclList.size() > 0) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void insertSjdcl(SJDCL sjdcl) {
        sjdclDAO.insertSjdcl(sjdcl);
    }

    @Override
    public SJDCL getSjdclByClId(String clId) {
        return sjdclDAO.getSjdclByClId(clId);
    }

    @Override
    public void updateSjdcl(SJDCL sjdcl) {
        sjdclDAO.updateSjdcl(sjdcl);
    }
}
