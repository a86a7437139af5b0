package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.FGZ;

import java.util.HashMap;
import java.util.List;

/**
 * getFGZ is overloaded: the HashMap form returns a List and the FGZ form returns one FGZ. The
 * argument's static type decides which return type the caller gets.
 */
public interface IFGZService {
    /**
     * 根据一宗地登记id获取分割信息。
     * @param projectId String
     * @return List
     */
    public List getFGZByProjectID(String projectId);
    /**
     * 根据条件查询分割数据。
     * @param params HashMap
     * @return List
     */
    public List getFGZ(HashMap<String, Object> params);

    public List<FGZ> getFGZByDjh(String djh);

    public List<FGZ> getFGZByZL(String zl);

    /**
     * 添加分割数据。
     * @param fgz FGZ
     */
    public void insertFGZ(FGZ fgz) ;

    /**
     * 更新分割数据。
     * @param fgz FGZ
     */
    public void updateFGZ(FGZ fgz) ;

    /**
     * 删除分割数据。
     * @param fgz FGZ
     */
    public void deleteFGZ(FGZ fgz) ;

    /**
     * 更新分割证号。
     * @param projectID String
     */
    public void updateFGZH(String projectID) ;

    /**
     * 根据id获取分割证对象
     * @param id
     * @return FGZ
     */
    public FGZ getFGZById(String id);
    
    /**
     * 根据fgzh获取分割证对象
     * @param fgzh String
     * @return FGZ
     */
    public FGZ getFGZByFgzh(String fgzh);
    
    /**
     * 获得分割证信息
     * @param fgz FGZ
     * @return FGZ
     */
    public FGZ getFGZ(FGZ fgz);
    
    /**
     * Returns List<Object>, so callers cast each element.
     */
    public List<Object> expFgz(HashMap<String, Object> hashMap);
    
    /**
     * 获取打印分割证资料
     * @param fgzids
     * @param djh
     * @return List<FGZ>
     */
    public List<FGZ> printFgzrxkb(String fgzids, String djh);

    /**
     * Returns a primitive int, so there is no null result.
     */
    public int countFgzList(String djh);

    public List<FGZ> expYtMjFgzExcel(HashMap<String , Object> map);

    public List<FGZ> getFGZList(FGZ fgz);

	/**
	 * Takes a raw HashMap and returns a String, not an FGZ.
	 */
	public String getFGZByProidAndBdcdyh(HashMap params);
}
