/*
 * Declares persistence operations on Tddj_BdcRelation records. Records can be looked up by a tdzh
 * string or by a criteria map. Deletes are keyed by a proid string or by a map, and two update
 * variants differ in which fields select the row.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.Tddj_BdcRelation;

import java.util.HashMap;
import java.util.List;

public interface IBdcDAO {
	public void insertTddjBdcRelation(Tddj_BdcRelation bdcRelation);
	public void updateTddjBdcRelation(Tddj_BdcRelation bdcRelation);
	public void updateTddjBdcRelationByTddjIdAndBdcqzh(Tddj_BdcRelation bdcRelation);
	/**
	 * The raw HashMap used here and in deleteTddjBdcRelation leaves key names and value types
	 * unchecked at compile time.
	 */
	public List<Tddj_BdcRelation> getTddjBdcRelation(HashMap hm);
	public Tddj_BdcRelation getTddjBdcRelationByTdzh(String tdzh);
	public void deleteTddjByTddjProid(String proid);
	public void deleteTddjBdcRelation(HashMap hm);
}
