package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.GYTDSYZ;

import java.util.HashMap;
import java.util.List;

/**
 * GYTDSYZ DAO接口
 * 
 */
public interface IGytdsyzDAO {

	/**
	 * 根据GYTDSYZ实体对象，查询符合条件的GYTDSYZ实体对象
	 * 
	 * @param query
	 *            GYTDSYZ实体 主要查询条件为：sqbbID,jtdzh,tdzh,jttdsyzzh,zdzh
	 * @return 符合条件的GYTDSYZ
	 */
	public GYTDSYZ getGytdsyz(GYTDSYZ query);

	/**
	 * 根据土地证号，模糊查询符合条件的GYTDSYZ实体对象
	 * 
	 * @param tdzh
	 *            土地证号
	 * @return 符合条件的GYTDSYZ
	 */
	public GYTDSYZ getGytdsyzLikeTdzh(String tdzh);

	/**
	 * 插入GYTDSYZ对象
	 * 
	 * @param gytdsyz
	 *            GYTDSYZ实体
	 */
	public void insertGYTDSYZ(GYTDSYZ gytdsyz);

	/**
	 * 更新GYTDSYZ对象
	 * 
	 * @param gytdsyz
	 *            GYTDSYZ实体
	 */
	public void updateGYTDSYZ(GYTDSYZ gytdsyz);

	/**
	 * 删除GYTDSYZ对象
	 * 
	 * @param id
	 *            GYTDSYZ
	 */
	public void deleteGYTDSYZ(String id);

	/**
	 * Deletes by the value passed as sqbbh, going by the method name's Bz. getGytdsyzByBz below
	 * reads by the same kind of key.
	 */
	public void deleteGYTDSYZByBz(String sqbbh);

	/**
	 * 根据分割组号删除该分割组对应的国有土地使用证，此方法只适用于分割宗和单一宗中间表存在的数据
	 * 
	 * @param fgzh
	 */
	public void deleteFGZHZGYTDSYZ(String fgzh);

	/**
	 * Java names are case-sensitive, so getGYTDSYZ(String) and getGytdsyz(GYTDSYZ) above are
	 * distinct methods: one looks up by id, the other by example fields.
	 */
	public GYTDSYZ getGYTDSYZ(String id);

	/**
	 * statBgmj, statBgmj2 and statBgmj_ftmj return String rather than a numeric type, so callers
	 * must parse the result themselves.
	 */
	public String statBgmj(String proid);
	
	public String statBgmj2(String proid);

	/**
	 * The export, print and query methods from here down return List<Object>, so the element type
	 * is set only by the implementation.
	 */
	public List<Object> expGytdsyz(HashMap<String,Object>hm);

	public List<Object> printZsQsb(HashMap<String,Object> hm);
	
	public List<Object> listFgzhzGytdsyz(String fgzh);
	
	public List<Object> excelGytdsyzbyFG(HashMap<String, Object> hm);

	public List<Object> printChoiceGytdsyz(HashMap<String, Object> hm);
	
	public List<Object> queryGytdsyz(HashMap<String, Object> hm);

	public String statBgmj_ftmj(String projectid);
	
	public List<GYTDSYZ> getGytdsyzByBz(String bz);
}
