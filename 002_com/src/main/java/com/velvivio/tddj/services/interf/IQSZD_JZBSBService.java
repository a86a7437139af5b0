/*
 * Contract for listing QSZD_JZBSB records that match the fields set on a sample object.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.QSZD_JZBSB;

import java.util.List;

public interface IQSZD_JZBSBService 
{

	/**
	 * 
	 * 根据条件获取宗地上面积
	 * @param qszd_jzbsb
	 * @return
	 */
	public abstract List<QSZD_JZBSB> getJzbsbList(QSZD_JZBSB qszd_jzbsb);
}
