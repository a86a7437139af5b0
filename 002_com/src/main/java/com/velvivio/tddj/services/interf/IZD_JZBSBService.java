/*
 * For a djh string, returns its ZD_JZBSB list or a String statistic.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZD_JZBSB;

import java.util.List;

public interface IZD_JZBSBService {
	public List<ZD_JZBSB> getJzbsbList(String djh);
	
	public String statJzdNum(String djh);
}
