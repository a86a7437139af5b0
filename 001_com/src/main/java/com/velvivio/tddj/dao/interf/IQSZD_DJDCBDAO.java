/*
 * Declares a query of QSZD_DJDCB rows by example, two sums returned as Double, and a lookup of a
 * String by djh.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.QSZD_DJDCB;

import java.util.HashMap;
import java.util.List;

public interface IQSZD_DJDCBDAO {
	public List getDjdcb(QSZD_DJDCB query);
	/**
	 * sumZDMJ and sumDLMJ return boxed Double, so an implementation may return null and a caller
	 * unboxing to double would then fail.
	 */
	public Double sumZDMJ(String tdzh);
	public Double sumDLMJ(HashMap<String, Object> hm);

	/**
	 * 根据登记号获取唯一标识
	 */
	public String getUniqueIdByDjh(String djh);
	
}
