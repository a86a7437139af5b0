/*
 * Declares two ZDT reads, one by id and one by id plus project id.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZDT;

public interface IZDTService {
	public ZDT getZDT(String id);
	
	public ZDT getZdtImage(String id, String projectId);
}
