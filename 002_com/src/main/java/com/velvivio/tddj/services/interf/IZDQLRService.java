/*
 * Declares ZDQLR reads by map or id, a delete by id, and insert and update overloads taking a
 * ZDQLR, an SQB or an SPB.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.ZDQLR;

import java.util.HashMap;

public interface IZDQLRService {
	public ZDQLR getZDQLR(HashMap<String, String> map);
	public ZDQLR getZDQLR(String id);

	public void insertZDQLR(ZDQLR zdqlr);

	public void updateZDQLR(ZDQLR zdqlr);

	public void deleteZDQLR(String id);

	public void insertZDQLR(SQB sqb);

	public void updateZDQLR(SQB sqb);

	public void insertZDQLR(SPB spb);

	public void updateZDQLR(SPB spb);
}
