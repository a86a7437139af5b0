/*
 * Declares Project get, insert, update and delete keyed by an id string, plus getAllDjlx.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.Project;

import java.util.List;

public interface IProjectDAO {
	public Project getProject(String id);
	
	public void insertProject(Project project);
	
	public void updateProject(Project project);
	
	public void deleteProject(String id);
	
	/**
	 * getAllDjlx takes no arguments and returns a raw List, so its element type is set only by the
	 * implementation.
	 */
	public List getAllDjlx();
}
