/*
 * Declares ZDDZB queries that return lists for an olddjh value, a single-record query by map, and
 * delete, insert and update operations.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ZDDZB;

import java.util.List;
import java.util.Map;

public interface IZDDZBService {
	public List<ZDDZB> selectNewDjhFromZddzb(String olddjh);

	public List<ZDDZB> selectOldDjhFromZddzb(String olddjh);

	public List<ZDDZB> selectAllDjh(String olddjh);

	public ZDDZB selectZDDZB(Map map);

	public void deleteZDDZB(String djh);

	public void insertZDDZB(ZDDZB zdb);

	public void updateZDDZB(ZDDZB zdb);

}
