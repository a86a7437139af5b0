/*
 * Contract for looking up one SHEETINFO record by its sheet key.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SHEETINFO;

public interface ISHEETINFOService {

	/**
	 * 获取图幅信息
	 * @param sheet
	 * @return
	 */
	public abstract SHEETINFO getSHEETINFO(String sheet);
}
