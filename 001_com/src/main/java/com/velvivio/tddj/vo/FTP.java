/*
 * Holds ip and port as two strings in a serializable bean; because port is text, no numeric range
 * is checked here.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;

public class FTP implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ip;
	private String port;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}
}
