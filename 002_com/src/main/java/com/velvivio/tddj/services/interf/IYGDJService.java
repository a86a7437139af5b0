/*
 * Declares YGDJ lookups by String-keyed map, by id with project id, or by id alone, plus insert,
 * update, delete and an export list query.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.YGDJ;

import java.util.HashMap;
import java.util.List;

public interface IYGDJService {
	public YGDJ getYGDJ(HashMap<String, String> map);
	public YGDJ getYGDJ(String id, String projectId);

	public YGDJ getYGDJ(String id);


	public void insertYGDJ(YGDJ ygdj);

	public void updateYGDJ(YGDJ ygdj);

	public void deleteYGDJ(String id);

	public List<Object> expYGDJ(HashMap<String, Object> map);
}
