package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.SPB;

/**
 * Building certificates on collective land. Records are read and deleted by jttdsuzdm, or read by
 * tdzh. Insert and update accept the record itself or an SPB.
 */
public interface IJttdsuzService {

	/**
	 * 根据结果ID号查询集体土地上房屋所有权证信息
	 * @param jttdsuzdm
	 * @return
	 */
	public abstract JTTDSUZ getJTTDSUZ(String jttdsuzdm);
	
	
	/**
	 * 根据图地证号查询集体土地上房屋信息信息
	 * @param tdzh
	 * @return JTTDSUZ 地证信息
	 */
	public abstract JTTDSUZ getJTTDSUZByTdzh(String tdzh);
	
	
	/**
	 * 根据图地增加集体土地上房屋所有权证信息
	 * @param jttdsuz
	 */
	public abstract void insertJTTDSUZ(JTTDSUZ jttdsuz);
	
	/**
	 * 根据审批表增加集体土地上房屋所有权证信息
	 * @param spb
	 */
	public abstract void insertJTTDSUZ(SPB spb);
	
	/**
	 * 根据图地修改集体土地上房屋所有权证信息
	 * @param jttdsuz
	 */
	public abstract void updateJTTDSUZ(JTTDSUZ jttdsuz);
	
	/**
	 * 根据审批修改集体土地上房屋所有权证信息
	 * @param spb
	 */
	public abstract void updateJTTDSUZ(SPB spb);
	
	/**
	 * 根据结果ID号删除集体土地上房屋所有权证信息
	 * @param jttdsuzdm
	 */
	public abstract void deleteJTTDSUZ(String jttdsuzdm);
	
}
