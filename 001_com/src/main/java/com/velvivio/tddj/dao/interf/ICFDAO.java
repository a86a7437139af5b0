/*
 * Declares CRUD and query operations on CF records, including lookups by tdzh or Djh and export
 * and list queries driven by String-to-Object criteria maps.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.CF;

import java.util.HashMap;
import java.util.List;

public interface ICFDAO {
	/**
	 * isCF returns a String rather than a boolean, so callers must compare against whatever values
	 * the implementation produces.
	 */
	public String isCF(CF cf);
	
	public CF getCF(String cfid);
	
	/**
	 * This overload of getCF takes a CF as the query and returns a raw List. The String overload
	 * above returns a single CF by id.
	 */
	public List getCF(CF cf);
	
	public void insertCF(CF cf);
	
	public void updateCF(CF cf);
	
	public void deleteCF(String cfid);
	
	public List<Object> expCf(HashMap<String,Object>hm);
	
	public CF getNextLhcfByTdzh(String tdzh);
	
	public CF getNextLhcfByDjh(String Djh);
	
	public List getAllCF(HashMap<String, Object> hm);
}
