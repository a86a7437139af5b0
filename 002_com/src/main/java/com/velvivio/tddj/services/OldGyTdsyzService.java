/*
 * Reads and updates OldGYTDSYZ records through OldGytdsyzDAO. Its read takes an Integer project
 * id, unlike the String project ids used by the other services here.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.OldGytdsyzDAO;
import com.velvivio.tddj.services.interf.IOldGytdsyzService;
import com.velvivio.tddj.vo.OldGYTDSYZ;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldGyTdsyzService implements IOldGytdsyzService {

    @Autowired
    OldGytdsyzDAO oldGytdsyzDAO;

    @Override
    public OldGYTDSYZ getOldGYTDSYZ(Integer projectid) {
        return oldGytdsyzDAO.getOldGYTDSYZ(projectid);
    }

    @Override
    public void updateOldGYTDSYZ(OldGYTDSYZ oldGytdsyz) {
        oldGytdsyzDAO.updateOldGYTDSYZ(oldGytdsyz);
    }
}
