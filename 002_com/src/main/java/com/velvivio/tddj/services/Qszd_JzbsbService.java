/*
 * Returns the QSZD_JZBSB rows matching an example object by delegating to the autowired
 * QSZD_JZBSBDAO. Unlike ZD_JZBSBDAO, which keys its list on a djh string, this query's criteria
 * are the fields set on the object passed in.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.QSZD_JZBSBDAO;
import com.velvivio.tddj.services.interf.IQSZD_JZBSBService;
import com.velvivio.tddj.vo.QSZD_JZBSB;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Qszd_JzbsbService implements IQSZD_JZBSBService {

    @Autowired
    QSZD_JZBSBDAO qszd_jzbsbDAO;


    /**
     * 查询界址点表数据
     *
     * @param qszd_jzbsb
     * @return
     */
    @Override
    public List<QSZD_JZBSB> getJzbsbList(QSZD_JZBSB qszd_jzbsb) {
        return qszd_jzbsbDAO.getJzbsbList(qszd_jzbsb);
    }

}
