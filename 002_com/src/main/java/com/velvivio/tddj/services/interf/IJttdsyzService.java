package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

/**
 * Collective land use certificates. Insert and update accept the record or an SPB, but not an SQB
 * as in the state-owned service. expJttdsyz and printZsQsb take the same condition map and return
 * untyped List<Object>.
 */
public interface IJttdsyzService {
	/**
	 * 根据结果ID号查询集体土地使用证信息
	 * @param jttdsyzdm
	 * @return 集体土地使用证信息
	 */
	public abstract JTTDSYZ getJTTDSYZ(String jttdsyzdm);
	
	
	/**
	 * 根据结果图地证号查询集体土地使用证信息
	 * @param tdzh
	 * @return JTTDSYZ 地证信息
	 */
	public abstract JTTDSYZ getJTTDSYZByTdzh(String tdzh);
	
	
	/**
	 * 根据图地增加集体土地使用证信息
	 * @param jttdsyz
	 */
	public abstract void insertJTTDSYZ(JTTDSYZ jttdsyz);
	
	/**
	 * 根据审批表增加集体土地使用证信息
	 * @param spb
	 */
	public abstract void insertJTTDSYZ(SPB spb);
	
	/**
	 * 根据图地修改集体土地使用证信息
	 * @param jttdsyz
	 */
	public abstract void updateJTTDSYZ(JTTDSYZ jttdsyz);
	
	/**
	 * 根据审批修改集体土地使用证信息
	 * @param spb
	 */
	public abstract void updateJTTDSYZ(SPB spb);
	
	/**
	 * 根据结果ID号删除集体土地使用证信息
	 * @param jttdsyzdm
	 */
	public abstract void deleteJTTDSYZ(String jttdsyzdm);
	

	
	
	/**
	 * 查询导出集体土地使用证总及附表
	 * @param paramsHash 存放表单查询条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<Object> expJttdsyz(HashMap<String, Object> paramsHash);
	
	/**
	 * 查询打印集体土地使用证总及附表
	 * @param paramsHash 存放表单查询条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<Object> printZsQsb(HashMap<String, Object> paramsHash);
	
}
