package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZDT;

/**
 * Reads the ZDT for a zdh. This is the only lookup this service offers.
 */
public interface IZDTService {
	/**
	 * 获取带状图的信息
	 * @param zdh
	 * @return
	 */
	public ZDT getZDT(String zdh);
}
