/*
 * Declares ProRelation get, insert, update and delete. Get comes in two forms, by id string or by
 * example object, and a list query also takes an example object.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ProRelation;

import java.util.List;

public interface IProRelationDAO {
	public ProRelation getProRelation(String id);
	
	public void insertProjectRelation(ProRelation proRelation);
	
	/**
	 * Deletes by proID, while getProRelation(String) looks up by id.
	 */
	public void deleteProjectRelation(String proID);
	
	public void updateProjectRelation(ProRelation proRelation);
	
	public ProRelation getProRelation(ProRelation proRelation);
	
	public List<ProRelation> getTDZProRelation(ProRelation proRelation);
	
}
