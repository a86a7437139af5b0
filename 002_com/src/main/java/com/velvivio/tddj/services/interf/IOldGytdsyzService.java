package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.OldGYTDSYZ;

/**
 * Old certificate data keyed by an Integer number; updateOldGYTDSYZ writes back the transfer-in
 * flag.
 */
public interface IOldGytdsyzService {

	/**
	 * 获得国岸数据转入中的国有土地使用证信息
	 * @param gytdsyzbh
	 * @return
	 */
	public abstract OldGYTDSYZ getOldGYTDSYZ(Integer gytdsyzbh);
	
	/**
	 * 修改国岸数据库的转入标志
	 * @param oldgytdsyz
	 */
	public abstract void updateOldGYTDSYZ(OldGYTDSYZ oldgytdsyz);
	
}
