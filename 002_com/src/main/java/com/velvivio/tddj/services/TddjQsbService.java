/*
 * Forwards create, read, update and delete of TDDJQSB records to TDDJQSBDAO. Reads and deletes are
 * keyed by projectId, and writes take a whole TDDJQSB object. Nothing is validated or transformed
 * here.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.TDDJQSBDAO;
import com.velvivio.tddj.services.interf.ITDDJQSBService;
import com.velvivio.tddj.vo.TDDJQSB;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TddjQsbService implements ITDDJQSBService {
    @Autowired
    TDDJQSBDAO tddjqsbDAO;

    @Override
    public void deleteTDDJQSB(String projectId) {
        tddjqsbDAO.deleteTDDJQSB(projectId);
    }

    @Override
    public TDDJQSB getTDDJQSB(String projectId) {
        return tddjqsbDAO.getTDDJQSB(projectId);
    }

    /**
     * Insert and update are separate calls, and the caller decides which one applies.
     */
    @Override
    public void insertTDDJQSB(TDDJQSB tddjqsb) {
        tddjqsbDAO.insertTDDJQSB(tddjqsb);
    }

    @Override
    public void updateTDDJQSB(TDDJQSB tddjqsb) {
        tddjqsbDAO.updateTDDJQSB(tddjqsb);
    }

}
