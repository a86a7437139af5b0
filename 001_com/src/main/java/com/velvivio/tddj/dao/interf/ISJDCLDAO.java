/*
 * Declares one query returning a raw List for an id string.
 */
package com.velvivio.tddj.dao.interf;

import java.util.List;

public interface ISJDCLDAO {
	public List getSJDCLByID(String id);
}
