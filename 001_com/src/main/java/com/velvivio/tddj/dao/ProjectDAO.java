/*
 * Inserts, loads, updates and deletes Project rows by project id, and lists all djlx values.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IProjectDAO;
import com.velvivio.tddj.vo.Project;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ProjectDAO extends SqlMapClientDaoSupport implements IProjectDAO {

	public void insertProject(Project project) {

		getSqlMapClientTemplate().insert("insertProject", project);
	}

	public void deleteProject(String projectId) {

		getSqlMapClientTemplate().delete("deleteProjectById", projectId);
	}

	public Project getProject(String projectId) {

		// Null when no project has this id, so callers must check the result before using it.
		Project project = (Project) getSqlMapClientTemplate().queryForObject(
				"selectProjectById", projectId);
		return project;
	}

	public void updateProject(Project project) {

		getSqlMapClientTemplate().update("updateProject", project);

	}

	public List getAllDjlx() {

		// Takes no parameter, so the statement alone decides which rows come back.
		return getSqlMapClientTemplate().queryForList("selectAllDjlx");
	}

}
