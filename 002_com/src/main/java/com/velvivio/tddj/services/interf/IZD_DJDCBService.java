/*
 * Declares ZD_DJDCB queries: a list and a single lookup from a ZD_DJDCB value, per-djh Double and
 * String values, and one record selected through an Object-valued map.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZD_DJDCB;

import java.util.HashMap;
import java.util.List;

public interface IZD_DJDCBService {
	public List getDjdcb(ZD_DJDCB zdDjdcb);
	
	public ZD_DJDCB selectDjdcb(ZD_DJDCB zdDjdcb);
	
	public Double getFzmj(String djh);
	
	public Double getScmj(String djh);
	
	public String getBlcDm(String djh);
	public String getBlcByDjh(String djh);

	public String getUniqueIdByDjh(String djh);

	/**
	 * 宗地图上输出宗地台账面积
	 * @param map
	 * @return
	 */
	public ZD_DJDCB getZDTSMJByDjh(HashMap<String,Object>  map);
}
