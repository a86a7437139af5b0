/*
 * Declares two operations taking a map and the NewProjectAction acted on.
 */
package com.velvivio.tddj.action2;

import java.util.Map;

public interface INewprojectAction {
	void fgzhfzTranction(Map snap, NewProjectAction action);
	void cfTranction(Map snap, NewProjectAction action);
}
