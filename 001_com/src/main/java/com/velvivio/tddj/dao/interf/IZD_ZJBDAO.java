package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZD_ZJB;

import java.util.List;

/**
 * 用地宗地明细表DAO接口
 * 
 * 
 */
public interface IZD_ZJBDAO {

	/**
	 * 根据proid获取ZD_ZJB对象
	 * 
	 * @param proid
	 * @return
	 */
	public List<ZD_ZJB> getZjbList(String proid);

}
