/*
 * Declares insert, update, delete and by-id lookup for ZSGS, plus an export query returning an
 * untyped Object list from a map.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZSGS;

import java.util.HashMap;
import java.util.List;

public interface IZSGSService {
	public void insertZSGS(ZSGS zsgs);

	public void updateZSGS(ZSGS zsgs);

	public void deleteZSGS(String id);

	public ZSGS getZSGS(String id);

	public List<Object> expZSGS(HashMap<String, Object> map);
}
