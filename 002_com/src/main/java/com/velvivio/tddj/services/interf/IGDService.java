package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.GD;

/**
 * GD records keyed by gddm; no delete operation is declared.
 */
public interface IGDService {

	/**
	 * 获得国地信息
	 * @param gddm
	 * @return
	 */
	public abstract GD getGD(String gddm);
	
	/**
	 * 增加国地信息
	 * @param gd
	 */
	public abstract void insertGD(GD gd);
	
	/**
	 * 修改国地信息
	 * @param gd
	 */
	public abstract void updateGD(GD gd);
	
}
