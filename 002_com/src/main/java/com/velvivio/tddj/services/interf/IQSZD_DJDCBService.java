package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.QSZD_DJDCB;

import java.util.HashMap;
import java.util.List;

/**
 * Cadastral survey forms. sumZDMJ and sumDLMJ return boxed Double, so callers that unbox must
 * handle null. getUniqueIdByDjh returns the unit number for a djh.
 */
public interface IQSZD_DJDCBService {

	/**
	 * 根据结果（登记单元特征值dwtzz）图地证号查询地籍调查表信息
	 * @param qszd_djdcb
	 * @return QSZD_DJDCB 地籍调查表信息
	 */
	public abstract QSZD_DJDCB selectDjdcb(QSZD_DJDCB qszd_djdcb);
	
	/**
	 * 根据条件查询地籍调查表信息
	 * @param qszd_djdcb
	 * @return
	 */
	public abstract List getDjdcb(QSZD_DJDCB qszd_djdcb);
	
	/**
	 * 查询当前登记号宗地面积总和
	 * @param djh
	 * @return
	 */
	public abstract Double sumZDMJ(String djh);
	
	/**
	 * 查询当前登记号的使用宗地面积
	 * @param hashmap
	 * @return
	 */
	public abstract Double sumDLMJ(HashMap<String, Object> hashmap);
	
	/**
	 * 
	 * 获取不动产单元号
	 * @param djh
	 * @return
	 */
	public abstract String getUniqueIdByDjh(String djh);
}
