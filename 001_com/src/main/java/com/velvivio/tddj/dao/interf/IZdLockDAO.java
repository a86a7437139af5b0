package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZdLock;

import java.util.HashMap;
import java.util.List;

/**
 * Lock records are added, read and removed by id. queryZdLock filters with a String-keyed map
 * whose values are untyped.
 */
public interface IZdLockDAO {

	/**
	 * 添加zdlock
	 * 
	 * @param zdlock
	 */
	public void insertZdLock(ZdLock zdlock);

	/**
	 * 根据id删除zdlock
	 * 
	 * @param id
	 */
	public void deleteZdLock(String id);

	/**
	 * 根据id获取zdlock
	 * 
	 * @param id
	 * @return
	 */
	public ZdLock getZdLock(String id);

	/**
	 * 更新zdlock
	 * 
	 * @param zdlock
	 */
	public void updateZdLock(ZdLock zdlock);

	/**
	 * 根据字段查询符合条件的锁定列表
	 * 
	 * @param params
	 * @return
	 */
	public List<ZdLock> queryZdLock(HashMap<String, Object> params);
	
	
}
