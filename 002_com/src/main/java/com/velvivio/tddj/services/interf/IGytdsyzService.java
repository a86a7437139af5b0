package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.HashMap;
import java.util.List;

/**
 * State-owned land use certificates. getGYTDSYZ is overloaded: by example object or by code gydm.
 * getGYTDSYZbyTdzh looks up by tdzh. Insert and update accept a GYTDSYZ, SPB or SQB. statBgmj
 * returns its statistic as a String. expGytdsyz and printZsQsb take the same condition map and
 * return untyped List<Object>.
 */
public interface IGytdsyzService {

	/**
	 * 根据条件查询国有土地使用证信息
	 * @param gytdsyz
	 * @return
	 */
	public abstract GYTDSYZ getGYTDSYZ(GYTDSYZ gytdsyz);
	
	/**
	 * 增加国有土地使用证信息
	 * @param gytdsyz
	 */
	public abstract void insertGYTDSYZ(GYTDSYZ gytdsyz);
	
	/**
	 * 增加国有土地使用证信息
	 * @param spb
	 */
	public abstract void insertGYTDSYZ(SPB spb);
	
	/**
	 * 增加国有土地使用证信息
	 * @param sqb
	 */
	public abstract void insertGYTDSYZ(SQB sqb);
	
	/**
	 * 修改国有土地使用证信息
	 * @param gytdsyz
	 */
	public abstract void updateGYTDSYZ(GYTDSYZ gytdsyz);
	
	/**
	 * 修改国有土地使用证信息
	 * @param spb
	 */
	public abstract void updateGYTDSYZ(SPB spb);
	
	/**
	 * 修改国有土地使用证信息
	 * @param sqb
	 */
	public abstract void updateGYTDSYZ(SQB sqb);
	
	/**
	 * 删除国有土地使用证信息
	 * @param gytdsyzdm
	 */
	public abstract void deleteGYTDSYZ(String gytdsyzdm);
	
	/**
	 * 得到国有土地使用证信息
	 * @param gydm
	 * @return GYTDSYZ 国有土地使用证信息
	 */
	public abstract GYTDSYZ getGYTDSYZ(String gydm);
	
	/**
	 * 得到图地证号对应的国有土地使用证信息
	 * @param tdzh 图地证号
	 * @return GYTDSYZ 国有土地使用证信息
	 */
	public abstract GYTDSYZ getGYTDSYZbyTdzh(String tdzh);
	
	/**
	 * 获得国有土地使用证统计信息
	 * @param part_spb_djh
	 * @return report
	 */
	public abstract String statBgmj(String part_spb_djh);
	
	/**
	 * 查询导出国有土地使用证总及附表
	 * @param paramsHash 存放表单查询条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<Object> expGytdsyz(HashMap<String, Object> paramsHash);
	
	/**
	 * 查询打印国有土地使用证总及附表
	 * @param paramsHash 存放表单查询条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<Object> printZsQsb(HashMap<String, Object> paramsHash);
	
}
