package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.DWXX;

/**
 * The only operation is a lookup of unit information by unit code dwbm.
 */
public interface IDWXXService {

	/**
	 * 根据单位编号获得单位信息
	 * @param dwbm
	 * @return
	 */
	public abstract DWXX getDwxx(String dwbm);
	
}
