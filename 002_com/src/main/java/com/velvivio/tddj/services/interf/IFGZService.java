package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.FGZ;

import java.util.HashMap;
import java.util.List;

/**
 * Housing reform certificates. getFGZ(FGZ) returns one record, while getFGZ(HashMap) returns a raw
 * List. getFGZByDjh returns a List, not the single FGZ its comment names. deleteFGZ takes the
 * whole object. updateFGZH changes the stored maximum certificate number.
 */
public interface IFGZService {

	/**
	 * 得到房改证信息
	 * @param fgz_trans
	 * @return FGZ
	 */
	public abstract FGZ getFGZ(FGZ fgz_trans);
	
	/**
	 * 获取房改证信息
	 * @param id
	 * @return FGZ 房改证信息
	 */
	public abstract FGZ getFGZById(String id);
	
	/**
	 * 根据房改证号获取房改证信息
	 * @param fgzh
	 * @return FGZ 房改证信息
	 */
	public abstract FGZ getFGZByFgzh(String fgzh);
	
	/**
	 * 获得房改证信息
	 * @param part_fg_projectid
	 * @return
	 */
	public abstract List getFGZByProjectID(String part_fg_projectid);
	
	/**
	 * 获得符合查询条件的房改证信息
	 * @param paramHash
	 * @return
	 */
	public abstract List getFGZ(HashMap<String, Object> paramHash);
	
	/**
	 * 获取房改证信息
	 * @param djh
	 * @return FGZ 房改证信息
	 */
	public abstract List<FGZ> getFGZByDjh(String djh);
	
	/**
	 * 增加房改证信息
	 * @param fgz
	 */
	public abstract void insertFGZ(FGZ fgz);
	
	/**
	 * 更新房改证信息
	 * @param fgz
	 */
	public abstract void updateFGZ(FGZ fgz);
	
	/**
	 * 删除房改证信息
	 * @param fgz
	 */
	public abstract void deleteFGZ(FGZ fgz);
	
	/**
	 * 改变房改证最大号
	 * @param newFgzh
	 */
	public abstract void updateFGZH(String newFgzh);
	
	/**
	 * 查询导出房改证信息
	 * @param paramsHash 存放表单查询条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<Object> expFgz(HashMap<String, Object> paramsHash);
	
}
