package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.StatDJSJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地籍数据统计
 * 
 */

public interface IStatDJSJDAO {

	/**
	 * General statistics query. Filters arrive as a String-keyed map with untyped values, so
	 * nothing at compile time checks key names or value types. The category-specific statistics
	 * queries below take the same map type and return the same StatDJSJ list.
	 */
	public ArrayList<StatDJSJ> getStatDJSJ(HashMap<String, Object> params);

	/**
	 * 统计国有
	 * 
	 * @param params
	 * @return
	 */
	public ArrayList<StatDJSJ> getStatDJSJGyz(HashMap<String, Object> params);

	/**
	 * 统计集有
	 * 
	 * @param params
	 * @return
	 */
	public ArrayList<StatDJSJ> getStatDJSJJyz(HashMap<String, Object> params);

	/**
	 * 统计他项
	 * 
	 * @param params
	 * @return
	 */
	public ArrayList<StatDJSJ> getStatDJSJTxz(HashMap<String, Object> params);

	/**
	 * 统计划拨汇总
	 * 
	 * @param params
	 * @return
	 */
	public ArrayList<StatDJSJ> getStatDJSJJuz(HashMap<String, Object> params);

	/**
	 * 使用权类型统计的详细列表
	 * 
	 * @param params
	 * @return
	 */
	public ArrayList<StatDJSJ> getStatDJSJList(HashMap<String, Object> params);

	/**
	 * 权属性质列表
	 * 
	 * @return
	 */
	public List<SPB> getListQsxz();

	/**
	 * 用途列表
	 * 
	 * @return
	 */
	public List<SPB> getListYt();

	/**
	 * 使用权类型列表
	 * 
	 * @return
	 */
	public List<SPB> getListSyqlx();

	/**
	 * 申请类型列表
	 * 
	 * @return
	 */
	public List<SPB> getListSqlx();

	/**
	 * 登记类型列表
	 * 
	 * @return
	 */
	public List<Project> getListDjlx();

	/**
	 * 单位性质列表
	 * 
	 * @return
	 */
	public List<SPB> getListDwxz();

}
