package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.JFT;

/**
 * Release notice lookup by jftdm; no write operations are declared.
 */
public interface IJFTService {

	/**
	 * 得到解封通知信息
	 * @param jftdm
	 * @return JFT
	 */
	public abstract JFT getJFT(String jftdm);
	
}
