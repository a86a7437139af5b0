package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SJDCL;

import java.util.List;

/**
 * Intake form attachments. isSaveSJDCL reports whether any are saved for sjdId. getSjdclByClId
 * returns a single attachment by clId.
 */
public interface ISJDCLService {

	/**
	 * 获得收件单对应附件信息
	 * @param sjdId
	 * @return
	 */
	public List<SJDCL> getSJDCL(String sjdId);
	
	/**
	 * 判断收件单对应附件信息是否保存
	 * @param sjdId 收件单流水号
	 * @return
	 */
	public boolean isSaveSJDCL(String sjdId);
	
	/**
	 * 增加一条收件单对应附件
	 * @param sjdcl
	 */
	public void insertSjdcl(SJDCL sjdcl);
	
	/**
	 * 根据clid获取一条收件单对应附件
	 * @param clId
	 * @return
	 */
	public SJDCL getSjdclByClId(String clId);
	
	/**
	 * 修改一条收件单对应附件
	 * @param sjdcl
	 */
	public void updateSjdcl(SJDCL sjdcl);
	
	
}
