/*
 * Wraps QSZD_DJDCBDAO for survey-table queries: a list query by example object, area sums by djh
 * or condition map, and a unique-id lookup by djh. selectDjdcb builds on getDjdcb to return one
 * record, falling back to the probe object when none is found.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.QSZD_DJDCBDAO;
import com.velvivio.tddj.services.interf.IQSZD_DJDCBService;
import com.velvivio.tddj.vo.QSZD_DJDCB;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Qszd_DjdcbService implements IQSZD_DJDCBService {

    @Autowired
    QSZD_DJDCBDAO qszd_djdcbDAO;

    /**
     * 查询单个地籍调查表，查不到时返回参数本身
     *
     * @param qszd_djdcb
     * @return
     */
    @Override
    public QSZD_DJDCB selectDjdcb(QSZD_DJDCB qszd_djdcb) {
        // Goes through this class's own getDjdcb rather than the DAO directly, so both paths share
        // one query.
        List djdcbList = this.getDjdcb(qszd_djdcb);
        // When several rows match, only the first is kept; for example, with three results only
        // index 0 is returned. With none, the caller's own object comes back, so a miss cannot be
        // told apart by a null check.
        if (djdcbList.size() > 0) {
            qszd_djdcb = (QSZD_DJDCB) djdcbList.get(0);
        }
        return qszd_djdcb;
    }

    /**
     * 查询地籍调查表
     *
     * @param parameterDJDCB
     * @return
     */
    @Override
    public List getDjdcb(QSZD_DJDCB parameterDJDCB) {
        return qszd_djdcbDAO.getDjdcb(parameterDJDCB);
    }

    /**
     * 根据登记号 汇总宗地面积
     *
     * @param djh
     * @return
     */
    @Override
    public Double sumZDMJ(String djh) {
        // The boxed Double lets the DAO answer null, so callers should check before unboxing.
        return qszd_djdcbDAO.sumZDMJ(djh);
    }

    /**
     * 按条件 汇总地类面积
     *
     * @param map
     * @return
     */
    @Override
    public Double sumDLMJ(HashMap<String, Object> map) {
        return qszd_djdcbDAO.sumDLMJ(map);
    }

    /**
     * 根据登记号 获取唯一标识
     *
     * @param djh
     * @return
     */
    @Override
    public String getUniqueIdByDjh(String djh) {
        return qszd_djdcbDAO.getUniqueIdByDjh(djh);
    }

}
