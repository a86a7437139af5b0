package com.velvivio.tddj.services.interf;

import java.util.List;

/**
 * Field restriction lookups by bean name. getLimitFieldByTable returns a List, while
 * getLimitFieldString takes the same arguments and returns a String. checkLimitField reports its
 * result as a String.
 */
public interface ILimitFieldService {

	/**
	 * 获取数据库字段和限制内容
	 * @param beanName 实体名称
	 * @param value
	 * @return 字段限制列表
	 */
	public abstract List getLimitField(String beanName, String value);
	
	/**
	 * 根据表名获取字段限制
	 * @param beanName 实体名称
	 * @param fieldName 字段名称
	 * @return 字段限制
	 */
	public abstract List getLimitFieldByTable(String beanName, String fieldName, String value);
	
	/**
	 * 校验字段
	 * @return String 校验结果
	 */
	public abstract String checkLimitField(String value, String tdzh, String dfg);
	
	/**
	 * 根据表名获取字段限制
	 * @param beanName 实体名称
	 * @param fieldName 字段名称
	 * @return 字段限制
	 */
	public abstract String getLimitFieldString(String beanName, String fieldName,
			String value);
	
}
