/*
 * Service-layer counterpart of DJYZDCBDAO: read or insert a DJYZDCB by one string id.
 */
package cn.syvatec.exchange.cxf.services;

import cn.syvatec.exchange.cxf.vo.DJYZDCB;

public interface DJYZDCBService {
	public DJYZDCB getDJYZDCB(String busNum);
	
	public void insertdjyz(String busNum);
}
