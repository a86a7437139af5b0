/*
 * Spring bean registered as "zdtService" that hands ZDT lookups unchanged to the injected ZDTDAO,
 * either by djh alone or by uniqueId together with djh.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.ZDTDAO;
import com.velvivio.tddj.services.interf.IZDTService;
import com.velvivio.tddj.vo.ZDT;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 宗地图服务，以"zdtService"注册
 */
@Service("zdtService")
public class ZDTService implements IZDTService {

    /**
     * Injected by Spring; without it both lookups have nothing to call.
     */
    @Autowired
    ZDTDAO zdtDAO;

    @Override
    public ZDT getZDT(String djh) {
        return zdtDAO.getZDT(djh);
    }

    /**
     * 先按唯一标识查，查不到再按地籍号查
     */
    @Override
    public ZDT getZdtImage(String uniqueId, String djh) {
        return zdtDAO.getZdtImage(uniqueId, djh);
    }

}
