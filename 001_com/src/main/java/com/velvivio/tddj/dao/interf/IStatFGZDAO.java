/*
 * Defines one query that returns StatFGZ rows filtered by a map of named parameters.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.StatFGZ;

import java.util.HashMap;
import java.util.List;

public interface IStatFGZDAO {

	/**
	 * 统计发改证登记
	 * 
	 * @return
	 */
	public List<StatFGZ> statFGZ(HashMap<String, Object> params);

}
