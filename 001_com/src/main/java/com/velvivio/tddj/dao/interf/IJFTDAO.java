/*
 * Declares one lookup returning a JFT for a String argument named CF.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.JFT;

public interface IJFTDAO {
	public JFT getJFT(String CF);
}
