/*
 * Declares a single lookup that returns one DWXX for a dwid string.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.DWXX;

public interface IDWXXDAO {
	public DWXX getDwxx(String dwid);
}
