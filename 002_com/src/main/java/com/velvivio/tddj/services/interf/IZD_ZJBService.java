/*
 * Declares one query returning the ZD_ZJB list for a djh string.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZD_ZJB;

import java.util.List;

public interface IZD_ZJBService {
	public List<ZD_ZJB> getZjbList(String djh);
}
