/*
 * Declares lookups of QSZD_DJDCB records plus two Double area sums, one by zdh and one by a
 * parameter map.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.QSZD_DJDCB;

import java.util.HashMap;
import java.util.List;

public interface IQSZD_DJDCBService {

	public QSZD_DJDCB selectDjdcb(QSZD_DJDCB qszd);

	public List getDjdcb(QSZD_DJDCB t);
    /**
     * 根据宗地号统计宗地面积总和。
     * @param zdh String
     * @return Double
     */
   public Double sumZDMJ(String zdh);

	public Double sumDLMJ(HashMap<String, Object> params);

}
