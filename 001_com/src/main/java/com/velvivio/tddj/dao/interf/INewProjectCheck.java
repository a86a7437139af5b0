/*
 * Declares one lookup returning a NewProjectCheck for a djlx string.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.NewProjectCheck;

public interface INewProjectCheck {
	public NewProjectCheck getNewProjectCheck(String djlx);
}
