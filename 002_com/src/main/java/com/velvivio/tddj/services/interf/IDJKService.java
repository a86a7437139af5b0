package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

/**
 * Registration cards. insertDJK/insertDjk and updateDJK/updateDjk differ only in letter case. The
 * lower-case SPB versions are the ones used when SPB3 forms with djlx 03 or 04 are moved into
 * registration storage. updateDjk(String sqlx) is a batch update.
 */
public interface IDJKService {

	/**
	 * 获得登记卡信息
	 * @param id 登记卡ID
	 * @return DJK 登记卡信息
	 */
	public abstract DJK getDJK(String id);
	
	/**
	 * 获得登记卡信息
	 * @param djh 登记号
	 * @return DJK 登记卡信息
	 */
	public abstract DJK getDJKByDjh(String djh);
	
	/**
	 * 获得登记卡信息
	 * @param oldDjh 原登记号
	 * @return DJK 登记卡信息
	 */
	public abstract DJK getDJKByOldDjh(String oldDjh);
	
	/**
	 *  根据图地证号获得登记卡信息
	 * @param tdzh
	 * @return
	 */
	public abstract DJK getDJKByTdzh(String tdzh);
	
	/**
	 * 增加登记卡信息
	 * @param djk
	 */
	public abstract void insertDJK(DJK djk);
	
	/**
	 * 增加登记卡信息
	 * @param spb
	 */
	public abstract void insertDJK(SPB spb);
	
	
	/**
	 * 增加登记卡信息
	 * @param spb
	 * SPB3中djlx是03或04的申请表转入登记磁盘时，生成登记卡的方法
	 */
	public abstract void insertDjk(SPB spb);
	
	/**
	 * 修改登记卡信息
	 * @param djk
	 */
	public abstract void updateDJK(DJK djk);
	
	/**
	 * 修改登记卡信息
	 * @param spb
	 */
	public abstract void updateDJK(SPB spb);
	
	
	/**
	 * 修改登记卡信息
	 * @param spb
	 * SPB3中djlx是03或04的申请表转入登记磁盘时，修改登记卡的方法
	 */
	public abstract void updateDjk(SPB spb);
	
	/**
	 * 批量修改登记卡信息
	 * @param sqlx
	 */
	public abstract void updateDjk(String sqlx);
	
	/**
	 * 删除登记卡信息
	 * @param id
	 */
	public abstract void deleteDJK(String id);
	
	/**
	 * 获得批量打印使用的登记卡列表
	 * @param paramHash 存放查询过滤条件的HashMap
	 * @return List 包含所有DJK的List
	 */
	public abstract List<Object> getDjkListForBatchPrint(HashMap<String, Object> paramHash);
	
	/**
	 * 获得登记卡信息
	 * @param djkid 登记卡主键
	 * @return DJK 登记卡信息
	 */
	public abstract DJK getDJKByDjkid(String djkid);
	
	/**
	 * 获得某登记号下的全部登记卡
	 * @param djh 登记号
	 * @return List 登记卡列表
	 */
	public abstract List<DJK> getDJKListByDjh(String djh);
	
	
}
