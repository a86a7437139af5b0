package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.TXQLZMS;

import java.util.HashMap;
import java.util.List;

/**
 * 他项权利描述DAO接口
 * 
 * 
 */
public interface ITxqlzmsDAO {
	/**
	 * 根据id获取TXQLZMS对象
	 * 
	 * @param id
	 * @return
	 */
	public TXQLZMS getTXQLZMS(String id);

	/**
	 * 根据对象条件获取TXQLZMS对象
	 * 
	 * @param txqlzms
	 * @return
	 */
	public TXQLZMS getTXQLZMS(TXQLZMS txqlzms);

	/**
	 * Looks up one TXQLZMS by tdzh. The export, print and query methods below return List<Object>,
	 * so element types are only checked at runtime. getTxInfoByMap returns typed TXQLZMS rows, but
	 * it still takes a raw HashMap.
	 */
	public TXQLZMS getTXQLZMSByTdzh(String tdzh);

	/**
	 * 统计他项权利面积
	 * 
	 * @return 统计的面积
	 */
	public String statTxmj(String qlrmc);

	/**
	 * 添加TXQLZMS对象
	 * 
	 * @param txqlzms
	 */
	public void insertTXQLZMS(TXQLZMS txqlzms);

	/**
	 * 更新TXQLZMS对象
	 * 
	 * @param txqlzms
	 */
	public void updateTXQLZMS(TXQLZMS txqlzms);

	/**
	 * 根据id删除TXQLZMS对象
	 * 
	 * @param id
	 */
	public void deleteTXQLZMS(String id);

	/**
	 * 导出他项权利
	 * 
	 * @param params
	 * @return
	 */
	public List<Object> expTxqlzms(HashMap<String, Object> params);

	/**
	 * 打印权属证书
	 * 
	 * @param params
	 * @return
	 */
	public List<Object> printZsQsb(HashMap<String, Object> params);

	/**
	 * 根据土地证号导出他项权利
	 * 
	 * @param params
	 * @return
	 */
	public List<Object> excelTxqlzms(HashMap<String, Object> params);

	/**
	 * 按条件查询他项权利列表
	 * 
	 * @param params
	 * @return
	 */
	public List<Object> queryTxqlzms(HashMap<String, Object> params);

	/**
	 * 按条件查询他项权列表
	 * 
	 * @param params
	 * @return
	 */
	public List<TXQLZMS> getTxInfoByMap(HashMap params);

	/**
	 * 根据原土地证号查询他项权利证明书
	 */
	public List<TXQLZMS> queryTxqlzmsByYtdzh(String ztdzh);
}
