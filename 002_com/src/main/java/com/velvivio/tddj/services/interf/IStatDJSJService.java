package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.StatDJSJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registration count statistics. getStatDJSJ covers all records; the Gyz, Jyz, Txz and Juz
 * variants narrow it to one certificate kind. All of these take a condition map and return
 * ArrayList. The code list getters return SPB lists, except getListDjlx, which returns Project
 * objects.
 */
public interface IStatDJSJService {

	/**
	 * 获取登记数量统计信息
	 * @param part_param 存放条件的HashMap
	 * @return List 包含所有DJSL的List
	 */
	public abstract ArrayList<StatDJSJ> getStatDJSJ(HashMap<String, Object> part_param);
	
	/**
	 * 获取登记数量统计信息（国有）
	 * @param part_param 存放条件的HashMap
	 * @return List 包含所有DJSL的List
	 */
	public abstract ArrayList<StatDJSJ> getStatDJSJGyz(HashMap<String, Object> part_param);
	
	/**
	 * 获取登记数量统计信息（集体）
	 * @param part_param 存放条件的HashMap
	 * @return List 包含所有DJSL的List
	 */
	public abstract ArrayList<StatDJSJ> getStatDJSJJyz(HashMap<String, Object> part_param);
	
	/**
	 * 获取登记数量统计信息（图则证）
	 * @param part_param 存放条件的HashMap
	 * @return List 包含所有DJSL的List
	 */
	public abstract ArrayList<StatDJSJ> getStatDJSJTxz(HashMap<String, Object> part_param);
	
	/**
	 * 获取登记数量统计信息（集证）
	 * @param part_param 存放条件的HashMap
	 * @return List 包含所有DJSL的List
	 */
	public abstract ArrayList<StatDJSJ> getStatDJSJJuz(HashMap<String, Object> part_param);
	
	/**
	 * 获取登记数量统计信息列表
	 * @param part_param 存放条件的HashMap
	 * @return ArrayList<StatDJSJ> 登记数量统计信息列表
	 */
	public abstract ArrayList<StatDJSJ> getStatDJSJList(HashMap<String, Object> part_param);

	/**
	 * 获取请示性质列表
	 * @return List 包含所有QSXZ的List
	 */
	public abstract List<SPB> getListQsxz();
	
	/**
	 * 获取用途列表
	 * @return List 包含所有YT的List
	 */
	public abstract List<SPB> getListYt();
	
	/**
	 * 获取请示类型列表
	 * @return List 包含所有SYQLX的List
	 */
	public abstract List<SPB> getListSyqlx();
	
	/**
	 * 获取申请类型列表
	 * @return List 包含所有SQLX的List
	 */
	public abstract List<SPB> getListSqlx();
	
	/**
	 * 获取登记类型列表
	 * @return List 包含所有DJLX的List
	 */
	public abstract List<Project> getListDjlx();
	
	/**
	 * 获取单位性质列表
	 * @return List 包含所有DWXZ的List
	 */
	public abstract List<SPB> getListDwxz();
	
	
}
