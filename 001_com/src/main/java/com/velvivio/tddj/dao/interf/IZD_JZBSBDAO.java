package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZD_JZBSB;

import java.util.List;

/**
 * 用地宗地界址点表DAO接口
 * 
 * 
 */
public interface IZD_JZBSBDAO {

	/**
	 * 根据PROID获取ZD_JZBSB对象列表
	 * 
	 * @param proid
	 * @return
	 */
	public List<ZD_JZBSB> getJzbsbList(String proid);

	/**
	 * 根据条件统计界址点数量
	 * 
	 * @param proid
	 * @return
	 */
	public String statJzdNum(String proid);
}
