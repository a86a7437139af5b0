package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.Project;

/**
 * Housing reform records. Lookup is by example object or by id, and insert takes an FGINFO or a
 * Project. The only delete method works by projectId.
 */
public interface IFGINFOService {

	/**
	 * 得到房改信息
	 * @param fginfo
	 * @return FGINFO 房改信息
	 */
	public abstract FGINFO getFGINFO(FGINFO fginfo);
	
	/**
	 * 得到房改信息
	 * @param id
	 * @return FGINFO 房改信息
	 */
	public abstract FGINFO getFGINFO(String id);
	
	/**
	 * 增加房改信息
	 * @param fginfo
	 */
	public abstract void insertFGINFO(FGINFO fginfo);
	
	/**
	 * 增加房改信息
	 * @param project
	 */
	public abstract void insertFGINFO(Project project);
	
	/**
	 * 更新房改信息
	 * @param fginfo
	 */
	public abstract void updateFGINFO(FGINFO fginfo);
	
	/**
	 * 根据电子流程id删除房改
	 * @param projectId
	 */
	public abstract void deleteFGINFOByProjectID(String projectId);
}
