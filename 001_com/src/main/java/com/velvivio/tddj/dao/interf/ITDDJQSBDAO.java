package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.TDDJQSB;

/**
 * 土地证表DAO接口
 * 
 */
public interface ITDDJQSBDAO {

	/**
	 * 根据id获取TDDJQSB对象
	 * 
	 * @param id
	 * @return TDDJQSB对象
	 */
	public TDDJQSB getTDDJQSB(String id);

	/**
	 * 添加TDDJQSB
	 * 
	 * @param tddjqsb
	 *            TDDJQSB对象
	 */
	public void insertTDDJQSB(TDDJQSB tddjqsb);

	/**
	 * 更新TDDJQSB
	 * 
	 * @param tddjqsb
	 *            TDDJQSB对象
	 */
	public void updateTDDJQSB(TDDJQSB tddjqsb);

	/**
	 * 根据id删除TDDJQSB
	 * 
	 * @param id
	 */
	public void deleteTDDJQSB(String id);
}
