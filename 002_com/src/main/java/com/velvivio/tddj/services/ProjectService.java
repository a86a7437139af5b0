/*
 * Manages Project records as a thin layer over ProjectDAO: delete, read, insert and update by
 * project id or object, plus a list of all registration types. finishProject is the one method
 * that combines calls, reading a project and writing it back with an end time.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.ProjectDAO;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.vo.Project;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProjectService implements IProjectService {

    @Autowired
    ProjectDAO projectDAO;

    /**
     * Delete project
     *
     * @param projectId
     */
    public void deleteProject(String projectId) {
        projectDAO.deleteProject(projectId);
    }

    /**
     * 根据projectId，获取project
     *
     * @param projectId
     * @return
     */
    public Project getProject(String projectId) {
        return projectDAO.getProject(projectId);
    }

    /**
     * Insert project
     *
     * @param project
     */
    public void insertProject(Project project) {
        projectDAO.insertProject(project);
    }

    /**
     * Update project
     *
     * @param project
     */
    public void updateProject(Project project) {
        projectDAO.updateProject(project);
    }

    /**
     * The end time is set on the fetched object before updateProject writes the whole object back.
     * If the DAO returns null for the id, setEndTime throws NullPointerException and nothing is
     * updated.
     */
    public void finishProject(String projectId, Date endTime) {
        Project project = projectDAO.getProject(projectId);
        project.setEndTime(endTime);
        projectDAO.updateProject(project);
    }

    /**
     * 获取所有的登记类型
     *
     * @return
     */
    public List getAllDjlx() {
        return projectDAO.getAllDjlx();
    }
}
