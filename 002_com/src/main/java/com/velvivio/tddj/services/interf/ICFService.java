package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.CF;

import java.util.HashMap;
import java.util.List;

/**
 * Seizure records. isCF reports through its returned string: an empty string means the needed data
 * is present, and any other value means it is missing. getCFByTdzh, getCFByDjh and getCFByIsjf
 * return raw Lists of CF. In queryLhcfByLhxh, lhxhType chooses the key: 1 for djh, 2 for tdzh.
 */
public interface ICFService {

	/**
	 * 判断查封内容生成所需要的信息是否存在
	 * @param part_cf
	 * @return 如果返回值是空字符，则表示存在，否则不存在。
	 */
	public abstract String isCF(CF part_cf);
	
	/**
	 * 得到图地证号对应的查封信息
	 * @param tdzh 图地证号
	 * @return List 包含所有CF对象的List
	 */
	public abstract List getCFByTdzh(String tdzh);
	
	/**
	 * 得到登记号对应的查封信息
	 * @param djh 登记号
	 * @return List 包含所有CF对象的List
	 */
	public abstract List getCFByDjh(String djh);
	
	/**
	 * 获取是否解封对应的查封信息
	 * @param isjf 是否解封
	 * @return List 包含所有CF对象的List
	 */
	public abstract List getCFByIsjf(Integer isjf);
	
	/**
	 * 根据流程编号获取查封信息
	 * @param cf_projectid
	 * @return CF
	 */
	public abstract CF getCFByProjectId(String cf_projectid);
	
	/**
	 * 增加查封信息
	 * @param cf
	 */
	public abstract void insertCF(CF cf);
	
	/**
	 * 修改查封信息
	 * @param cf
	 */
	public abstract void updateCF(CF cf);
	
	/**
	 * 删除查封信息
	 * @param id
	 */
	public abstract void deleteCF(String id);
	
	/**
	 * 查询导出查封信息
	 * @param paramsHash 存放表单查询条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<Object> expCf(HashMap<String, Object> paramsHash);
	
    /**
     * 更新查封信息,含债权金额等字段
     * @param cf
     * @param cf_who
     */
	public abstract void updateLhcf(CF cf, String cf_who);
	
    /**
     * 查询查封信息
     * @param lhxhType int 联合查封的类型；1为登记号，2为土地证号
     * @param lhxh Integer 联合查封的查封序号
     * @param tdzh String 土地证号
     * @param djh String 登记号
     * @return
     */
	public abstract List<CF> queryLhcfByLhxh(int lhxhType, Integer lhxh, String tdzh, String djh);
	
	/**
	 * 联合查封更新是否解封及解封原因
	 */
	public abstract void updateNextLhxf(CF cf, String cf_who);
	
	/**
	 * 查询查封信息
	 * @param cf_cf CF
	 * @return List
	 */
	public abstract List<CF> getCF(CF cf_cf);
	
}
