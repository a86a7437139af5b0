package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.SPB;

import java.util.List;

/**
 * Registration card change records. getDJKXBList has three overloads. A single String argument
 * binds to the djh overload, not to djkid. To look up by an id held as a String, use the
 * two-argument form.
 */
public interface IDJKXBService {

	/**
	 * 根据变更id获得登记卡险变
	 * @param id
	 * @return
	 */
	public abstract DJKXB getDJKXB(String id);
	
	/**
	 * 增加登记卡变更信息
	 * @param djkxb
	 */
	public abstract void insertDJKXB(DJKXB djkxb);
	
	/**
	 * 增加登记卡变更信息
	 * @param spb
	 */
	public abstract void insertDJKXB(SPB spb);
	
	/**
	 * 修改登记卡变更信息
	 * @param djkxb
	 */
	public abstract void updateDJKXB(DJKXB djkxb);
	
	/**
	 * 修改登记卡变更信息
	 * @param spb
	 */
	public abstract void updateDJKXB(SPB spb);
	
	/**
	 * 删除登记卡变更信息
	 * @param id
	 */
	public abstract void deleteDJKXB(String id);
	
	/**
	 * 通过登记卡id得登记卡险变的列表
	 * @param djkid
	 * @return
	 */
	public abstract List getDJKXBList(Integer djkid);
	
	/**
	 * 通过登记号得登记卡险变的列表
	 * @param djh
	 * @return
	 */
	public abstract List getDJKXBList(String djh);
	
	/**
	 * 通过登记卡id得登记卡险变的列表
	 * @param djkid
	 * @param djh
	 * @return
	 */
	public abstract List getDJKXBList(String djkid, String djh);

}
