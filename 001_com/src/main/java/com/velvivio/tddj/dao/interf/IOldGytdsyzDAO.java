/*
 * Declares get and update of OldGYTDSYZ, keyed by an Integer id rather than a string.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.OldGYTDSYZ;

public interface IOldGytdsyzDAO {
	public OldGYTDSYZ getOldGYTDSYZ(Integer id);
	public void updateOldGYTDSYZ(OldGYTDSYZ oldGYTDSYZ);
}
