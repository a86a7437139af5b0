package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.TDZHBH;

/**
 * 土地证号编号表DAO接口
 * 
 */
public interface ITDZHBHDAO {

	/**
	 * 根据proid、tdzh获取TDZHBH对象
	 * 
	 * @param proid
	 * @param tdzh
	 * @return
	 */
	public TDZHBH getTDZHBH(String proid, String tdzh);

	/**
	 * 添加到数据库
	 * 
	 * @param tdzhbh
	 */
	public void insertTDZHBH(TDZHBH tdzhbh);

	/**
	 * 更新记录
	 * 
	 * @param tdzhbh
	 */
	public void updateTDZHBH(TDZHBH tdzhbh);
}
