package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.JF;

/**
 * Release records keyed by jfdm. getJFByCfProjectId looks up by project id instead of jfdm.
 */
public interface IJFService {
 
	/**
	 * 根据解封代码获取信息
	 * @param jfdm 解封代码
	 * @return JF 解封信息
	 */
	public abstract JF getJF(String jfdm);
	
	/**
	 * 根据来文号获取信息
	 * @param jf_projectId
	 * @return
	 */
	public abstract JF getJFByCfProjectId(String jf_projectId);
	
	/**
	 * 增加解封信息
	 * @param jf
	 */
	public abstract void insertJF(JF jf);
	
	/**
	 * 修改解封信息
	 * @param jf
	 */
	public abstract void updateJF(JF jf);
	
	
	/**
	 * 删除解封信息
	 * @param jfdm
	 */
	public abstract void deleteJF(String jfdm);
	
}
