/*
 * Reads or inserts a DJYZDCB record keyed by one string id.
 */
package cn.syvatec.exchange.cxf.dao;

import cn.syvatec.exchange.cxf.vo.DJYZDCB;

public interface DJYZDCBDAO {
	
	public DJYZDCB getDJYZDCB(String busNum);
	
	public void insertdjyz(String busNum);
}
