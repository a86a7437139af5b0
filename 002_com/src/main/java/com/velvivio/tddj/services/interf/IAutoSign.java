/*
 * Contract for signing a JSON payload per system type over a caller-supplied JDBC connection.
 */
package com.velvivio.tddj.services.interf;

import java.sql.Connection;

public interface IAutoSign {
	
	public String sign(String json,String syslx) ;
	
	public void delSign(String string) ;
	/**
	 * 关闭外部连接
	 */
	public void colseConn();
	
	public void setConn(Connection conn);
}
