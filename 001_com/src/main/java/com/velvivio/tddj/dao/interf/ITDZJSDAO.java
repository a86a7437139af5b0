package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.TDZJS;

import java.util.HashMap;
import java.util.List;

/**
 * 拟用地信息表（probar_Pro）DAO接口
 * 
 */
public interface ITDZJSDAO {

	/**
	 * 根据ID获取TDZJS对象
	 * 
	 * @param tprojid
	 * @return
	 */
	public TDZJS getTDZJS(Integer tprojid);

	/**
	 * 根据HashMap参数获取TDZJS对象
	 * 
	 * @param hashMap
	 * @return
	 */
	public TDZJS getTDZJS(HashMap<String, String> hashMap);

	/**
	 * 根据PROJECTID获取TDZJS对象
	 * 
	 * @param projectId
	 * @return
	 */
	public TDZJS getTDZJSByProjectId(String projectId);

	/**
	 * 插入一个TDZJS对象
	 * 
	 * @param tdzjs
	 */
	public void insertTDZJS(TDZJS tdzjs);

	/**
	 * 根据TPROJID更新TDZJS对象
	 * 
	 * @param tdzjs
	 */
	public void updateTDZJS(TDZJS tdzjs);

	/**
	 * 根据TPROJID删除TDZJS对象
	 * 
	 * @param tprojid
	 */
	public void deleteTDZJS(Integer tprojid);

	/**
	 * 根据PROJECTID删除TDZJS对象
	 * 
	 * @param projectId
	 */
	public void deleteTDZJS(String projectId);

	/**
	 * 根据PROJECTID获得TDZJS对象列表
	 * 
	 * @param projectId
	 */
	public List getTDZJSList(String projectId);
}
