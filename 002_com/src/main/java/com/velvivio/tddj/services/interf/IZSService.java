/*
 * Declares ZS operations driven by SPB values or by id and tdzh strings; checkTdzhIsExist reports
 * its answer as a String rather than a boolean.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.ZS;

public interface IZSService {
	public void creatZS(SPB spb);
	public void updateZS(SPB spb);
	public void logoutZS(String id,Integer type);
	public void logoutZSToTX(SPB spb);
	public void printZS(String id);
	public ZS getZSByTdzh(String tdzh);
	public ZS getZSBySpb(SPB spb);
	public String checkTdzhIsExist(String tdzh);
}
