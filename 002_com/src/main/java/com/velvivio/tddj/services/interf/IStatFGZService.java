package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.StatFGZ;

import java.util.HashMap;
import java.util.List;

/**
 * 房改证统计接口
 */
public interface IStatFGZService {

	/**
	 * 房改证统计
	 * @param paramsHash
	 * @return
	 */
	public abstract List<StatFGZ> statFGZ(HashMap<String, Object> paramsHash);
	
}
