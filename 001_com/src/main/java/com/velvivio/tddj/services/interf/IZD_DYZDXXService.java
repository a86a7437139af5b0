/*
 * Declares reading a ZD_DYZDXX record by zdh or by txzh, and updating one.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZD_DYZDXX;

public interface IZD_DYZDXXService {
    public ZD_DYZDXX getDyzdxx(String zdh);

    public void updateDyzdxx(ZD_DYZDXX dyzdxx);

	public ZD_DYZDXX getDyzdxxBytxzh(String txzh);
}
