package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.JTTDSYZ;

import java.util.HashMap;
import java.util.List;

/**
 * JTTDSYZ DAO接口
 * 
 */
public interface IJttdsyzDAO {

	/**
	 * 根据ID查询JTTDSYZ
	 * 
	 * @param id
	 *            JTTDSYZ主键
	 * @return JTTDSYZ实体
	 */
	public JTTDSYZ getJTTDSYZ(String id);

	/**
	 * 根据查询条件JTTDSYZ查询JTTDSYZ
	 * 
	 * @param jttdsyz
	 *            jttdsyz查询条件
	 * @return
	 */
	public JTTDSYZ getJTTDSYZ(JTTDSYZ jttdsyz);

	/**
	 * 根据土地证号模糊查询JTTDSYZ
	 * 
	 * @param tdzh
	 *            土地证号
	 * @return
	 */
	public JTTDSYZ getJTTDSYZLikeTdzh(String tdzh);

	/**
	 * Map keys are Strings and values are Objects, so the compiler checks neither key names nor
	 * value types.
	 */
	public List<Object> expJttdsyz(HashMap<String,Object>hm);

	public List<Object> printZsQsb(HashMap<String,Object>hm);
	
	/**
	 * 插入JTTDSYZ对象
	 * 
	 * @param jttdsyz
	 *            JTTDSYZ实体
	 */
	public void insertJTTDSYZ(JTTDSYZ jttdsyz);

	/**
	 * 更新JTTDSYZ信息
	 * 
	 * @param jttdsyz
	 *            JTTDSYZ实体
	 */
	public void updateJTTDSYZ(JTTDSYZ jttdsyz);

	/**
	 * 删除JTTDSYZ信息
	 * 
	 * @param jttdsuzID
	 *            主键
	 */
	public void deleteJTTDSYZ(String jttdsuzID);

	/**
	 * Like expJttdsyz, returns List<Object>, so callers must cast each element.
	 */
	public List<Object> queryJttdsyz(HashMap<String, Object> hm);
}
