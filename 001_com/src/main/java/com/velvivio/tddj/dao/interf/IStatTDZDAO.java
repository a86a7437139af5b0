/*
 * Defines one query that returns StatTDZ rows from a parameter map plus a separate djlx string.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.StatTDZ;

import java.util.HashMap;
import java.util.List;

public interface IStatTDZDAO {

	/**
	 * 统计土地证登记
	 * 
	 * @return
	 */
	public List<StatTDZ> statTDZ(HashMap<String, Object> params, String djlx);

}
