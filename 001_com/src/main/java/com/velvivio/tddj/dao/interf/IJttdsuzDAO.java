/*
 * Declares JTTDSUZ lookups by ID, exact tdzh, fuzzy tdzh or example object, plus insert, update,
 * delete by param, and two map-driven list queries.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.JTTDSUZ;

import java.util.HashMap;
import java.util.List;

public interface IJttdsuzDAO {

	public JTTDSUZ getJTTDSUZ(String ID);

	public JTTDSUZ getJTTDSUZByTdzh(String tdzh);

	public JTTDSUZ getJTTDSUZ(JTTDSUZ jttdsuz);

	public void insertJTTDSUZ(JTTDSUZ jttdsuz);

	public void updateJTTDSUZ(JTTDSUZ jttdsuz);

	public void deleteJTTDSUZ(String param);

	/**
	 * getJttdsuz and queryJttdsuz have identical signatures and both return List<Object>; only the
	 * implementation distinguishes them.
	 */
	public List<Object> getJttdsuz(HashMap<String,Object> hm);
	public List<Object> queryJttdsuz(HashMap<String,Object> hm);

	/**
	 * 根据土地证号，模糊查询集体土地所有证
	 */
	public JTTDSUZ getJTTDSUZLikeTdzh(String tdzh);
}
