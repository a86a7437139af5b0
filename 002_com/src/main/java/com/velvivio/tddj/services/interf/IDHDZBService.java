package com.velvivio.tddj.services.interf;

import java.util.HashMap;
import java.util.List;

/**
 * Lookup between old and new registration numbers. The putOldDjhToMap and putNewDjhToMap methods
 * take the query map and return a map with the added selection fields, so callers should use the
 * returned map.
 */
public interface IDHDZBService {

	/**
	 * 获取登记号对照表
	 * @param param 存放查询过滤条件的对照表
	 * DJH - 原登记号
	 * ISDH - 是否电话
	 * @return 符合过滤条件的登记号对照表的内容
	 */
	public abstract List getDjhDzb(HashMap<String, String> param);
	
	/**
	 * 原登记号电话
	 * @param param 存放查询条件的HashMap
	 * @param oldDjh 原登记号
	 * @param name 原登记号电话人名
	 * @return 更新后的选择字段
	 */
	public abstract HashMap<String, Object> putOldDjhToMap(HashMap<String, Object> param, String oldDjh, String name);
	
	/**
	 * 新登记号电话
	 * @param param 存放查询条件的HashMap
	 * @param newDjh 新登记号
	 * @param name 新登记号电话人名
	 * @return 更新后的选择字段
	 */
	public abstract HashMap<String, Object> putNewDjhToMap(HashMap<String, Object> param, String newDjh, String name);
	
	/**
	 * 根据原登记号找到新登记号
	 * @param oldDjh 原登记号
	 * @return 新登记号
	 */
	public abstract String getNewDjhByOldDjh(String oldDjh);
	
}
