package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SJD;

import java.util.HashMap;
import java.util.List;

/**
 * Intake forms keyed by tbmjbh. Materials are removed by sjdid through deleteSJDCL, a separate
 * call from deleteSJD.
 */
public interface ISJDService {

	/**
	 * 获得收件单信息
	 * @param tbmjbh
	 * @return
	 */
	public abstract SJD getSJD(String tbmjbh);
	
	/**
	 * 增加收件单信息
	 * @param sjd
	 */
	public abstract void insertSJD(SJD sjd);
	
	/**
	 * 修改收件单信息
	 * @param sjd
	 */
	public abstract void updateSJD(SJD sjd);
	
	/**
	 * 删除收件单信息
	 * @param tbmjbh
	 */
	public abstract void deleteSJD(String tbmjbh);
	
	/**
	 * 删除收件单材料信息
	 * @param sjdid
	 */
	public abstract void deleteSJDCL(String sjdid);
	
	/**
	 * 获得符合查询条件和排序条件的收件单列表信息
	 * @param paramHash
	 * @return
	 */
	public abstract List<Object> getSjdListForBatchPrint(HashMap<String, Object> paramHash);
	
}
