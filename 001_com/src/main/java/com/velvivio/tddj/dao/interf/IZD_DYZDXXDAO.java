package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZD_DYZDXX;

/**
 * Offers lookup by tdzh or by txzh, and update only.
 */
public interface IZD_DYZDXXDAO {
	/**
	 * 根据宗地标识号获取ZD_DYZDXX对象
	 * 
	 * @param tdzh
	 * @return
	 */
	public ZD_DYZDXX getDyzdxx(String tdzh);

	/**
	 * 更新地役子地宗地信息
	 * 
	 * @param dyzdxx
	 */
	public void updateDyzdxx(ZD_DYZDXX dyzdxx);

	/**
	 * 根据图形中心点ID获取ZD_DYZDXX对象
	 * 
	 * @param txzh
	 * @return
	 */
	public ZD_DYZDXX getDyzdxxBytxzh(String txzh);
}
