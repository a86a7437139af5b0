package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.DJF;
import com.velvivio.tddj.vo.SPB;

/**
 * Registration fee records keyed by djfdm. insertDJF has two overloads: one takes a DJF, the other
 * an SPB.
 */
public interface IDJFService {

	/**
	 * 得到登记费信息
	 * @param djfdm 登记费代码
	 * @return DJF 登记费信息
	 */
	public abstract DJF getDJF(String djfdm);
	
	/**
	 * 增加登记费信息
	 * @param djf
	 */
	public abstract void insertDJF(DJF djf);
	
	/**
	 * 修改登记费信息
	 * @param djf
	 */
	public abstract void updateDJF(DJF djf);
	
	/**
	 * 删除登记费信息
	 * @param djfdm
	 */
	public abstract void deleteDJF(String djfdm);
	
	/**
	 * 增加登记费信息
	 * @param spb
	 */
	public abstract void insertDJF(SPB spb);
	
}
