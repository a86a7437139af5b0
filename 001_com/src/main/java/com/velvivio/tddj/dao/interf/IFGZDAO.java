package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.FGZ;

import java.util.HashMap;
import java.util.List;

/**
 * getFGZ has FGZ and HashMap overloads. A bare null argument is ambiguous between them and will
 * not compile.
 */
public interface IFGZDAO {

	/**
	 * 根据FGZ参数对象取得一个FGZ对象
	 * 
	 * @param fgz
	 *            FGZ对象
	 * @return 根据FGZ参数对象取得一个FGZ对象
	 */
	public FGZ getFGZ(FGZ fgz);
	
	public String getFGZByProidAndBdcdyh(HashMap hm);

	public List<FGZ> getFGZByZL(String zl);

	/**
	 * 根据参数取得一个FGZ对象
	 * 
	 * @param id
	 *            FGZ主键
	 * @return 根据参数取得一个FGZ对象
	 */
	public FGZ getFGZById(String id);

	/**
	 * Returns a raw List, unlike the typed getFGZByDjh and getFGZByZL.
	 */
	public List getFGZByProjectID(String projectID);

	/**
	 * 根据参数对象FGZ取得位于参数FGZID之后相同FGZH的FGZ对象列表
	 * 
	 * @param PARAMETER
	 *            FGZH 分割组别号
	 * @param PARAMETER
	 *            FGZID 分割组ID
	 * @return 根据参数对象FGZ取得位于参数FGZID之后相同FGZH的FGZ对象列表
	 */
	public List getFGZ(HashMap<String, Object> hm);

	/**
	 * 根据宗地号 取得FGZ对象表
	 * 
	 * @param djh
	 * @return
	 */

	public List<FGZ> getFGZByDjh(String djh);

	/**
	 * 将FGZ对象插入到数据库中
	 * 
	 * @param fgz
	 *            FGZ对象
	 */
	public void insertFGZ(FGZ fgz);

	/**
	 * 将FGZ对象更新到数据库中
	 * 
	 * @param fgz
	 *            FGZ对象
	 */
	public void updateFGZ(FGZ fgz);

	/**
	 * 将参数FGZ对象对应的行删除，FGZID为主键
	 * 
	 * @param fgz
	 *            FGZ对象
	 */
	public void deleteFGZ(FGZ fgz);
	
	/**
	 * Takes a single String named sql instead of an FGZ entity.
	 */
	public void updateFGZH(String sql);
	
	public List<Object> expFgz(HashMap<String,Object>hm);
	
	/**
	 * Both arguments are Strings, so swapping proid and djlx still compiles.
	 */
	public List<FGZ> printFgzrxkb(String proid,String djlx);
	
	/**
	 * Returns a primitive int, so there is no null result to check.
	 */
	public int countFgzList(String fgzh);
	
	//获取用途面积信息
	public List<FGZ> expYtMjFgzExcel(HashMap<String, Object> hm);
	//获取分割组对象集合
	public List<FGZ> getFGZList(FGZ fgz);
	
}
