package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.List;

/**
 * Household cards. getGHK(GHK) returns a list matched by djh and name, while getGHK(String)
 * returns one card. Insert and update accept a GHK, SPB or SQB. logoutGHK does not delete; it
 * changes the card's date to the one entered on the form.
 */
public interface IGHKService {

	/**
	 * 根据登记号和姓名获得归户卡的信息
	 * @param ghk
	 * @return
	 */
	public abstract List getGHK(GHK ghk);
	
	/**
	 * 根据归户卡id获得归户卡的信息
	 * @param ghkdm
	 * @return
	 */
	public abstract GHK getGHK(String ghkdm);
	
	/**
	 * 获得归户卡信息
	 * @param tdzh
	 * @return
	 */
	public abstract GHK getGHKByTdzh(String tdzh);
	
	/**
	 * 增加归户卡信息
	 * @param ghk
	 */
	public abstract void insertGHK(GHK ghk);
	
	/**
	 * 增加归户卡信息
	 * @param spb
	 */
	public abstract void insertGHK(SPB spb);
	
	/**
	 * 增加归户卡信息
	 * @param sqb
	 */
	public abstract void insertGHK(SQB sqb);
	
	/**
	 * 修改归户卡信息
	 * @param ghk
	 */
	public abstract void updateGHK(GHK ghk);
	
	/**
	 * 修改归户卡信息
	 * @param spb
	 */
	public abstract void updateGHK(SPB spb);
	
	/**
	 * 修改归户卡信息
	 * @param sqb
	 */
	public abstract void updateGHK(SQB sqb);
	
	/**
	 * 删除归户卡信息
	 * @param ghkdm
	 */
	public abstract void deleteGHK(String ghkdm);

	/**
	 * 注销归户卡信息(修改归户卡归户日期为前台录入的归户日期)
	 * @param tdzh
	 */
	public abstract void logoutGHK(String tdzh);
	
}
