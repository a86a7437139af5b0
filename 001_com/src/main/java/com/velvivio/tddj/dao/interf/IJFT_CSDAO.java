/*
 * Declares two reads: getJFT_CS returns a String, and getJFT_DMCD maps an Integer sqsl to an
 * Integer.
 */
package com.velvivio.tddj.dao.interf;

public interface IJFT_CSDAO {
	/**
	 * 返回超期期限
	 * @return
	 */
	public String getJFT_CS();
	
	/**
	 * Both the argument and the result are boxed Integers, so a null can pass either way.
	 */
	public Integer getJFT_DMCD(Integer sqsl);
}
