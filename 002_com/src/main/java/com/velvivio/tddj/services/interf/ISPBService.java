package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.PrintSPB;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.HashMap;
import java.util.List;

/**
 * Approval forms. getSPB is overloaded: by id, by example, or by id and djh. statTXMJ returns a
 * boxed Double. readSQB fills an SPB from an SQB and returns it. autoSign receives a service
 * instance as well as the SPB.
 */
public interface ISPBService {

	/**
	 * 得到审批表的信息
	 * @param part_spb_id
	 * @return SPB
	 */
	public abstract SPB getSPB(String part_spb_id);
	
	/**
	 * 得到审批表的信息
	 * @param spb
	 * @return SPB
	 */
	public abstract SPB getSPB(SPB spb);
	
	/**
	 * 得到审批表的信息
	 * @param part_spb_id
	 * @param djh
	 * @return
	 */
	public abstract SPB getSPB(String part_spb_id, String djh);
	
	/**
	 * 得到审批表面积统计信息
	 * @param part_spb_djh
	 * @return
	 */
	public abstract Double statTXMJ(String part_spb_djh);
	
	/**
	 * 得到列印的审批表信息
	 * @param ssdrybh
	 * @return
	 */
	public abstract PrintSPB getPrintSPB(String ssdrybh);
	
	/**
	 * 增加审批表信息
	 * @param spb
	 */
	public abstract void insertSPB(SPB spb);
	
	/**
	 * 修改审批表信息
	 * @param spb
	 */
	public abstract void updateSPB(SPB spb);

	/**
	 * 删除待审批信息
	 * @param spbdm
	 */
	public abstract void deleteSPB(String spbdm);
	
	/**
	 * 读申请表，得到审批表的信息
	 * @param spb
	 * @param sqb
	 */
	public abstract SPB readSQB(SPB spb, SQB sqb);
	
	/**
	 * 获得符合查询条件的审批表信息
	 * @param paramsHash 存放表单查询条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<Object> querySPB(HashMap<String, Object> paramsHash);
	
	/**
	 * 查询导出审批表信息
	 * @param paramsHash 存放表单查询条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<Object> expSPB(HashMap<String, Object> paramsHash);
	
	/**
	 * 审批表自动签章
	 * @param spbService
	 * @param spb
	 */
	public abstract void autoSign(ISPBService spbService,SPB spb) ;
	
}
