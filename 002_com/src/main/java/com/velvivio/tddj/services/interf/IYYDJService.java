/*
 * Declares YYDJ lookups by map, by id with project id, or by id alone, plus insert, update, delete
 * and an export list.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.YYDJ;

import java.util.HashMap;
import java.util.List;

public interface IYYDJService {
	public YYDJ getYYDJ(HashMap<String, String> map);
	public YYDJ getYYDJ(String id, String projectId);

	public YYDJ getYYDJ(String id);

	/**
	 * Returns a raw List selected by a String-keyed map.
	 */
	public List getYYDJByIsjc(HashMap<String, String> map);

	public void insertYYDJ(YYDJ yydj);

	public void updateYYDJ(YYDJ yydj);

	public void deleteYYDJ(String id);

	public List<Object> expYYDJ(HashMap<String, Object> map);
}
