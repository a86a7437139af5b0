/*
 * Contract for creating, reading, updating and deleting YGDJ records, plus an export query.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.YGDJ;

import java.util.HashMap;
import java.util.List;

/**
 * 预告登记DAO接口
 * 
 */

public interface IYGDJDAO {

	public YGDJ getYGDJ(HashMap<String, String> params);

	public void insertYGDJ(YGDJ ygdj);

	public void updateYGDJ(YGDJ ygdj);

	/**
	 * Deletion takes only a proid string, whereas lookup takes a map of string parameters.
	 */
	public void deleteYGDJ(String proid);
	
	public List<Object> expYGDJ(HashMap<String, Object> params);

}
