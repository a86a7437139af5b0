package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZDT;

/**
 * 宗地图数据(s_zd_c)DAO接口
 * 
 */
public interface IZDTDAO {

	/**
	 * 根据id(tzdh)获取ZDT对象
	 * 
	 * @param tzdh
	 * @return
	 */
	public ZDT getZDT(String tzdh);
}
