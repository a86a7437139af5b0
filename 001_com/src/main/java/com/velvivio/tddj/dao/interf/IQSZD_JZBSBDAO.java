/*
 * Declares one query that returns a typed list of QSZD_JZBSB rows matching an example object.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.QSZD_JZBSB;

import java.util.List;

public interface IQSZD_JZBSBDAO {
	public List<QSZD_JZBSB> getJzbsbList(QSZD_JZBSB qszdJzbsb);
}
