package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.ZD_DJDCB;
import com.velvivio.tddj.vo.ZD_QSDC;

import java.util.HashMap;
import java.util.List;

/**
 * 宗地基本DAO接口
 * 
 */
public interface IZD_DJDCBDAO {

	/**
	 * 根据土地证号获取ZD_DJDCB对象
	 * 
	 * @param djdcb
	 * @return
	 */
	public List getDjdcb(ZD_DJDCB djdcb);

	/**
	 * 更新登记调查表
	 * 
	 * @param djdcb
	 */
	public void updateDjdcb(ZD_DJDCB djdcb);

	/**
	 * 添加登记调查表
	 * 
	 * @param djdcb
	 */
	public void insertDjdcb(ZD_DJDCB djdcb);

	/**
	 * 更新宗地权属调查表
	 * 
	 * @param qsdc
	 */
	public void updateQsdc(ZD_QSDC qsdc);

	/**
	 * 添加宗地权属调查表
	 * 
	 * @param qsdc
	 */
	public void insertQsdc(ZD_QSDC qsdc);

	/**
	 * 更新宗地权利人表
	 * 
	 * @param djdcb
	 */
	public void updateQlr(ZD_DJDCB djdcb);

	/**
	 * 添加宗地权利人表
	 * 
	 * @param djdcb
	 */
	public void insertQlr(ZD_DJDCB djdcb);

	/**
	 * Takes a raw HashMap and returns a raw List, as getDjdcb does, so callers cast the elements.
	 * The qlr update and insert above also take a ZD_DJDCB.
	 */
	public List getZDDJDCBInfo(HashMap hashMap);

	/**
	 * 根据地籍号获取比例尺
	 * 
	 * @param djh
	 * @return
	 */
	public String getBlcByDjh(String djh);

	/**
	 * 根据比例尺获取比例尺代码
	 * 
	 * @param blc
	 * @return
	 */
	public String getBlcDm(String blc);

}
