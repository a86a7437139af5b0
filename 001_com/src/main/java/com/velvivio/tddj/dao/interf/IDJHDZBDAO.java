/*
 * Declares one query that takes a String-to-String criteria map and returns an untyped List.
 */
package com.velvivio.tddj.dao.interf;

import java.util.HashMap;
import java.util.List;

public interface IDJHDZBDAO {
	public List getDJHDZB(HashMap<String, String> hm);
}
