package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.check.CreateTaskCheck;
import com.velvivio.tddj.vo.NewProjectCheck;

import java.util.List;

/**
 * Conditions checked before a project is transferred in. statBgmj and statTxmj return areas as
 * Strings. getCheckFn maps an Integer to a CreateTaskCheck.
 */
public interface INewProjectCheckService {

	/**
	 * 获得转入项目条件
	 * @param name
	 * @return
	 */
	public abstract List getNewProjectCheck(String name);
	
	/**
	 * 获得转入项目条件
	 * @param djlx
	 * @return
	 */
	public abstract List<NewProjectCheck> getNewProjectCheckByDjlx(String djlx);
	
	/**
	 * 得到宗地绑定建筑面积
	 * @param fn1_djh
	 * @return
	 */
	public abstract String statBgmj(String fn1_djh);
	
	/**
	 * 得到宗地绑定土地面积
	 * @param fn1_djh
	 * @return
	 */
	public abstract String statTxmj(String fn1_djh);
	
	/**
	 * 根据条件获取检查入口的class文件
	 * @param fn1
	 * @return
	 */
	public abstract CreateTaskCheck getCheckFn(Integer fn1);
	
}
