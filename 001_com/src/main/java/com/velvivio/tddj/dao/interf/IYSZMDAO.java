/*
 * Contract for inserting, updating and deleting YSZM records, and looking them up by proid,
 * yProid, tdzh, bdc or a HashMap of conditions.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.YSZM;

import java.util.HashMap;
import java.util.List;

public interface IYSZMDAO {

	public void insertYszm(YSZM yszm);

	public void updateYszm(YSZM yszm);

	public void deleteYszmByPorId(String pro_id);

	public void deleteYszmByBz(String tdzh);

	public YSZM selectYszmByProid(String proid);

	/**
	 * Single lookups by tdzh or bdc also filter on lb and zt, while the list variants filter on lb
	 * alone.
	 */
	public YSZM selectYszmByTdzh(String tdzh, Integer lb, Integer zt);

	public YSZM selectYszmByBdc(String bdc, Integer lb, Integer zt);

	public List<YSZM> selectYszmListByTdzh(String tdzh, Integer lb);

	public List<YSZM> selectYszmListByBdc(String bdc, Integer lb);

	public YSZM selectYszmByYproid(String yProid);

	public List<YSZM> selectYszm(HashMap params);
}
